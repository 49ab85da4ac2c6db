/*
 * Draws the app's standard filled button with 6dp rounded corners, a 50dp height and a bold
 * centred label. Each tap first hides the soft keyboard and clears focus, then runs the caller's
 * onClick. A preview shows it with placeholder text.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.ui.theme.AppOrange
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AppButton(
	modifier: Modifier?=Modifier,
	text: String,
	textColor: Color?=null,
	color: Color?=null,
	onClick: () -> Unit
) {
	
	// The keyboard controller and focus manager are read during composition so the click lambda
	// can use them later; the controller may be null, hence the safe call below.
	val keyboardController= LocalSoftwareKeyboardController.current
	val focusManager=LocalFocusManager.current
	
	// The modifier defaults to Modifier, not null, so omitting it adds only the 50dp height; the
	// 200dp width and minimum width apply only when null is passed explicitly. A null color falls
	// back to AppOrange.
	Button(
		onClick={
			// Dismiss the keyboard and focus before handling the click
			keyboardController?.hide()
			focusManager.clearFocus()
			onClick()
		},
		modifier=modifier?.height(50.dp)?:Modifier.defaultMinSize(minWidth=200.dp).height(50.dp).width(200.dp),
		shape=RoundedCornerShape(6.dp),
		colors=ButtonDefaults.buttonColors(backgroundColor=color?: AppOrange)
	) {
		// A null textColor falls back to a fixed light colour.
		Text(
			text=text,
			style=TextStyle(
				color=textColor?: Color(0xFFF7FAFD),
				fontSize=15.sp,
				
				fontWeight=FontWeight(900),
				letterSpacing=0.72.sp,
				textAlign=TextAlign.Center,
				lineHeight=22.sp,
			)
		)
	}
}

@Preview(showBackground=true)
@Composable
fun AppButtonPreview() {
	AppButton(
		text="Text"
	) {
	
	}
}
