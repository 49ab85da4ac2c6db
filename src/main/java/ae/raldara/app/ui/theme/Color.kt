/*
 * Defines the app's colors as Compose Color constants in 0xAARRGGBB form; Theme.kt builds its
 * palettes from the orange, blue and black.
 */
package ae.raldara.app.ui.theme

import androidx.compose.ui.graphics.Color

val AppBlack = Color(0xFF101010)
/**
 * Alpha 0x99 is 153 of 255, so this grey is white at about 60% opacity.
 */
val AppGrey = Color(0x99FFFFFF)
val AppOrange = Color(0xFFF29100)
val AppBlue = Color(0xFF00ABC7)
val AppRed = Color(0xFFEC4D32)
val AppGreen = Color(0xFF25B22C)
val Teal200 = Color(0xFF03DAC5)
// Lower-case names the screens use; JvmName keeps their getters apart from the upper-case ones.
@get:JvmName("appBlack") val appBlack = AppBlack
@get:JvmName("appGrey") val appGrey = AppGrey
@get:JvmName("appOrange") val appOrange = AppOrange
@get:JvmName("appBlue") val appBlue = AppBlue
@get:JvmName("appRed") val appRed = AppRed
@get:JvmName("appGreen") val appGreen = AppGreen
val Polar = Color(0xFFE5F9F6)
val RockBlue = Color(0xFF9EB1CD)
val DarkSlateBlue = Color(0xFF483D8B)
val SolidPink = Color(0xFF893843)
val DarkBlue = Color(0xFF00008B)
val DarkCyan = Color(0xFF008B8B)
