/*
 * Builds full-width, clickable event cards inside the app theme. EventItem parses the lecture's
 * end date with toDateObject and compares it with getCurrentDateOnNoon to decide whether the event
 * has passed. That flag sets the card colour and is passed on to EventItemContent. AdminEventItem
 * does no date check: it always uses the fixed 0xFF1D1D1D background and hands the lecture to
 * AdminEventItemContent. Each preview supplies a lecture whose end date comes before its start
 * date.
 */
package ae.raldara.app.ui.view.screens.events.components

import ae.raldara.app.domain.model.EventsDates
import ae.raldara.app.domain.model.Lecture
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appGreen
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.util.constants.getCurrentDateOnNoon
import ae.raldara.app.util.constants.toDateObject

import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.Calendar

@Composable
fun EventItem(
    lecture: Lecture? = null,
    isEvent: Boolean? = null,
    onClick: () -> Unit,
) {

    val endDate = lecture?.eventsDates?.endDate
    val date = endDate?.toDateObject()
    val today = Calendar.getInstance().getCurrentDateOnNoon()
    // A missing lecture, date or parse result falls back to false, which keeps the green styling.
    // A date exactly equal to today's noon value counts as passed.
    val isDatePassed = date?.let { it.before(today) || it == today } ?: false
    Log.i("Event", "Event $endDate passed ? $isDatePassed")

    BaseApplicationArchTheme {

        // noRippleClick forwards taps to onClick. The colour is appGreen until the event has
        // passed, then 0xFF1D1D1D.
        Card(
            Modifier
                .fillMaxWidth()
                .noRippleClick { onClick() },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = if (!isDatePassed) appGreen else Color(0xFF1D1D1D),
            content = {

                EventItemContent(lecture = lecture, isDatePassed)

            }
        )
    }

}

@Composable
fun AdminEventItem(
    lecture: Lecture? = null,
    onClick: () -> Unit,
) {

    BaseApplicationArchTheme {

        Card(
            Modifier
                .fillMaxWidth()
                .noRippleClick { onClick() },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(0xFF1D1D1D),
            content = {

                AdminEventItemContent(lecture = lecture)

            }
        )
    }

}


@Composable
@Preview(showBackground = true)
fun EventItemPreview() {
    // The sample end date is earlier than any current date, so once parsed the preview shows the
    // passed styling.
    EventItem(
        lecture = Lecture(
            eventsDates = EventsDates(
                startDate = "2023-11-05T19:00:00",
                endDate = "2023-11-03T15:00:00"
            )
        ),
        onClick = {}
    )
}

@Composable
@Preview(showBackground = true)
fun AdminEventItemPreview() {
    AdminEventItem(
        lecture = Lecture(
            eventsDates = EventsDates(
                startDate = "2023-11-05T19:00:00",
                endDate = "2023-11-03T15:00:00"
            )
        ),
        onClick = {}
    )
}
