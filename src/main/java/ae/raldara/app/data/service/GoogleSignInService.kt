/*
 * Declares an empty class with no members or behaviour.
 */
package ae.raldara.app.data.service

class GoogleSignInService
