/*
 * Lays out a logout confirmation with a bold, centred white message above a logout button and a
 * grey flat cancel button, stacked from the top in a full-width column. The view keeps no state,
 * so the caller's two handlers decide what each button does, including closing any dialog that
 * hosts it.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ae.raldara.app.R
import ae.raldara.app.ui.theme.appGrey

@Composable
fun LogoutDialogView(
    onLogoutClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 30dp above and 40dp below set the message apart from the buttons.
        Text(
            text = stringResource(id = R.string.logout_alert_msg),
            modifier = Modifier.padding(top = 30.dp, bottom = 40.dp),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 23.sp,
            )
        )
        // A minimum width of 260dp keeps the button wide even when the label is short.
        AppButton(
            modifier = Modifier.defaultMinSize(minWidth = 260.dp),
            text = stringResource(id = R.string.logout),
            onClick = onLogoutClick
        )
        AppFlatButton(
            onCancelClick,
            text = stringResource(id = R.string.cancel),
            color = appGrey
        )
    }
}

@Preview
@Composable
fun LogoutDialogViewPreview() {
    // Empty handlers let the preview render without any logout or cancel behaviour.
    LogoutDialogView({}, {})
}
