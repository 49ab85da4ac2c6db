/*
 * Loads the ticket list from the injected repository and wraps the response in a ResultState for
 * the caller.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepository
import java.util.ArrayList
import javax.inject.Inject

class GetTicketsUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository
) {
    suspend operator fun invoke(): ResultState<ArrayList<Ticket>> {

        val model = ticketsRepository.getTickets()
        // Success requires only non-null data, so an empty list still counts as success; a null
        // list gives a fixed error.
        return if (model.data != null) {
            ResultState.Success(model.data)
        } else {
            ResultState.Error("Error Here")
        }

    }
}
