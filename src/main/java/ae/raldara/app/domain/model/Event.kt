/*
 * Holds one event's banner, id, title and start and end dates as decoded by Gson, and makes it
 * Parcelable. The five strings are written in declaration order and read back in the same order by
 * the Parcel constructor. EventLists rebuilds its items through CREATOR here.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("Banner") val banner: String? = null,
    val EndDate: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("StartDate") val startDate: String? = null,
    @SerializedName("Title") val title: String? = null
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
     * The write order here must match the constructor's read order. A null string comes back as
     * null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(EndDate)
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(title)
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
