/*
 * Fetches one ticket's details by id from the injected repository and wraps the response in a
 * ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.TicketDetails
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepository
import javax.inject.Inject

class GetTicketDetailsUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository
) {
    suspend operator fun invoke(id: String): ResultState<TicketDetails> {

        val model = ticketsRepository.getTicketDetailsById(id)

        // Only whether data is present decides success, and a missing payload becomes a fixed
        // error message with the repository's own details dropped.
        return if (model.data != null) {
            ResultState.Success(model.data)
        } else {
            ResultState.Error("Error Here")
        }
    }
}
