package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Event(
    val Banner: String? = null,
    val EndDate: String? = null,
    val Id: String? = null,
    val StartDate: String? = null,
    val Title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the Parcel constructor's read order: Banner, EndDate, Id,
     * StartDate, Title. A null string passes through writeString and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Banner)
        parcel.writeString(EndDate)
        parcel.writeString(Id)
        parcel.writeString(StartDate)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                return Event(parcel)
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
