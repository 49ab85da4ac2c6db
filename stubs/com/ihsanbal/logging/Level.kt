// Stand-in for com.ihsanbal.logging.Level of the LoggingInterceptor library (no registry here serves it).
package com.ihsanbal.logging

/**
 * How much LoggingInterceptor logs: nothing, the request and status lines, also the headers, or
 * also the bodies.
 */
enum class Level { NONE, BASIC, HEADERS, BODY }
