/*
 * Holds one trustee's text fields as mapped from JSON by Gson, and lets the object travel in an
 * Android Parcel. writeToParcel writes the six strings in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Trustee(
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Designation") val designation: String? = null,
    @SerializedName("Slug") val slug: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("TrusteeImage") val trusteeImage: String? = null,
    @SerializedName("TrusteeName") val trusteeName: String? = null
) : Parcelable {
    /**
     * Reads by position, so its order must match writeToParcel. readString may return null, which
     * the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(designation)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(trusteeImage)
        parcel.writeString(trusteeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when unparcelling. TrusteeDetails also calls it directly
     * to read a nested Trustee.
     */
    companion object CREATOR : Parcelable.Creator<Trustee> {
        override fun createFromParcel(parcel: Parcel): Trustee {
            return Trustee(parcel)
        }

        override fun newArray(size: Int): Array<Trustee?> {
            return arrayOfNulls(size)
        }
    }
}
