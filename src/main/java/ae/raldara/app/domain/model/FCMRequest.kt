package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FCMRequest(
    val AppVersion: String,
    val DeviceInformation: String,
    val Platform: String,
    val Token: String


): Parcelable {
    /**
     * Every field is non-null, so `!!` throws NullPointerException if any slot holds a null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the four constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AppVersion)
        parcel.writeString(DeviceInformation)
        parcel.writeString(Platform)
        parcel.writeString(Token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCMRequest> {
        override fun createFromParcel(parcel: Parcel): FCMRequest {
            return FCMRequest(parcel)
        }

        override fun newArray(size: Int): Array<FCMRequest?> {
            return arrayOfNulls(size)
        }
    }
}
