/*
 * Fetches the FAQ list from the tickets repository and returns it as a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepository
import javax.inject.Inject

class  GetFAQUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository
){
    suspend operator fun invoke(): ResultState<List<FAQModel>> {
        val response = ticketsRepository.getFAQs()
        // Only null data becomes the fixed-message Error, so an empty list still counts as
        // Success.
        return if (response.data != null) {
            ResultState.Success(data = response.data )
        }else{
            ResultState.Error(errorMessage = "Error Here")
        }
    }
}
