/*
 * Logs in through the user repository and reports success based only on whether an access token
 * came back.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class UserLoginUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(loginRequest: LoginRequest): ResultState<Token> {

        val token = userRepository.login(loginRequest)
        // Only access_token is checked, and on success the whole token object is returned,
        // including any fields that may be null.
        return if (token.access_token != null) {
            ResultState.Success(token)
        } else {
            ResultState.Error("Error Here")
        }
    }
}
