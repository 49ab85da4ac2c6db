/*
 * Wraps an up-arrow icon as a callable composable, rotated by the current value of the given
 * Animatable. Reading rotation.value during composition makes the icon follow the animation as it
 * runs.
 */
package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

class RotatingArrowIcon(private val rotation: Animatable<Float, AnimationVector1D>) {

    @Composable
    operator fun invoke() {

        // The angle is in degrees: 0 points up and 180 points down.
        Icon(
        imageVector = Icons.Rounded.KeyboardArrowUp,
        contentDescription = "Arrow",
        modifier = Modifier.rotate(rotation.value),
        tint = Color.Black
        )
    }
}
