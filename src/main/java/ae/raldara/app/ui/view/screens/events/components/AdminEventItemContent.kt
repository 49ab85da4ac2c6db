package ae.raldara.app.ui.view.screens.events.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.Lecture
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Body of a card in the admin's attendance list: the title with the dates and time the admin
 * scans for. A null lecture (the loading placeholders) leaves the card empty.
 */
@Composable
fun AdminEventItemContent(lecture: Lecture?) {
    val detailColor = Color(0x80FFFFFF)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        EventTitle(lecture?.title)
        Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            EventInfo(R.drawable.calender, lecture?.getLectureDates(), detailColor)
            EventInfo(R.drawable.icon__clock, lecture?.getLectureTime(), detailColor)
        }
    }
}
