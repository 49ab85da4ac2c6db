/*
 * Holds an event date range with an optional registration flag, read by Gson (EventDateId and
 * IsRegistered under their own names) and passed as a Parcelable whose write order and read order
 * must match.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventsDates(
    @SerializedName("EndDate") val endDate: String? = null,
    val EventDateId: String? = null,
    @SerializedName("StartDate") val startDate: String? = null,
    val IsRegistered : Boolean? =null
): Parcelable {
    // IsRegistered is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(EventDateId)
        parcel.writeString(startDate)
        // A nullable Boolean takes two ints, a presence flag and then 1 for true or 0 for false,
        // so false is written as 1 then 0.
        if (IsRegistered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsRegistered) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsDates> {
        override fun createFromParcel(parcel: Parcel): EventsDates {
            return EventsDates(parcel)
        }

        override fun newArray(size: Int): Array<EventsDates?> {
            return arrayOfNulls(size)
        }
    }
}
