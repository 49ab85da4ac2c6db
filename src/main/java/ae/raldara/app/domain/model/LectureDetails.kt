/*
 * Holds one lecture as parsed by Gson and passed between Android components as a Parcelable. It
 * also derives display strings for the lecture's time and date range from the first entry of
 * eventsDates. Fields without @SerializedName take their JSON key from the property name itself.
 */
package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LectureDetails(
    @SerializedName("Banner") val banner: String? = null,
    val CanEnrol: Boolean? = null,
    @SerializedName("EventsDates") val eventsDates: List<EventsDate>? = null,
    @SerializedName("Id") val id: String? = null,
    val IsForGov: Boolean? = null,
    @SerializedName("Language") val language: String? = null,
    val Lecturer: Member? = null,
    @SerializedName("Ledby") val ledby: String? = null,
    @SerializedName("LocationId") val locationId: LocationId? = null,
    val MeetingPoint: String? = null,
    @SerializedName("Title") val title: String? = null,
) : Parcelable {

    /**
     * Builds "start-end" from the first event's start and end in the 12-hour pattern hh:mm a.
     * StringBuilder appends a missing entry, date or null conversion result as the text null.
     */
    val getLectureTime: String
        get() {
            return StringBuilder().append(
                eventsDates?.firstOrNull()?.startDate?.toDateObject()
                    ?.formatTo("hh:mm a")
            ).append("-").append(
                eventsDates?.firstOrNull()?.endDate?.toDateObject()
                    ?.formatTo("hh:mm a")
            ).toString()
        }

    /**
     * Builds "dd MMM yyyy - dd MMM yyyy" with the month and year in uppercase. Later events are
     * ignored, so only the first entry's span is shown.
     */
    val getLectureDates: String
        get() {
            return StringBuilder().append(
                eventsDates?.firstOrNull()?.startDate?.toDateObject()?.formatTo("dd")
            ).append(" ")
                .append(
                eventsDates?.firstOrNull()?.startDate?.toDateObject()
                    ?.formatTo("MMM yyyy")?.uppercase()
            )
                .append(" - ")
                .append(
                    eventsDates?.firstOrNull()?.endDate?.toDateObject()?.formatTo("dd")
                ).append(" ")
                .append(
                eventsDates?.firstOrNull()?.endDate?.toDateObject()
                    ?.formatTo("MMM yyyy")
                    ?.uppercase()
            ).toString()
        }
}
