package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InstagramEvent(
    val CurrentEvent: CurrentEvent? = null,
    val EventLists: EventLists? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeInt(CurrentEvent?.let { 1 } ?: 0)
        CurrentEvent?.writeToParcel(parcel, flags)
        parcel.writeInt(EventLists?.let { 1 } ?: 0)
        EventLists?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstagramEvent> {
        override fun createFromParcel(parcel: Parcel): InstagramEvent {
            // Each read pairs a presence flag with its object, CurrentEvent before EventLists,
            // matching writeToParcel exactly; reordering either side corrupts the fields that
            // follow.
            return InstagramEvent(
                if (parcel.readInt() == 0) null else CurrentEvent.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventLists.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InstagramEvent?> {
            return arrayOfNulls(size)
        }
    }
}
