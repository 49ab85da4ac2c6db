/*
 * Keeps the award details screen's fixed composable content as lambdas built once and held in one
 * object, so every recomposition gets the same instances. A spinner and a not-found message are
 * each defined once, then wrapped by centred variants that pass them to Center. Each body skips
 * its group only when its change flags show nothing new and the composer is skipping.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsAwardDetailsScreenKt {
    val loadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            1108040200,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Runs on first composition or whenever the composer is not skipping.
                CircularProgressIndicator()
            } else {
                composer.skipToGroupEnd()
            }
        }

    val centeredLoadingIndicator:
        @Composable () -> Unit =
        composableLambdaInstance(
            -1135006389,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Reuses the shared loadingIndicator instance, so the centred spinner never needs a
                // new lambda.
                Center(child = loadingIndicator)
            } else {
                composer.skipToGroupEnd()
            }
        }

    val awardNotExist:
        @Composable () -> Unit =
        composableLambdaInstance(
            151186103,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                NoDataComponent(
                    text = stringResource(R.string.award_not_exist),
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    val centeredAwardNotExist:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            1890058170,
            false,
        ) { _: String, composer: Composer, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.skipping) {
                // The String argument is ignored and the 0x51 mask leaves out its change bits, so
                // a new string alone never redraws this; it skips when those bits equal 16 and the
                // composer is skipping.
                Center(child = awardNotExist)
            } else {
                composer.skipToGroupEnd()
            }
        }
}
