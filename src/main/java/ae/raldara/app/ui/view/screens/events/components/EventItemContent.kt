package ae.raldara.app.ui.view.screens.events.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.Lecture
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of an event card: title, dates, time and language. The card behind it is green while the
 * event is still to come and dark once it has passed, so the details are dimmed only then.
 */
@Composable
fun EventItemContent(lecture: Lecture?, isDatePassed: Boolean) {
    val detailColor = if (isDatePassed) Color(0x80FFFFFF) else Color.White
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        EventTitle(lecture?.title)
        Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            EventInfo(R.drawable.calender, lecture?.getLectureDates(), detailColor)
        }
        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            EventInfo(R.drawable.icon__clock, lecture?.getLectureTime(), detailColor)
            EventInfo(R.drawable.lang_icon, lecture?.language, detailColor)
        }
    }
}

/**
 * The card's title, white and bold, shared by the event and admin cards.
 */
@Composable
internal fun EventTitle(title: String?) {
    Text(
        text = title ?: "",
        style = TextStyle(
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight(700),
            lineHeight = 16.sp
        )
    )
}

/**
 * An icon followed by its text. Nothing is drawn when the text is missing or holds "null", which
 * the lecture's date and time texts contain when a date is missing.
 */
@Composable
internal fun EventInfo(icon: Int, text: String?, color: Color) {
    if (text == null || text.contains("null")) return
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = color,
        modifier = Modifier.padding(end = 6.dp)
    )
    Text(
        text = text,
        modifier = Modifier.padding(end = 16.dp),
        style = TextStyle(
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight(700)
        )
    )
}
