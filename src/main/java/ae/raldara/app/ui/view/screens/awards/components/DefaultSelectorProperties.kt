package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A default implementation of the [SelectorProperties] interface that provides customization
 * for the selector's appearance, including its enabled state, shape, color, and border.
 *
 * This implementation supports static values.
 */
class DefaultSelectorProperties internal constructor(
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Color,
    private val border: BorderStroke?
) : SelectorProperties {

    /**
     * Determines if the selector is enabled.
     *
     * @return A [State] containing the enabled state of the selector.
     */
    @Composable
    override fun enabled(): State<Boolean> = rememberUpdatedState(enabled)

    /**
     * Specifies the shape of the selector.
     *
     * @return A [State] containing the shape of the selector.
     */
    @Composable
    override fun shape(): State<Shape> = rememberUpdatedState(shape)

    /**
     * Specifies the color of the selector.
     *
     * @return A [State] containing the color of the selector.
     */
    @Composable
    override fun color(): State<Color> = rememberUpdatedState(color)

    /**
     * Specifies the border of the selector.
     *
     * @return A [State] containing the border of the selector.
     */
    @Composable
    override fun border(): State<BorderStroke?> = rememberUpdatedState(border)

}
