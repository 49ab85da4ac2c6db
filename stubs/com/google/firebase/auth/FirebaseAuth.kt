// Stand-in for com.google.firebase.auth (Firebase Authentication, not served by any registry here):
// a plain sign-in service that signs the user in with the credential it is given. A Google ID token
// (a JWT) gives the user its subject, e-mail and name; any other token gives a user named after it.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

open class AuthCredential internal constructor(val provider: String, internal val token: String?)

object GoogleAuthProvider {
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: accessToken)
}

object FacebookAuthProvider {
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}

class FirebaseUser(val uid: String, val email: String?, val displayName: String?)

class AuthResult(val user: FirebaseUser?)

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.token
        if (token.isNullOrBlank()) {
            return Tasks.forException(IllegalArgumentException("The ${credential.provider} credential has no token"))
        }
        val claims = runCatching {
            val payload = Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            Gson().fromJson(String(payload), JsonObject::class.java)
        }.getOrNull()
        val user = FirebaseUser(
            uid = claims?.get("sub")?.asString ?: UUID.nameUUIDFromBytes(token.toByteArray()).toString(),
            email = claims?.get("email")?.asString,
            displayName = claims?.get("name")?.asString,
        )
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
