// Stand-in for com.ihsanbal.logging.LoggingInterceptor of the LoggingInterceptor library (no registry
// here serves it): an OkHttp interceptor that adds the given query parameters and headers to every
// request and logs requests and responses at the set level.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.newBuilder()
        builder.queryParams.forEach { (name, value) -> url.addQueryParameter(name, value) }
        val request = chain.request().newBuilder().url(url.build()).apply {
            builder.headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        if (builder.level != Level.NONE) {
            // This stub logs each request and response as plain text in a single Log.println call,
            // unlike LoggingInterceptor, which draws a border around its log output and
            // pretty-prints JSON bodies.
            val text = StringBuilder("${request.method} ${request.url}")
            if (builder.level >= Level.HEADERS) text.append("\n").append(request.headers)
            if (builder.level == Level.BODY) request.body?.let { body ->
                text.append("\n").append(Buffer().also { body.writeTo(it) }.readUtf8())
            }
            Log.println(builder.priority, builder.requestTag, text.toString())
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (builder.level != Level.NONE) {
            val millis = (System.nanoTime() - start) / 1_000_000
            val text = StringBuilder("${response.code} ${request.url} (${millis} ms)")
            if (builder.level >= Level.HEADERS) text.append("\n").append(response.headers)
            if (builder.level == Level.BODY) text.append("\n").append(response.peekBody(Long.MAX_VALUE).string())
            Log.println(builder.priority, builder.responseTag, text.toString())
        }
        return response
    }

    class Builder {
        internal var level = Level.BASIC
        internal var priority = Log.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal val queryParams = mutableListOf<Pair<String, String>>()
        internal val headers = mutableListOf<Pair<String, String>>()

        fun setLevel(level: Level) = apply { this.level = level }

        /** The android.util.Log priority to log at, e.g. Log.WARN (5). */
        fun log(priority: Int) = apply { this.priority = priority }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun addQueryParam(name: String, value: String) = apply { queryParams += name to value }

        fun addHeader(name: String, value: String) = apply { headers += name to value }

        fun build() = LoggingInterceptor(this)
    }
}
