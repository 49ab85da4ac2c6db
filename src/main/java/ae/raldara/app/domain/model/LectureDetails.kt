package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LectureDetails(
    val Banner: String? = null,
    val CanEnrol: Boolean? = null,
    val EventsDates: List<EventsDate>? = null,
    val Id: String? = null,
    val IsForGov: Boolean? = null,
    val Language: String? = null,
    val Lecturer: Member? = null,
    val Ledby: String? = null,
    val LocationId: LocationId? = null,
    val MeetingPoint: String? = null,
    val Title: String? = null,
) : Parcelable {

    /**
     * Uses only the first entry of EventsDates, as 12-hour start and end times joined by "-". A
     * null list, an empty list or a missing date appends the text "null" in that slot.
     */
    val getLectureTime: String
        get() {
            return StringBuilder().append(
                EventsDates?.firstOrNull()?.startDate?.toDateObject()
                    ?.formatTo("hh:mm a")
            ).append("-").append(
                EventsDates?.firstOrNull()?.endDate?.toDateObject()
                    ?.formatTo("hh:mm a")
            ).toString()
        }

    /**
     * Day and month-year are formatted separately so only the month-year part is uppercased,
     * giving "dd MMM yyyy - dd MMM yyyy" from the first entry only.
     */
    val getLectureDates: String
        get() {
            return StringBuilder().append(
                EventsDates?.firstOrNull()?.startDate?.toDateObject()?.formatTo("dd")
            ).append(" ")
                .append(
                EventsDates?.firstOrNull()?.startDate?.toDateObject()
                    ?.formatTo("MMM yyyy")?.uppercase()
            )
                .append(" - ")
                .append(
                    EventsDates?.firstOrNull()?.endDate?.toDateObject()?.formatTo("dd")
                ).append(" ")
                .append(
                EventsDates?.firstOrNull()?.endDate?.toDateObject()
                    ?.formatTo("MMM yyyy")
                    ?.uppercase()
            ).toString()
        }
}
