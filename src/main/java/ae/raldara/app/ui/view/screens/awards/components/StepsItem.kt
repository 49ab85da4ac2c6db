/*
 * Each step is a fixed-width column, so steps placed side by side get equal widths whatever their
 * captions say. The badge is a 36dp dark circle with its content centred, and the caption below it
 * is centred and wraps within the column. icon is a drawable resource id, and null switches the
 * badge to the number.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.ui.theme.AppOrange
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One step of how to take part: a round badge with the step's icon, or its number (counted from 1)
 * when the step has no known icon, above the step's text.
 */
@Composable
fun StepsItem(index: Int, stepTitle: String, icon: Int?) {
    // The 10dp end padding is applied inside the 90dp width, so badge and caption get 80dp and
    // neighbouring steps are 10dp apart.
    Column(
        modifier = Modifier
            .width(90.dp)
            .padding(top = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Color(0xFF272727), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (icon != null) {
                // An 18dp icon in the 36dp circle leaves a 9dp margin on each side.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            } else {
                // The number is printed exactly as passed, with no offset added, so a caller
                // counting from 0 must add 1 itself; index 2 shows "2".
                Text(
                    text = index.toString(),
                    style = TextStyle(
                        color = AppOrange,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
        // A 14sp line height on 10sp text spaces out the lines of a caption that wraps.
        Text(
            text = stepTitle,
            modifier = Modifier.padding(top = 6.dp),
            style = TextStyle(
                color = Color(0xCCFFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        )
    }
}
