/*
 * Holds one event date read by Gson from keys EndDate, EventDateId, QRData and StartDate, and
 * formats its start and end strings into display labels through toDateObject and formatTo. As a
 * Parcelable, writeToParcel and the Parcel constructor must keep the same field order, with the
 * nested QRData written behind a presence flag.
 */
package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventsDate(
    @SerializedName("EndDate") val endDate: String? = null,
    @SerializedName("EventDateId") val eventDateId: String? = null,
    val QRData: QRData? = null,
    @SerializedName("StartDate") val startDate: String? = null
): Parcelable {
    // QRData is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ae.raldara.app.domain.model.QRData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * Builds the start day, a dash and the end day, then the start month and year in capitals; a
     * null date at any step appears as the text null.
     */
    val getLectureDates: String
        get() = "${startDate?.toDateObject()?.formatTo("dd")}-${
            endDate?.toDateObject()?.formatTo("dd")
        }, ${startDate?.toDateObject()?.formatTo("MMM yyyy")?.uppercase()}"

    val getLectureTime: String
        get() = "${startDate?.toDateObject()?.formatTo("hh:mm a")}-${
            endDate?.toDateObject()?.formatTo("hh:mm a")
        }"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(eventDateId)
        // The property QRData has the same name as its type, so it is copied to a local for the
        // smart-cast null check; the constructor names the type by its full path for the same
        // reason.
        val data = QRData
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsDate> {
        override fun createFromParcel(parcel: Parcel): EventsDate {
            return EventsDate(parcel)
        }

        override fun newArray(size: Int): Array<EventsDate?> {
            return arrayOfNulls(size)
        }
    }
}
