package ae.raldara.app.ui.view.components

import ae.raldara.app.R
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieConstants

/**
 * Shown when a request brought no data: the looping animationRes over a "not found" line. A tap
 * anywhere calls onClick, e.g. to try again.
 */
@Composable
fun NoDataUI(
    onClick: () -> Unit,
    animationRes: Int
) {
    Center(modifier = Modifier.noRippleClick(onClick)) {
        LottieAnimationComponent(animationRes = animationRes, iterations = LottieConstants.IterateForever)
        Text(
            text = stringResource(id = R.string.not_fount),
            style = MaterialTheme.typography.subtitle2.copy(color = Color.White)
        )
    }
}
