/*
 * Holds one trustee entry whose fields Gson fills from capitalised JSON keys, and copies it to and
 * from a Parcel as four nullable strings.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BoardOfTrustee(
    @SerializedName("Banner") val banner: String? = null,
    @SerializedName("Designation") val designation: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Slug") val slug: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoardOfTrustee> {
        override fun createFromParcel(parcel: Parcel) =
            BoardOfTrustee(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BoardOfTrustee>(size)
    }

    /**
     * This order of banner, designation, name and slug must match the constructor order used in
     * createFromParcel, since a Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(banner)
        parcel.writeString(designation)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int = 0
}
