package ae.raldara.app.ui.theme

import ae.raldara.app.R

/**
 * Raw Lottie animations used by the screens, e.g. the loading animation of the member details.
 */
object AnimationRes {
    val lottieAnimation: Int = R.raw.lottie_animation
}
