package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Used by the ComposableSingletons files of this package, which keep their shared lambdas in the
 * form the Compose compiler emits: a block that receives the Composer and the change flags itself.
 * Here the block is composable and runs with the current composer and flags 0 ("unknown"), so it
 * always draws; the result is an ordinary composable lambda. key and tracked are kept only for that
 * form's call shape. Those objects are named ComposableSingletons<File>Kt, without the compiler's
 * "$", because the Compose compiler generates its own ComposableSingletons$<File>Kt classes.
 */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambdaInstance(
    key: Int,
    tracked: Boolean,
    block: @Composable (Composer, Int) -> Unit
): @Composable () -> Unit = { block(currentComposer, 0) }

/**
 * The same for a lambda that takes a String, such as a failure message.
 */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambdaInstance(
    key: Int,
    tracked: Boolean,
    block: @Composable (String, Composer, Int) -> Unit
): @Composable (String) -> Unit = { text -> block(text, currentComposer, 0) }
