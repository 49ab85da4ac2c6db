package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Social(
    val Facebook: String? = null,
    val Instagram: String? = null,
    val LinkedIn: String? = null,
    val Twitter: String? = null,
    val Youtube: String? = null,
) : Parcelable {
    /**
     * Reads the five links in the same order writeToParcel writes them. readString returns null
     * for a link written as null, so absent links survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Facebook)
        parcel.writeString(Instagram)
        parcel.writeString(LinkedIn)
        parcel.writeString(Twitter)
        parcel.writeString(Youtube)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel): Social {
            return Social(parcel)
        }

        override fun newArray(size: Int): Array<Social?> {
            return arrayOfNulls(size)
        }
    }
}
