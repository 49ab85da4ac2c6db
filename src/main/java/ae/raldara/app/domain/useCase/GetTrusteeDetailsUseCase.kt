/*
 * Looks up a trustee by slug through the user repository and maps the response status and errors
 * onto a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.TrusteeDetails
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class GetTrusteeDetailsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(slug: String): ResultState<TrusteeDetails> {

        val model = userRepository.getTrusteeDetails(slug)
        // A null status fails this check just as false does.
        return if (model.status == true) {
            ResultState.Success(model.data)
        } else {
            // An error appears only when the status is not true and errors are present; otherwise
            // the result is Success with whatever data came back, which may be null.
            if (model.errors != null) {
                ResultState.Error("Error Here")
            } else {
                ResultState.Success(model.data)
            }
        }
    }
}
