package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWinnersScreenKt {
    val loadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            257183317,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                CircularProgressIndicator()
            } else {
                composer.skipToGroupEnd()
            }
        }

    val centeredLoadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            873064178,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Center(child = loadingIndicator)
            } else {
                composer.skipToGroupEnd()
            }
        }

    val failureMessage:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            1407599587,
            false,
        ) { message: String, composer: Composer, changed: Int ->
            // The message is dynamic, so its change state is tracked before deciding to skip
            var dirty = changed
            // Bits 0xe carry the caller's flags for message; zero means the caller did not know, so
            // the composer compares message with its last value.
            if ((changed and 0xe) == 0) {
                // 4 marks message as changed, 2 as unchanged.
                dirty = dirty or if (composer.changed(message)) 4 else 2
            }
            // Skips only at 18 = 16 + 2, meaning message is unchanged; a changed message gives
            // 20, so the new text is drawn.
            if ((dirty and 0x5b) != 18 || !composer.skipping) {
                NoDataComponent(
                    text = message,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Emits no UI in either branch; when nothing changed and skipping is allowed, it skips its
     * group.
     */
    val emptyContent:
        @Composable () -> Unit =
        composableLambdaInstance(
            20160344,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
}
