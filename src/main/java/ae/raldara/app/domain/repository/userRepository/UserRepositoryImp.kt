/*
 * Implements UserRepository mostly by forwarding to the injected Services, with two kinds of
 * adaptation. login merges the fields of a regular and a social sign-in request into one service
 * call. getMember and setFCM turn a raw token into a "Bearer "-prefixed value.
 */
package ae.raldara.app.domain.repository.userRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.model.TrusteeDetails
import javax.inject.Inject

class UserRepositoryImp @Inject constructor(
    private val services: Services
) : UserRepository {

    /**
     * Makes no service call and returns a ResponseModel built with its default constructor
     * arguments.
     */
    override suspend fun socialLogin(): ResponseModel<String> {
        return ResponseModel()
    }


   /**
    * For example, a request with username null, email "user1", grant_type "password" and platform
    * "ios" sends "user1" and "password", because a non-null grant_type wins. If social_id and
    * google_token are both null, the fourth argument stays null rather than becoming empty.
    */
   override suspend fun login(loginRequest: LoginRequest): Token {
       // A social sign-in's email, platform and social_id stand in for username, grant type and
       // google_token; a null username or grant type is sent as an empty string.
       return services.login((loginRequest.username ?: loginRequest.email).orEmpty(),loginRequest.password,(loginRequest.grant_type ?: loginRequest.platform).orEmpty(),loginRequest.social_id ?: loginRequest.google_token)
    }


    override suspend fun forgetPassword(email: String): ResponseModel<String> {
        return services.forgetPassword(email)
    }

    override suspend fun getMember(token: String?): ResponseModel<Member> {
       // A token "abc" becomes "Bearer abc", while a null token stays null instead of becoming
       // "Bearer null".
       return services.getMember(token?.let {"Bearer $it"})
    }

    override suspend fun getAbout(): ResponseModel<AboutHipaDetails> {
       return services.getAbout()
    }

    override suspend fun getMobileInfo(): ResponseModel<MobileAppInfoResponse> {
       return services.getMobileInfo()
    }

    override suspend fun getTrusteeDetails(slug: String): ResponseModel<TrusteeDetails> {
       return services.getTrustee(slug)
    }

    override suspend fun setFCM(
        fcmRequest: FCMRequest,
        token: String?
    ): ResponseModel<FCMResponseModel> {
      // Uses the same prefixing as getMember, so callers should pass the bare token, since an
      // already prefixed one would get the prefix twice.
      return services.setFCM(fcmRequest,token?.let {"Bearer $it"} )
    }


}
