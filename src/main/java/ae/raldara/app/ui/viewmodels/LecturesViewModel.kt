/*
 * Exposes lecture data and lecture actions to the UI as SharedFlows of ResultState. Every method
 * follows the same pattern: it launches a coroutine that emits Loading, then passes a use-case
 * call to asyncRequest, which emits the success value or the failure after mapping it through
 * handleCommonErrors. The list and details methods reuse one long-lived flow each, so every call
 * pushes into the same stream. The participation and admin methods build a new replaying flow per
 * call, so each call gets its own result stream.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.useCase.AdminEventRegister
import ae.raldara.app.domain.useCase.AdminMarkAttendanceRegister
import ae.raldara.app.domain.useCase.GetLectureDetailsUseCase
import ae.raldara.app.domain.useCase.GetLecturesUseCase
import ae.raldara.app.domain.useCase.ParticipateLectureUseCase
import ae.raldara.app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LecturesViewModel @Inject constructor(
    private val getLecturesUseCase: GetLecturesUseCase,
    private val getLectureDetailsUseCase: GetLectureDetailsUseCase,
    private val participateLecture: ParticipateLectureUseCase,
    private val adminEventRegisterUseCase: AdminEventRegister,
    private val adminMarkAttendanceUseCase: AdminMarkAttendanceRegister
) : BaseViewModel() {

    /**
     * Default MutableSharedFlow has no replay and no buffer: an emission with no active subscriber
     * is dropped, and emit suspends until current subscribers take the value.
     */
    private val _lectureListFlow = MutableSharedFlow<ResultState<LectureList>>()
    val lectureListFlow: SharedFlow<ResultState<LectureList>> = _lectureListFlow

    private val _lectureDetailsDataFlow = MutableSharedFlow<ResultState<LectureDetails>>()
    val lectureDetailsDataFlow: SharedFlow<ResultState<LectureDetails>> =
        _lectureDetailsDataFlow


    /**
     * Fetch lecture list
     *
     * @param isAttended User's attendance
     * @param lectureType Lecture type code
     */
    fun getLectures(
        isAttended:Boolean,
        lectureType:String
    ): SharedFlow<ResultState<LectureList>> {
        // Loading runs in its own coroutine, separate from the request, so a collector that
        // subscribes after this emission does not see Loading.
        viewModelScope.launch {
            _lectureListFlow.emit(ResultState.Loading)
        }


        viewModelScope.launch {
            _lectureListFlow.emit(ResultState.Loading)
        }
        asyncRequest(
            call = {
                getLecturesUseCase.invoke(
                    isAttended,
                    lectureType,
                )
            },
            onSuccess = {
                _lectureListFlow.emit(it)
            },
            onFailure = {
                _lectureListFlow.emit(
                    handleCommonErrors(
                        it
                    )
                )
            })

        // Returns the shared instance, so a caller collecting it also receives results from later
        // getLectures calls.
        return _lectureListFlow
    }

    /**
     * Fetch Lecture Details
     *
     * @param id Lecture Details ID
     * @param refresh When true, no loading state is emitted
     */
    fun getLectureDetails(
        id: String,
        refresh: Boolean? = null
    ): SharedFlow<ResultState<LectureDetails>> {
        // A null refresh counts as not true: null or false emits Loading, and only true skips it
        // so the screen keeps its current content.
        viewModelScope.launch {
            if (refresh != true)
                _lectureDetailsDataFlow.emit(ResultState.Loading)
        }

        // The same flow receives both success and mapped failure, so collectors handle both
        // through ResultState rather than through exceptions.
        asyncRequest(
            call = {
                getLectureDetailsUseCase.invoke(
                    id
                )
            },
            onSuccess = {
                _lectureDetailsDataFlow.emit(it)
            },
            onFailure = {
                _lectureDetailsDataFlow.emit(
                    handleCommonErrors(
                        it
                    )
                )
            })

        // Like the list flow, this instance is shared across calls, so collectors of an earlier
        // call also see later detail results.
        return _lectureDetailsDataFlow
    }

    /**
     * Participate in lecture
     *
     * @param participationRequest Request Body
     */
    fun participate(participationRequest: LectureParticipationRequest): SharedFlow<ResultState<QRData>> {
        // A fresh flow per call keeps one participation result apart from another. With replay of
        // 1, a collector that subscribes late still gets the newest value: Loading first, then the
        // result replaces it in the replay cache. With the replay slot and one extra slot both
        // full from a slow subscriber, DROP_LATEST discards the new emission instead of suspending
        // the emitter.
        val participateFlow = MutableSharedFlow<ResultState<QRData>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )

        viewModelScope.launch {
            participateFlow.emit(ResultState.Loading)
        }

        asyncRequest(
            call = {
                participateLecture.invoke(participationRequest)
            },
            onSuccess = {
                participateFlow.emit(it)
            },
            onFailure = {
                participateFlow.emit(handleCommonErrors(it))
            })

        // The caller must collect this returned flow, because the view model keeps no other
        // reference to it.
        return participateFlow
    }

    /**
     * Admin register event API
     *
     * @param qrData Scanned QR data
     */
    fun adminRegisterEvent(qrData: QRData): SharedFlow<ResultState<QRResponseData>> {
        // Same per-call replaying flow as participate, with results typed as QRResponseData
        // instead of QRData.
        val adminEventRegisterFlow = MutableSharedFlow<ResultState<QRResponseData>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )

        viewModelScope.launch {
            adminEventRegisterFlow.emit(ResultState.Loading)
        }

        asyncRequest(
            call = {
                adminEventRegisterUseCase.invoke(qrData)
            },
            onSuccess = {
                adminEventRegisterFlow.emit(it)
            },
            onFailure = {
                adminEventRegisterFlow.emit(handleCommonErrors(it))
            })

        return adminEventRegisterFlow
    }

    /**
     * Admin mark attendance for event
     *
     * @param qrData Scanned QR data
     */
    fun adminMarkAttendanceEvent(qrData: QRData): SharedFlow<ResultState<QRData>> {
        // Same per-call replaying flow as participate. The result is typed as QRData, like the
        // input.
        val adminMarkAttendanceFlow = MutableSharedFlow<ResultState<QRData>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )

        viewModelScope.launch {
            adminMarkAttendanceFlow.emit(ResultState.Loading)
        }

        asyncRequest(
            call = {
                adminMarkAttendanceUseCase.invoke(qrData)
            },
            onSuccess = {
                adminMarkAttendanceFlow.emit(it)
            },
            onFailure = {
                adminMarkAttendanceFlow.emit(handleCommonErrors(it))
            })

        // Each call returns its own flow, so two scans in quick succession report on separate
        // streams.
        return adminMarkAttendanceFlow
    }

}
