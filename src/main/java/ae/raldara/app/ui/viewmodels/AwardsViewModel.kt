/*
 * Serves award and Instagram event data to the UI through six shared flows, one for each kind of
 * request. Each getter first launches a coroutine that emits ResultState.Loading into its own
 * flow. It then hands a use-case call to asyncRequest from BaseViewModel. The second lambda emits
 * the use case's result, and the third emits what handleCommonErrors builds from the exception.
 * Each getter returns the same flow it writes to, so a caller can collect that return value or the
 * matching public property. No two getters write to the same flow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.Award
import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.WinnersData
import ae.raldara.app.domain.useCase.GetAwardWinnersUseCase
import ae.raldara.app.domain.useCase.GetAwardsDetailsUseCase
import ae.raldara.app.domain.useCase.GetAwardsUseCase
import ae.raldara.app.domain.useCase.GetInstagramEventUseCase
import ae.raldara.app.domain.useCase.GetInstagramWinnersUseCase
import ae.raldara.app.domain.useCase.GetInstagramYearEventUseCase
import ae.raldara.app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * All six use cases come from Hilt injection, and each getter calls only its own one.
 */
@HiltViewModel
class AwardsViewModel @Inject constructor(
    private val getAwardsUseCase: GetAwardsUseCase,
    private val getAwardsDetailsUseCase: GetAwardsDetailsUseCase,
    private val getInstagramEventUseCase: GetInstagramEventUseCase,
    private val getInstagramYearEvent: GetInstagramYearEventUseCase,
    private val getWinnersUseCase: GetAwardWinnersUseCase,
    private val getInstaWinnersUseCase: GetInstagramWinnersUseCase
) : BaseViewModel() {

    /**
     * Created with no replay and no extra buffer, so a value emitted while nothing collects is
     * dropped, not stored. A collector must already be active to see Loading or the result. Each
     * public property below is this same instance, typed as read-only.
     */
    private val _awardListFlow = MutableSharedFlow<ResultState<List<Award>>>()
    val awardListFlow: SharedFlow<ResultState<List<Award>>> = _awardListFlow
    private val _awardDetailsDataFlow = MutableSharedFlow<ResultState<AwardDetails>>()
    val awardDetailsDataFlow: SharedFlow<ResultState<AwardDetails>> = _awardDetailsDataFlow

    private val _instagramEventsDataFlow = MutableSharedFlow<ResultState<InstagramEvent>>()
    val instagramEventFlow: SharedFlow<ResultState<InstagramEvent>> = _instagramEventsDataFlow

    private val _instagramYearEventsDataFlow = MutableSharedFlow<ResultState<EventLists>>()
    val instagramYearEventFlow: SharedFlow<ResultState<EventLists>> = _instagramYearEventsDataFlow

    private val _winnersDataFlow = MutableSharedFlow<ResultState<WinnersData>>()
    val winnerDataEventFlow: SharedFlow<ResultState<WinnersData>> = _winnersDataFlow

    private val _instaWinnersDataFlow = MutableSharedFlow<ResultState<List<InstaWinner>>>()
    val instaWinnerDataEventFlow: SharedFlow<ResultState<List<InstaWinner>>> = _instaWinnersDataFlow

    /**
     * isParticipated goes to GetAwardsUseCase unchanged. Repeated calls share one flow, so results
     * from overlapping requests are not tagged with the call that caused them.
     */
    fun getAwards(isParticipated: Boolean): SharedFlow<ResultState<List<Award>>> {
        viewModelScope.launch {
            _awardListFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _awardListFlow.emit(ResultState.Loading)
        }
        // The success lambda emits the use case's value as it is, so that value must already be a
        // ResultState<List<Award>>. The error lambda must yield that same type.
        asyncRequest(
            { getAwardsUseCase.invoke(isParticipated) },
            { data ->
                _awardListFlow.emit(data)
            },
            { e ->
                _awardListFlow.emit(handleCommonErrors(e))
            }
        )
        // This returns the backing mutable flow, the same object exposed as awardListFlow.
        return _awardListFlow
    }

    /**
     * id comes first in this signature but is passed second to the use case, after isParticipated.
     */
    fun getAwardDetails(
        id: String,
        isParticipated: Boolean
    ): SharedFlow<ResultState<AwardDetails>> {
        viewModelScope.launch {
            _awardDetailsDataFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            { getAwardsDetailsUseCase.invoke(isParticipated, id) },
            { data ->
                _awardDetailsDataFlow.emit(data)
            },
            { e ->
                _awardDetailsDataFlow.emit(handleCommonErrors(e))
            }
        )
        return _awardDetailsDataFlow
    }

    /**
     * Loading and the result for winners of the award with this id both go to the
     * winnerDataEventFlow stream.
     */
    fun getAwardWinners(id: String): SharedFlow<ResultState<WinnersData>> {
        viewModelScope.launch {
            _winnersDataFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            { getWinnersUseCase.invoke(id) },
            { data ->
                _winnersDataFlow.emit(data)
            },
            { e ->
                _winnersDataFlow.emit(handleCommonErrors(e))
            }
        )
        return _winnersDataFlow
    }

    /**
     * This takes no arguments, so every call repeats the same use-case request and pushes a fresh
     * Loading and result to instagramEventFlow.
     */
    fun getInstagramEvent(): SharedFlow<ResultState<InstagramEvent>> {
        viewModelScope.launch {
            _instagramEventsDataFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _instagramEventsDataFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            { getInstagramEventUseCase.invoke() },
            { data ->
                _instagramEventsDataFlow.emit(data)
            },
            { e ->
                _instagramEventsDataFlow.emit(handleCommonErrors(e))
            }
        )
        return _instagramEventsDataFlow
    }

    /**
     * year is forwarded as a String exactly as given. Nothing here parses it or checks its range.
     */
    fun getInstagramEvents(year: String): SharedFlow<ResultState<EventLists>> {
        viewModelScope.launch {
            _instagramYearEventsDataFlow.emit(ResultState.Loading)
        }
        viewModelScope.launch {
            _instagramYearEventsDataFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            { getInstagramYearEvent.invoke(year) },
            { data ->
                _instagramYearEventsDataFlow.emit(data)
            },
            { e ->
                _instagramYearEventsDataFlow.emit(handleCommonErrors(e))
            }
        )
        return _instagramYearEventsDataFlow
    }

    /**
     * id is nullable and is passed on unchanged, so a null id reaches GetInstagramWinnersUseCase
     * as null. The result is a list of InstaWinner, wrapped in ResultState.
     */
    fun getInstagramWinners(id: String?): SharedFlow<ResultState<List<InstaWinner>>> {
        viewModelScope.launch {
            _instaWinnersDataFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            { getInstaWinnersUseCase.invoke(id) },
            { data ->
                _instaWinnersDataFlow.emit(data)
            },
            { e ->
                _instaWinnersDataFlow.emit(handleCommonErrors(e))
            }
        )
        // Callers that keep this return value get later emissions too, including results of any
        // later call to this getter.
        return _instaWinnersDataFlow
    }
}
