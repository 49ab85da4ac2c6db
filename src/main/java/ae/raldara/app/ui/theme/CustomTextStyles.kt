/*
 * Holds one shared text style for screens to reuse.
 */
package ae.raldara.app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object CustomTextStyles {

    /**
     * A 15sp bold (weight 700) white title whose 16sp line height keeps wrapped lines tight.
     */
    val largeTitle = TextStyle(
        fontSize = 15.sp,
        fontFamily = dubaiFontFamily,
        fontWeight = FontWeight(700),
        color = Color(0xFFFFFFFF), lineHeight = 16.sp
    )

}
