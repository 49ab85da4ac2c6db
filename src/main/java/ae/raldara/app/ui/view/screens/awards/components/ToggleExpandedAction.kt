/*
 * Toggles an expanded flag and animates a rotation angle to match, as a function object usable
 * wherever a () -> Unit is expected.
 */
package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleExpandedAction(
    private val isExpanded: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val rotation: Animatable<Float, AnimationVector1D>
): () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value

        scope.launch {
            // The flag is read after it is flipped, so expanding animates to 0f and collapsing to
            // 180f over 300 ms.
            rotation.animateTo(
                targetValue = if (isExpanded.value) 0f else 180f,
                animationSpec = tween(30 * 10, easing = LinearOutSlowInEasing)
            )
        }
    }
}
