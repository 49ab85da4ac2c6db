/*
 * Paints a curved band in one colour: a small circle is stretched into a wide ellipse and shifted
 * up, so only its lower arc shows in a full-width 300dp canvas.
 */
package ae.raldara.app.ui.view.screens.settingmenu.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CurvedContainer(color: Color) {
    Canvas(modifier = Modifier
        .fillMaxWidth()
        .height(300.dp)) {
        translate(left = 0f, top = -700f) {
            // Scaling pivots on the canvas centre, so the 20dp circle becomes a 400dp by 300dp
            // ellipse. The -700 shift is raw pixels, so how much arc shows depends on screen
            // density.
            scale(scaleX = 20f, scaleY = 15f) {
                drawCircle(color, 20.dp.toPx())
            }
        }
    }
}

@Preview
@Composable
fun CurvedContainerPreview() {
    CurvedContainer(color = Color(0xFF1D1D1D))
}
