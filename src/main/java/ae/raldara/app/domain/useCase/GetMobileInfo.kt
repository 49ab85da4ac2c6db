/*
 * Fetches mobile app info from the user repository and returns it as a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class GetMobileInfo @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): ResultState<MobileAppInfoResponse> {
        val response = userRepository.getMobileInfo()

        // A true status or a null errors field is enough for Success, and data is not checked.
        // Error needs a status that is not true and errors that are present.
        return if (response.status == true || response.errors == null) {
            ResultState.Success(data = response.data)
        } else {
            ResultState.Error(errorMessage = "Error Here")
        }
    }
}
