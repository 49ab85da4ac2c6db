/*
 * Draws a full-width, 45dp tall button with a dark fill, a faint rounded outline and a single
 * drawable icon as its only content. A preview renders it with the Facebook drawable.
 */
package ae.raldara.app.ui.view.screens.auth.compontents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ae.raldara.app.R

@Composable
fun SocialButton(@DrawableRes icon: Int, onClick: () -> Unit) {
    // The border, the background and the button shape all use a 5dp corner radius so the outline
    // and fill line up. The fill colour is set both on the modifier and through buttonColors,
    // which the Material button uses for its own surface.
    Button(
        onClick = onClick,
        modifier = Modifier
            .border(0.8.dp, Color(0x1AFFFFFF),
                RoundedCornerShape(5.dp))
            .height(45.dp)
            .fillMaxWidth()
            .background(Color(0xFF171717),
                RoundedCornerShape(5.dp)),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF171717)
        )
    ) {
        // The content description is the same fixed text whichever icon is passed in.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "SOCIAL"
        )
    }
}


@Composable
@Preview(showBackground = true)
fun SocialButtonPreview() {
    SocialButton(R.drawable.facebook, onClick = {})
}
