/*
 * Carries the app version, device information, platform and token under the Gson keys AppVersion,
 * DeviceInformation, Platform and Token, and is a Parcelable that writes and reads all four
 * strings in the same order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMRequest(
    @SerializedName("AppVersion") val appVersion: String,
    @SerializedName("DeviceInformation") val deviceInformation: String,
    @SerializedName("Platform") val platform: String,
    @SerializedName("Token") val token: String


): Parcelable {
    /**
     * The fields are non-null, so a null string in the parcel makes !! throw NullPointerException
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(deviceInformation)
        parcel.writeString(platform)
        parcel.writeString(token)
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
