package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A media file of a grand winner. The app reads none of its fields, so none are kept and it parcels as
 * nothing.
 */
class MediaFile : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile = MediaFile()
        override fun newArray(size: Int): Array<MediaFile?> = arrayOfNulls(size)
    }
}

