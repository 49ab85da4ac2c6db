/*
 * Feeds three shared flows for a support screen: the ticket list, one ticket's details and the FAQ
 * list, each filled by its own fetch method. Each fetch method launches ResultState.Loading
 * emissions in viewModelScope. It then gives its use case call to the inherited asyncRequest, with
 * one lambda that emits the result and one that emits handleCommonErrors of the failure. The flows
 * are built with no replay, so a collector must subscribe before a fetch starts or it misses those
 * states.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails
import ae.raldara.app.domain.useCase.GetFAQUseCase
import ae.raldara.app.domain.useCase.GetTicketDetailsUseCase
import ae.raldara.app.domain.useCase.GetTicketsUseCase
import ae.raldara.app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SupportTicketsViewModel @Inject constructor(
    private val getTicketsUseCase: GetTicketsUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getFAQUseCase: GetFAQUseCase
) : BaseViewModel() {

    /**
     * Backing flow for the ticket list; only this class emits into it, while callers get the
     * read-only dataFlow.
     */
    private val _dataFlow = MutableSharedFlow<ResultState<ArrayList<Ticket>>>()

    val dataFlow: SharedFlow<ResultState<ArrayList<Ticket>>> = _dataFlow

    private val _ticketDetailsDataFlow = MutableSharedFlow<ResultState<TicketDetails>>()

    val ticketDetailsDataFlow: SharedFlow<ResultState<TicketDetails>> = _ticketDetailsDataFlow

    private val _faqDataFlow = MutableSharedFlow<ResultState<List<FAQModel>>>()

    val faqDataFlow: SharedFlow<ResultState<List<FAQModel>>> = _faqDataFlow


    /**
     * Returns the same _dataFlow on every call rather than a new flow, so repeated calls reach the
     * same collectors.
     */
    fun getTickets(): SharedFlow<ResultState<ArrayList<Ticket>>> {
        viewModelScope.launch {
            _dataFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _dataFlow.emit(ResultState.Loading)
        }
        asyncRequest({
            getTicketsUseCase()
        }, {
            _dataFlow.emit(it)
        }, {
            _dataFlow.emit(handleCommonErrors(it))
        })
        return _dataFlow
    }

    /**
     * Results for different ids arrive on this one flow, so a collector cannot tell which request
     * a state belongs to from the flow alone.
     */
    fun getTicketDetails(id: String): SharedFlow<ResultState<TicketDetails>> {
        viewModelScope.launch {
            _ticketDetailsDataFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _ticketDetailsDataFlow.emit(ResultState.Loading)
        }
        asyncRequest({
            getTicketDetailsUseCase(id)
        }, {
            _ticketDetailsDataFlow.emit(it)
        }, {
            _ticketDetailsDataFlow.emit(handleCommonErrors(it))
        })
        return _ticketDetailsDataFlow
    }

    fun getFAQs(): SharedFlow<ResultState<List<FAQModel>>> {
        viewModelScope.launch {
            _faqDataFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _faqDataFlow.emit(ResultState.Loading)
        }
        asyncRequest({
            getFAQUseCase()
        }, {
            _faqDataFlow.emit(it)
        }, {
            _faqDataFlow.emit(handleCommonErrors(it))
        })
        return _faqDataFlow
    }
}
