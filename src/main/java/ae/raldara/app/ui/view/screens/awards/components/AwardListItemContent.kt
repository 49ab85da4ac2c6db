package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.Award
import ae.raldara.app.util.constants.toDateObject
import ae.raldara.app.util.constants.yMMd
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of an award card: the title, then when the award starts and ends; an award from the
 * participated list also shows when it was submitted. A missing date leaves its line out.
 */
@Composable
fun AwardListItemContent(award: Award?, isParticipated: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = award?.title ?: "",
            style = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight(700),
                lineHeight = 16.sp
            )
        )
        AwardDateLine(stringResource(R.string.start_from), award?.startDate)
        AwardDateLine(stringResource(R.string.ends_on), award?.endDate)
        if (isParticipated) {
            AwardDateLine(stringResource(R.string.submitted_on), award?.submittedOn)
        }
    }
}

/**
 * A label followed by the date as "dd MMM yyyy".
 */
@Composable
private fun AwardDateLine(label: String, date: String?) {
    if (date == null) return
    Text(
        text = "$label ${date.toDateObject().yMMd()}",
        modifier = Modifier.padding(top = 8.dp),
        style = TextStyle(
            color = Color(0xB2FFFFFF),
            fontSize = 10.sp,
            fontWeight = FontWeight(700)
        )
    )
}
