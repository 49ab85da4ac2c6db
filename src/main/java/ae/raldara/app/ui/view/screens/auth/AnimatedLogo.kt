/*
 * Shows the app logo with an 800 ms fade and a scale-up from 60 percent size, starting as soon as
 * it first enters composition.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The app logo, fading and growing in once when it enters composition.
 */
@Composable
fun AnimatedLogo() {
    // The state starts hidden with its target set to visible, so AnimatedVisibility runs the enter
    // transition on first composition. remember keeps the state across recompositions, so the
    // animation does not restart, though leaving and re-entering composition plays it again.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(tween(800)) + scaleIn(tween(800), initialScale = 0.6f)
    ) {
        Image(
            painter = painterResource(R.drawable.applogo),
            contentDescription = "logo",
            modifier = Modifier.size(120.dp),
            contentScale = ContentScale.Fit
        )
    }
}
