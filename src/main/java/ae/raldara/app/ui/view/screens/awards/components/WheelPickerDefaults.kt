/*
 * Supplies default selector styling for a wheel picker, built from the current MaterialTheme
 * primary colour.
 */
package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object WheelPickerDefaults {


    /**
     * Must run inside composition because the defaults read MaterialTheme. The fill is primary at
     * 20% alpha, and the border is a 1dp primary stroke.
     */
    @Composable
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = MaterialTheme.colors.primary.copy(alpha = 0.2f),
        border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colors.primary)
    ): SelectorProperties =
        DefaultSelectorProperties(
            enabled = enabled,
            shape = shape,
            color = color,
            border = border
        )
}
