/*
 * Declares suspending calls for the ticket list, one ticket's details by id, and the FAQ entries.
 * The ticket list comes back as a mutable ArrayList, while the FAQs come as a read-only List.
 */
package ae.raldara.app.domain.repository.ticketsRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails

interface TicketsRepository {
    suspend fun getTickets():ResponseModel<ArrayList<Ticket>>
    suspend fun getTicketDetailsById(id:String):ResponseModel<TicketDetails>
    suspend fun getFAQs():ResponseModel<List<FAQModel>>
}
