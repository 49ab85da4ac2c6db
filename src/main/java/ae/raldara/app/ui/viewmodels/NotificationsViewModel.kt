/*
 * Loads notifications through a use case and publishes loading, success and error states on one
 * shared flow, merging later pages into a single accumulated list. getNotifications launches a
 * coroutine that emits PageLoading when a page number is given and Loading otherwise, then passes
 * the use case call to asyncRequest. On success the result is merged into currentData and
 * re-emitted holding the merged list. Other results pass through unchanged, and errors go through
 * handleCommonErrors. The same flow is returned from each call and exposed as notificationsFlow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.NotificationsList
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.ResultState.Loading
import ae.raldara.app.domain.model.ResultState.PageLoading
import ae.raldara.app.domain.model.ResultState.Success
import ae.raldara.app.domain.useCase.GetNotificationsUseCase
import ae.raldara.app.ui.base.BaseViewModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
) : BaseViewModel() {

    /**
     * A null page means a fresh load that replaces everything held; a number asks for a further
     * page to append.
     */
    fun getNotifications(page: Int? = null): SharedFlow<ResultState<NotificationsList>> {
        viewModelScope.launch {
            if (page != null)
                _notificationsDataFlow.emit(PageLoading)
            else
                _notificationsDataFlow.emit(Loading)
        }
        asyncRequest(
            requestCall = {
                getNotificationsUseCase(
                    page,
                )
            },
            responseCall = {
                var newState: ResultState<NotificationsList> = it
                when (it) {
                    is Success -> {
                        // A first load (no page) is stored whole and each later page appends its
                        // pageData.
                        if (currentData.value == null || page == null)
                            // Also taken on a null page when data already exists, so a refresh
                            // drops earlier pages.
                            currentData.value = it.data
                        else
                            currentData.value = currentData.value?.copy(
                                pageNumber = it.data?.pageNumber,
                                pageData = (currentData.value?.pageData?.plus(
                                    (it.data?.pageData ?: emptyList())
                                ))
                            )

                        // Observers get the whole merged list, not just the latest page.
                        newState = it.copy(data = currentData.value)
                    }

                    else -> {}
                }
                _notificationsDataFlow.emit(
                    (
                            newState
                            )
                )
                Log.i(
                    "Notifications",
                    "getNotifications: ${currentData.value?.pageNumber} ${currentData.value}"
                )
            },
            error = {
                _notificationsDataFlow.emit(
                    handleCommonErrors(it)
                )
            },
        )
        return _notificationsDataFlow
    }

    /**
     * Created with the default replay of zero, so only collectors active at emit time receive a
     * state.
     */
    private val _notificationsDataFlow = MutableSharedFlow<ResultState<NotificationsList>>()
    val notificationsFlow: SharedFlow<ResultState<NotificationsList>> =
        _notificationsDataFlow


    // Holds all notification pages loaded so far, merged into one list
    private val currentData = MutableLiveData<NotificationsList>()
}
