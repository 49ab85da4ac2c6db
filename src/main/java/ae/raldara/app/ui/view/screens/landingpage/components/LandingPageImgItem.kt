/*
 * Draws a full-screen landing slide: a remote banner image with the app logo laid over its
 * upper-left area, plus a separate helper that builds a linear gradient brush. The banner path
 * from the optional SplashScreen goes through NetworkModule.getImageFullURL before ImageView loads
 * it.
 */
package ae.raldara.app.ui.view.screens.landingpage.components

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.SplashScreen
import ae.raldara.app.ui.view.components.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun LandingPageImgItem(screen: SplashScreen? = null) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Declared first inside the Box, so the logo Box declared after it is drawn on top of the
        // banner.
        ImageView(height = 1000.dp, url = NetworkModule.getImageFullURL(screen?.banner))
        Box(
            modifier = Modifier.padding(top = 50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding applied after size sits inside the 90.dp box, leaving a 50.dp square (90
            // minus 20 on each side) for the logo.
            Image(
                painter = painterResource(R.drawable.applogo),
                contentDescription = "image description",
                modifier = Modifier
                    .size(90.dp)
                    .padding(20.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun LandingPageImgItemPreview() {
    // Calls with no screen, so the banner path passed on is null.
    LandingPageImgItem()
}

/**
 * Compose replaces an infinite offset with the drawn area's size, so the gradient runs from the
 * top edge to the bottom edge (or left to right when isVertical is false).
 */
fun createGradientBrush(colors: List<Color>, isVertical: Boolean = true) = Brush.linearGradient(
    colors,
    start = Offset(0f, 0f),
    end = if (isVertical) Offset(0f, Float.POSITIVE_INFINITY) else Offset(
        Float.POSITIVE_INFINITY,
        0f
    ),
    tileMode = TileMode.Clamp
)
