/*
 * Emits the view model's common error mapping of an exception onto a flow of FCM response results.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

private suspend fun UserAuthViewModel.sendFcmError(
    flow: MutableSharedFlow<ResultState<FCMResponseModel>>,
    error: Exception
) {
    flow.emit(handleCommonErrors(error))
}
