/*
 * Wraps an Instagram response's current event and event lists so the pair can travel in a Parcel.
 * Each part is written as an int flag followed by that part's own fields, and the CREATOR reads
 * the flag to rebuild the part or leave it null.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstagramEvent(
    @SerializedName("CurrentEvent") val currentEvent: CurrentEvent? = null,
    val EventLists: EventLists? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeInt(currentEvent?.let { 1 } ?: 0)
        currentEvent?.writeToParcel(parcel, flags)
        parcel.writeInt(EventLists?.let { 1 } ?: 0)
        EventLists?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstagramEvent> {
        override fun createFromParcel(parcel: Parcel): InstagramEvent {
            // Arguments are evaluated left to right, so each flag is read just before the part it
            // guards.
            return InstagramEvent(
                if (parcel.readInt() == 0) null else CurrentEvent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventLists.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InstagramEvent?> {
            return arrayOfNulls(size)
        }
    }
}
