/*
 * Declares suspending user operations: sign-in, password reset, member profile, trustee details by
 * slug, push-token registration, and the about and mobile-info lookups. login is the only call
 * that returns its Token directly instead of a ResponseModel. getMember and setFCM take a raw
 * access token that may be null.
 */
package ae.raldara.app.domain.repository.userRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.model.TrusteeDetails

interface UserRepository {
     suspend fun login(loginRequest: LoginRequest): Token
     suspend fun socialLogin(): ResponseModel<String>
     suspend fun forgetPassword(email:String): ResponseModel<String>
     suspend fun getMember(token:String?): ResponseModel<Member>
     suspend fun getTrusteeDetails(slug:String): ResponseModel<TrusteeDetails>
     suspend fun setFCM(fcmRequest: FCMRequest,token:String?): ResponseModel<FCMResponseModel>
     suspend fun getAbout(): ResponseModel<AboutHipaDetails>

     suspend fun getMobileInfo(): ResponseModel<MobileAppInfoResponse>
}
