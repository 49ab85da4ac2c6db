package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.os.Parcel
import android.os.Parcelable

data class EventsDate(
    val EndDate: String? = null,
    val EventDateId: String? = null,
    val QRData: QRData? = null,
    val StartDate: String? = null
): Parcelable {
    // QRData is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ae.raldara.app.domain.model.QRData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * Shows both days, then the month and year of StartDate only, so a range over two months shows
     * just the start month. A null date appears as the text "null".
     */
    val getLectureDates: String
        get() = "${StartDate?.toDateObject()?.formatTo("dd")}-${
            EndDate?.toDateObject()?.formatTo("dd")
        }, ${StartDate?.toDateObject()?.formatTo("MMM yyyy")?.uppercase()}"

    /**
     * Start and end times in 12-hour form. A null date appears as "null" in the text.
     */
    val getLectureTime: String
        get() = "${StartDate?.toDateObject()?.formatTo("hh:mm a")}-${
            EndDate?.toDateObject()?.formatTo("hh:mm a")
        }"

    /**
     * The write order (EndDate, EventDateId, flag plus QRData, StartDate) must match the Parcel
     * constructor exactly, because reads are positional and any swap shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(EndDate)
        parcel.writeString(EventDateId)
        val data = QRData
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(StartDate)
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
