package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A media file of a category winner. The app reads none of its fields, so none are kept and it
 * parcels as nothing.
 */
class MediaFileX : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaFileX> {
        override fun createFromParcel(parcel: Parcel): MediaFileX = MediaFileX()
        override fun newArray(size: Int): Array<MediaFileX?> = arrayOfNulls(size)
    }
}

