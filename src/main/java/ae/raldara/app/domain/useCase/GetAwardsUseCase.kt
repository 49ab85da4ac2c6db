/*
 * Fetches the award list, plain or participated by the flag, and reports its page data as Success,
 * EmptyData or Error.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.Award
import ae.raldara.app.domain.model.AwardList
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetAwardsUseCase @Inject constructor(
    private val awardsRepository: AwardsRepository
) {
    suspend fun invoke(isParticipated: Boolean): ResultState<List<Award>> {

        val model = if (!isParticipated) {
            awardsRepository.getAwardsList()
        } else {
            awardsRepository.getParticipatedAwardsList()
        }


        // An empty page list is checked first, so it yields EmptyData rather than Success with an
        // empty list.
        if ( model.data?.pageData?.isEmpty() == true)
        return   ResultState.EmptyData("")


        if (model.data != null) {

            // Data with a null pageData still succeeds, with an empty list.
            return ResultState.Success(model.data?.pageData?: listOf())
        }

        return ResultState.Error("Error Here")
    }

}
