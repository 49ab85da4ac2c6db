package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BoardOfTrustee(
    val Banner: String? = null,
    val Designation: String? = null,
    val Name: String? = null,
    val Slug: String? = null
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
     * Four strings in constructor order. createFromParcel reads them back by position, so
     * reordering or adding a field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(Banner)
        parcel.writeString(Designation)
        parcel.writeString(Name)
        parcel.writeString(Slug)
    }

    override fun describeContents(): Int = 0
}
