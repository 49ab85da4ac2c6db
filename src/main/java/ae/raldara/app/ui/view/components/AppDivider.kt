/*
 * Draws a translucent white 1dp horizontal rule with 16dp padding on every side, plus a preview.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun AppDivider() {
	// Padding comes before the size modifiers, so the 1dp line sits inside it. The divider takes
	// 33dp of height (16 + 1 + 16), and the line is 32dp narrower than the available width.
	val modifier=Modifier
		.padding(16.dp)
		.fillMaxWidth()
		.height(1.dp)
		.background(Color(0x1AFFFFFF))
	Divider(modifier=modifier)
}

@Preview(showBackground=true)
@Composable
fun AppDividerPreview() {
	AppDivider()
}
