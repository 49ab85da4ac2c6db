/*
 * Sets up the app's Jetpack Compose text styling. It builds one font family from bundled Dubai
 * font files, puts translucent-white styles in that family into six Material Typography slots, and
 * adds one separate small caption style.
 */
package ae.raldara.app.ui.theme

import ae.raldara.app.R
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Four files cover four weights. Compose picks the closest listed weight for any other request:
 * h4's FontWeight(600) is above 500, so heavier faces are tried first and it renders with
 * dubai_bold.
 */
val dubaiFontFamily = FontFamily(
    Font(R.font.dubai_light, FontWeight.Light),
    Font(R.font.dubai_regular, FontWeight.Normal),
    Font(R.font.dubai_regular, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.dubai_medium, FontWeight.Medium),
    Font(R.font.dubai_bold, FontWeight.Bold),
)

/**
 * body2 leaves fontSize unspecified. Slots not passed here keep the Material constructor defaults.
 */
val Typography = Typography(
    h6 = TextStyle(
        color = Color(0xCCFFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight(500),
        fontFamily = dubaiFontFamily,
    ),

    h4 = TextStyle(
        color = Color(0xCCFFFFFF),
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
        fontFamily = dubaiFontFamily,
    ),

    body2 = TextStyle(
        color = Color.White,
        fontWeight = FontWeight(700),
        fontFamily = dubaiFontFamily,
        letterSpacing = 0.8.sp,
        textAlign = TextAlign.Center
    ),

    h5 = TextStyle(
        color = Color(0xCCFFFFFF),
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = dubaiFontFamily,
    ),

    subtitle2 = TextStyle(
        color = Color(0x80FFFFFF),
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        fontFamily = dubaiFontFamily,
    ),

    body1 = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = dubaiFontFamily,
    ),

)

/**
 * Matches subtitle2 in value, since FontWeight.Normal is 400, but it is a separate object: editing
 * one does not change the other.
 */
val subTitle: TextStyle = TextStyle(
    color = Color(0x80FFFFFF),
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = dubaiFontFamily,
)

/**
 * Both properties would otherwise compile to getTypography() on the JVM. The JvmName annotation
 * renames this getter to typography() to avoid that clash.
 */
@get:JvmName("typography") val typography = Typography
