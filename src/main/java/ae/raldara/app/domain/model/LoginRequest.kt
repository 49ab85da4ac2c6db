package ae.raldara.app.domain.model

/**
 * Login form fields: username, password and grant_type for a password login, google_token for a
 * Google one. email, platform and social_id are what the social sign-in knows of the user.
 */
data class LoginRequest(
    val username: String? = null,
    val password: String = "",
    val grant_type: String? = null,
    val google_token: String = "",
    val email: String? = null,
    val platform: String? = null,
    val social_id: String? = null,
)
