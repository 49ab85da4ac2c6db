/*
 * Implements TicketsRepository by forwarding each call to the injected Services.
 */
package ae.raldara.app.domain.repository.ticketsRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails
import javax.inject.Inject

class TicketsRepositoryImp @Inject constructor(
   private val services: Services
):TicketsRepository{
    override suspend fun getTickets(): ResponseModel<ArrayList<Ticket>> {
        // The language argument is fixed to "en", so callers cannot ask for any other language
        // through this method.
        return services.getTickets("en")
    }

    override suspend fun getTicketDetailsById(id: String): ResponseModel<TicketDetails> {
        // Delegates to getTicketDetails with the id unchanged.
        return services.getTicketDetails(id)
    }

    override suspend fun getFAQs(): ResponseModel<List<FAQModel>> {
        return services.getFAQs()
    }

}
