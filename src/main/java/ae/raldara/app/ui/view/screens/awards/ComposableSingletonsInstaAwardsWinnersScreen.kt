/*
 * Holds the insta awards winners screen's fixed composable content in one object so each lambda is
 * built once and reused: a spinner, a centred form passing that spinner to Center, and a
 * no-winners message. Each body skips its group only when its masked change flags show nothing new
 * and the composer is skipping.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsInstaAwardsWinnersScreenKt {
    val loadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            787289275,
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
            -1187266114,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Center(child = loadingIndicator)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Its String argument is never read, so the 0x51 mask drops that argument's change bits and a
     * new string alone never redraws the message.
     */
    val noWinners:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            782875885,
            false,
        ) { _: String, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.skipping) {
                NoDataComponent(
                    text = stringResource(R.string.no_winners),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
}
