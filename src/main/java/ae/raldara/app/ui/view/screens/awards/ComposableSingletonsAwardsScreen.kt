/*
 * Holds the awards list screen's fixed composable pieces in one object so each lambda is built
 * once and reused: a spinner, a centred form of it, and a message for having no participated
 * awards. Each body skips its group only when its masked change flags show nothing new and the
 * composer is skipping.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsAwardsScreenKt {
    val loadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            -448274805,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                CircularProgressIndicator()
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Centres the spinner through the shared loadingIndicator instance.
     */
    val centeredLoadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            -198792344,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Center(child = loadingIndicator)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Takes a String it never reads, so the 0x51 mask ignores that argument's change bits and a
     * different string alone does not redraw the message.
     */
    val noParticipatedAwards:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            159737241,
            false,
        ) { _: String, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.skipping) {
                NoDataComponent(
                    text = stringResource(R.string.no_participated_awards),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
}
