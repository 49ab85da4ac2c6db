/*
 * Loads the member for a possibly null token and maps the response status and errors onto a
 * ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class UserInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(token: String?): ResultState<Member> {

        val model = userRepository.getMember(token)
        return if (model.status == true) {
            ResultState.Success(model.data)
        } else {
            // Non-true status without errors still yields Success, carrying data that may be null.
            if (model.errors != null) {
                ResultState.Error("Error Here")
            } else {
                ResultState.Success(model.data)
            }
        }
    }
}
