/*
 * The texts are chosen first, then a card is drawn whose fill, border and hours colour all follow
 * isSelected. The selection is owned by the caller and reported through onClick, so the card keeps
 * no state of its own. A null slot shows lectureDates and no hours; a slot whose dates text holds
 * "null" also falls back to lectureDates.
 */
package ae.raldara.app.ui.view.screens.events.components

import ae.raldara.app.domain.model.EventsDate
import ae.raldara.app.ui.theme.appGreen
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One time slot of a lecture: its days and its hours. lectureDates, the lecture's own date range,
 * stands in when the slot carries no dates. The selected slot is drawn green.
 */
@Composable
fun SlotItem(isSelected: Boolean, slot: EventsDate?, lectureDates: String, onClick: () -> Unit) {
    // A missing date shows up as "null" inside the slot's texts
    val dates = slot?.getLectureDates?.takeUnless { it.contains("null") } ?: lectureDates
    // The hours have no fallback: a null slot, or hours holding "null", leaves time null and drops
    // the second line.
    val time = slot?.getLectureTime?.takeUnless { it.contains("null") }
    // Selected, the border is the same green as the fill so it disappears into it; unselected, it
    // is white at 0x1A alpha (about 10%) around the dark fill.
    Card(
        modifier = Modifier
            .padding(start = 16.dp)
            .noRippleClick { onClick() },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = if (isSelected) appGreen else Color(0xFF1D1D1D),
        border = BorderStroke(1.dp, if (isSelected) appGreen else Color(0x1AFFFFFF))
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            Text(
                text = dates,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(700)
                )
            )
            // When time is null the card holds only the dates line and is shorter.
            if (time != null) {
                Text(
                    text = time,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle(
                        color = if (isSelected) Color.White else Color(0x80FFFFFF),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }
        }
    }
}
