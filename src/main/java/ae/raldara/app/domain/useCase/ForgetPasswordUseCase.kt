/*
 * Requests a password reset for an email through the user repository, and reports the returned
 * string as Success or gives a generic Error when none comes back.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class ForgetPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun invoke(email:String): ResultState<String> {

        val model = userRepository.forgetPassword(email)
        if (model.data != null) {
            return ResultState.Success(model.data)
        }


        return ResultState.Error("Error Here")
    }

}
