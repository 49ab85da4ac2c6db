package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsWinnersScreenKt {
    val `lambda-1`:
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

    val `lambda-2`:
        @Composable () -> Unit =
        composableLambdaInstance(
            873064178,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                Center(child = `lambda-1`)
            } else {
                composer.skipToGroupEnd()
            }
        }

    val `lambda-3`:
        @Composable (String) -> Unit =
        composableLambdaInstance(
            1407599587,
            false,
        ) { s: String, composer: Composer, changed: Int ->
            // The message is dynamic, so its change state is tracked before deciding to skip
            var dirty = changed
            // Bits 0xe carry the caller's flags for s; zero means the caller did not know, so the
            // composer compares s with its last value.
            if ((changed and 0xe) == 0) {
                // 4 marks s as changed, 2 as unchanged.
                dirty = dirty or if (composer.changed(s)) 4 else 2
            }
            // Skips only at 18 = 16 + 2, meaning s is unchanged; a changed s gives 20, so the new
            // text is drawn.
            if ((dirty and 0x5b) != 18 || !composer.skipping) {
                NoDataComponent(
                    text = s,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Emits no UI in either branch; when nothing changed and skipping is allowed, it skips its
     * group.
     */
    val `lambda-4`:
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
