/*
 * Registers the FCM request with the user repository, passing the token through unchanged, and
 * wraps the response in a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class SetFCMUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The token is nullable and goes straight to the repository, so how a null token is handled
     * depends on the repository.
     */
    suspend operator fun invoke(fcmRequest: FCMRequest,token:String?): ResultState<FCMResponseModel> {
        val model = userRepository.setFCM(fcmRequest,token)
        return if (model.data != null) {
            ResultState.Success(model.data)
        } else {
            ResultState.Error("Error Here")
        }

    }
}
