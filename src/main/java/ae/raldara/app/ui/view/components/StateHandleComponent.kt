/*
 * Renders whichever optional composable slot matches a ResultState; if that slot is null, nothing
 * is drawn for the state.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.domain.model.ResultState
import androidx.compose.runtime.Composable

@Composable
fun <T> StateComponent(
    state: ResultState<T>?,
    onLoading: (@Composable () -> Unit)? = null,
    onSuccess: (@Composable (T?) -> Unit)? = null,
    onFail: (@Composable (String) -> Unit)? = null,
    onElse: (@Composable () -> Unit)? = null,
) {
    // Error, EmptyData and Failure all reach onFail as text: EmptyData passes "Empty", and Failure
    // passes the throwable's message or, when that is null, its toString.
    when (state) {
        is ResultState.Success -> onSuccess?.invoke(state.data)
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.PageLoading -> onElse?.invoke()
        is ResultState.Error -> onFail?.invoke(state.error)
        is ResultState.EmptyData -> onFail?.invoke("Empty")
        is ResultState.Failure -> onFail?.invoke(state.throwable.message ?: state.throwable.toString())
        // Initial and a null state (no view model) are not loaded yet: onElse, like PageLoading.
        else -> onElse?.invoke()
    }
}
