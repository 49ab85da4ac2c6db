/*
 * Holds one shared, reassignable composable lambda that draws nothing.
 */
package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWheeleKt {
  // Empty composable content
  var emptyContent: @Composable () -> Unit = {}
}
