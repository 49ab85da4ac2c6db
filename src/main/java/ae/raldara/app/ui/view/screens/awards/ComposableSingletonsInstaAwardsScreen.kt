/*
 * Keeps the insta awards screen's fixed composable content in one object so each lambda is built
 * once and reused across recompositions. It offers a spinner and its centred form, two separate
 * no-events-this-year messages, and a no-event message that a centred variant places in a 400 dp
 * tall area. Centred variants pass the shared inner instance to Center as its child rather than
 * building new content. Each body skips its group only when its masked change flags show nothing
 * new and the composer is skipping.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsInstaAwardsScreenKt {
    val loadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            -1158837196,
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
            1715035153,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Center(child = loadingIndicator)
            } else {
                composer.skipToGroupEnd()
            }
        }

    val noEventsThisYear:
        @Composable () -> Unit =
        composableLambdaInstance(
            1846708638,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Reads the no_events_this_year resource during composition, so the text follows
                // the current configuration's locale.
                NoDataComponent(
                    text = stringResource(R.string.no_events_this_year),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Same message as noEventsThisYear, but a separate instance with its own key, so it forms its
     * own group and editing one leaves the other's text unchanged.
     */
    val spareNoEventsThisYear:
        @Composable () -> Unit =
        composableLambdaInstance(
            -547226265,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                NoDataComponent(
                    text = stringResource(R.string.no_events_this_year),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    val noEvent:
        @Composable () -> Unit =
        composableLambdaInstance(
            983404325,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                NoDataComponent(
                    text = stringResource(R.string.no_event),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * The String argument is unused, so the 0x51 mask leaves out its change bits; a new string
     * alone never redraws this, which skips when those bits equal 16 and the composer is skipping.
     */
    val centeredNoEvent:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            -699185854,
            false,
        ) { _: String, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.skipping) {
                // The only centred variant in this file given a modifier: height(400.dp) fixes the
                // area handed to noEvent at 400 dp tall.
                Center(
                    modifier = Modifier.height(400.dp),
                    child = noEvent,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
}
