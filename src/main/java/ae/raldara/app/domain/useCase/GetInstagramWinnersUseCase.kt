/*
 * Fetches Instagram winners for an optional id from the awards repository and returns them as a
 * ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetInstagramWinnersUseCase @Inject constructor(private val awardsRepository: AwardsRepository){
    /**
     * The id is passed to the repository unchanged, even when it is null.
     */
    suspend operator fun invoke(id: String?): ResultState<List<InstaWinner>> {
        val response = awardsRepository.getInstagramWinners(id)
        // An empty list still counts as Success. Only null data gives the fixed-message Error.
        return if (response.data != null) {
            ResultState.Success(data = response.data)
        }else{
            ResultState.Error(errorMessage = "Error Here")
        }
    }

}
