package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetInstagramYearEventUseCase @Inject constructor(private val awardsRepository: AwardsRepository) {
    /**
     * The year goes to the repository as is. Only a null payload turns into the
     * fixed-message Error.
     */
    suspend operator fun invoke(year: String): ResultState<EventLists> {
        val response = awardsRepository.getInstagramEventsByDate(year)
        return if (response.data != null) {
            ResultState.Success(data = response.data)
        } else {
            ResultState.Error(errorMessage = "Error Here")
        }
    }
}
