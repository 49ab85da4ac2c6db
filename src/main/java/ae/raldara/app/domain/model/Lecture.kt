package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject

import android.os.Parcel
import android.os.Parcelable

data class Lecture(
    val EventTypeId: Int? = null,
    val EventsDates: EventsDates? = null,
    val Id: String? = null,
    val Language: String? = null,
    val Title: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeInt(EventTypeId?.let { 1 } ?: 0)
        // The Int is written only when the flag is 1, so the reader must skip it on a 0 flag.
        EventTypeId?.let { parcel.writeInt(it) }
        parcel.writeInt(EventsDates?.let { 1 } ?: 0)
        EventsDates?.writeToParcel(parcel, flags)
        parcel.writeString(Id)
        parcel.writeString(Language)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any missing EventsDates or date appears as the literal text "null", because Kotlin string
     * templates print null that way.
     */
    fun getLectureDates(): String {
        return "${EventsDates?.startDate?.toDateObject()?.formatTo("dd")} " +
                "${EventsDates?.startDate?.toDateObject()?.formatTo("MMM yyyy")
                    ?.uppercase()} - ${EventsDates?.endDate?.toDateObject()?.formatTo("dd")} " +
                "${EventsDates?.endDate?.toDateObject()?.formatTo("MMM yyyy")
                    ?.uppercase()}"
    }

    /**
     * Uses a 12-hour clock with AM/PM and a dash without spaces between start and end times.
     */
    fun getLectureTime(): String {
        return "${EventsDates?.startDate?.toDateObject()?.formatTo("hh:mm a")}-" +
                "${EventsDates?.endDate?.toDateObject()?.formatTo("hh:mm a")}"
    }

    /**
     * An absent EventsDates or IsRegistered counts as not registered.
     */
    fun getIsRegistered(): Boolean {
        return EventsDates?.IsRegistered ?: false
    }

    companion object CREATOR : Parcelable.Creator<Lecture> {
        override fun createFromParcel(parcel: Parcel): Lecture {
            // Field order must mirror writeToParcel. Id, Language and Title may come back null.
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
