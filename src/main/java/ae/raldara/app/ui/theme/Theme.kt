/*
 * Wraps content in MaterialTheme with a dark or light palette, and sets the system bar color from
 * a composable.
 */
package ae.raldara.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorPalette = darkColors(
    primary = AppOrange,
    primaryVariant = AppOrange,
    secondary = AppBlue,
    background = AppBlack,
    onPrimary = AppBlack
)

/**
 * Same colors as the dark palette, so both system modes look alike; only the defaults for roles
 * left unset differ.
 */
private val LightColorPalette = lightColors(
    primary = AppOrange,
    primaryVariant = AppOrange,
    secondary = AppBlue,
    background = AppBlack,
    onPrimary = AppBlack
)

@Composable
fun BaseApplicationArchTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable() () -> Unit) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = Shapes,
        content = content
    )
}

@Composable
fun SetStatusBarColor(color: Color){
    val systemUiController = rememberSystemUiController()
    // SideEffect applies the color after each successful composition; darkIcons keeps bar icons
    // dark, which suits light bar colors.
    SideEffect {
        systemUiController.setSystemBarsColor(color, darkIcons = true)
    }
}
