/*
 * Renders a card for the participant a scanned QR code resolved to. It shows an orange title, up
 * to five label and value lines (name, e-mail, phone, event, organisation) and a full-width button
 * that calls markAttendance. ParticipantDetail draws each line and draws nothing when the value is
 * null or empty, so the card shrinks to the details present. The dialog keeps no state of its own,
 * and what follows the button press is up to the caller.
 */
package ae.raldara.app.ui.view.screens.admin

import ae.raldara.app.R
import ae.raldara.app.domain.model.QRResponseData
import ae.raldara.app.ui.theme.AppBlack
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.view.components.AppButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows the participant a scanned QR code belongs to, so the admin can check them before marking
 * the attendance. The sheet around it is see-through, so the card brings its own background.
 */
@Composable
fun MarkAttendanceDialog(
    data: QRResponseData,
    markAttendance: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = AppBlack
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(
                text = stringResource(R.string.mark_attendance),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                style = TextStyle(
                    color = appOrange,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.36.sp
                )
            )
            // The rows keep this fixed order. A skipped row leaves no gap because each row's top
            // padding lives inside its own Row.
            ParticipantDetail(R.string.full_name_col, data.name)
            ParticipantDetail(R.string.email_address_col, data.email)
            ParticipantDetail(R.string.phone_numb_col, data.phNumber)
            ParticipantDetail(R.string.event_col, data.eventTitle)
            ParticipantDetail(R.string.org_col, data.orgName)
            // markAttendance is passed through unchanged and runs on each press. The button reuses
            // the title's string.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.mark_attendance),
                onClick = markAttendance
            )
        }
    }
}

/**
 * A label and its value on one line; a detail the backend left out is skipped.
 */
@Composable
private fun ParticipantDetail(label: Int, value: String?) {
    // An early return in a composable emits nothing for this call, so no empty row or spacing is
    // left behind.
    if (value.isNullOrEmpty()) return
    Row(modifier = Modifier.padding(top = 12.dp)) {
        Text(
            text = stringResource(label),
            modifier = Modifier.padding(end = 8.dp),
            style = TextStyle(color = Color(0xFF8E8E8E), fontSize = 13.sp, fontWeight = FontWeight(500))
        )
        // value is smart-cast to String here because the check above returned for null.
        Text(
            text = value,
            style = TextStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight(500))
        )
    }
}
