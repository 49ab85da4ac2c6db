/*
 * Fetches the winners for one award id from the awards repository and wraps them in a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.WinnersData
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetAwardWinnersUseCase @Inject constructor(
    private val awardsRepository: AwardsRepository
) {
    suspend fun invoke(awardId:String): ResultState<WinnersData> {

        val model = awardsRepository.getWinners(awardId)
        // No status flag is checked here, so only non-null data counts as Success.
        if (model.data != null) {
            return ResultState.Success(model.data)
        }


        return ResultState.Error("Error Here")
    }

}
