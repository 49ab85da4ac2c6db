package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetInstagramEventUseCase @Inject constructor(private val awardsRepository: AwardsRepository) {
    /**
     * Success is only built from non-null response data.
     * Otherwise the result is a fixed-message Error.
     */
    suspend operator fun invoke(): ResultState<InstagramEvent> {
        val response = awardsRepository.getInstagramEvent()
        return if (response.data != null) {
            ResultState.Success(data = response.data)
        } else {
            ResultState.Error(errorMessage = "Error Here")
        }
     }

}
