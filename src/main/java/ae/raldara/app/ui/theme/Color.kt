package ae.raldara.app.ui.theme

import androidx.compose.ui.graphics.Color

val AppBlack = Color(0xFF101010)
/**
 * This is white at alpha 0x99 (153/255, about 60%), not a grey hue.
 */
val AppGrey = Color(0x99FFFFFF)
val AppOrange = Color(0xFFF29100)
val AppBlue = Color(0xFF00ABC7)
val AppRed = Color(0xFFEC4D32)
val AppGreen = Color(0xFF25B22C)
val Teal200 = Color(0xFF03DAC5)
