/*
 * Holds optional social profile links, mapped from JSON by Gson. Each SerializedName key differs
 * from its property name, while LinkedIn uses its own name. The links can be passed through an
 * Android Parcel.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Social(
    @SerializedName("Facebook") val facebook: String? = null,
    @SerializedName("Instagram") val instagram: String? = null,
    val LinkedIn: String? = null,
    @SerializedName("Twitter") val twitter: String? = null,
    @SerializedName("Youtube") val youtube: String? = null,
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them: facebook, instagram,
     * LinkedIn, twitter, youtube. Any null that was written comes back as null.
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
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(LinkedIn)
        parcel.writeString(twitter)
        parcel.writeString(youtube)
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
