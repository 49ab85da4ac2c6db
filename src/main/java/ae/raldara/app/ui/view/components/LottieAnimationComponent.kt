package ae.raldara.app.ui.view.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation of the raw resource animationRes, iterations times
 * (LottieConstants.IterateForever loops it). Nothing is drawn until the file is parsed.
 */
@Composable
fun LottieAnimationComponent(
    animationRes: Int,
    iterations: Int = 1
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(200.dp),
        iterations = iterations
    )
}
