package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import javax.inject.Inject

class GetAboutHipaUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun invoke(): ResultState<AboutHipaDetails> {

        val model = userRepository.getAbout()


        // Success needs both a true status and the details; anything else is an Error.
        return if ( model.status == true && model.data != null)
            ResultState.Success(model.data)
        else
            ResultState.Error("Error Here")
    }

}
