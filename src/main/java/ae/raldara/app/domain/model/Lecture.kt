/*
 * Describes a lecture with its type, dates, id, language and title, filled by Gson and passed
 * around as a Parcelable. Helper getters turn the nested start and end dates into display text and
 * expose the registration flag. Parceling writes the optional int and dates object behind presence
 * flags, then three nullable strings, and the CREATOR reads them back in that order.
 */
package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Lecture(
    val EventTypeId: Int? = null,
    @SerializedName("EventsDates") val eventsDates: EventsDates? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Language") val language: String? = null,
    @SerializedName("Title") val title: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeInt(EventTypeId?.let { 1 } ?: 0)
        // The int follows its flag only when present, matching the conditional readInt when
        // reading.
        EventTypeId?.let { parcel.writeInt(it) }
        parcel.writeInt(eventsDates?.let { 1 } ?: 0)
        eventsDates?.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(language)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each date is parsed twice, once for the day and once for the uppercased month and year. Any
     * null in a chain is rendered by the string template as the text null.
     */
    fun getLectureDates(): String {
        return "${eventsDates?.startDate?.toDateObject()?.formatTo("dd")} " +
                "${eventsDates?.startDate?.toDateObject()?.formatTo("MMM yyyy")
                    ?.uppercase()} - ${eventsDates?.endDate?.toDateObject()?.formatTo("dd")} " +
                "${eventsDates?.endDate?.toDateObject()?.formatTo("MMM yyyy")
                    ?.uppercase()}"
    }

    fun getLectureTime(): String {
        return "${eventsDates?.startDate?.toDateObject()?.formatTo("hh:mm a")}-" +
                "${eventsDates?.endDate?.toDateObject()?.formatTo("hh:mm a")}"
    }

    /**
     * Returns false when either the dates object or its flag is missing.
     */
    fun getIsRegistered(): Boolean {
        return eventsDates?.IsRegistered ?: false
    }

    companion object CREATOR : Parcelable.Creator<Lecture> {
        override fun createFromParcel(parcel: Parcel): Lecture {
            return Lecture(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else EventsDates.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Lecture?> {
            return arrayOfNulls(size)
        }
    }
}
