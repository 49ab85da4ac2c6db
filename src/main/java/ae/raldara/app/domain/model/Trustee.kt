package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Trustee(
    val Description: String? = null,
    val Designation: String? = null,
    val Slug: String? = null,
    val Title: String? = null,
    val TrusteeImage: String? = null,
    val TrusteeName: String? = null
) : Parcelable {
    /**
     * Reads the six strings in exactly the order writeToParcel writes them. A null passed to
     * writeString comes back as null, so every optional field round-trips.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Keep this order in step with the Parcel constructor. Swapping two lines would put values
     * into the wrong fields without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Description)
        parcel.writeString(Designation)
        parcel.writeString(Slug)
        parcel.writeString(Title)
        parcel.writeString(TrusteeImage)
        parcel.writeString(TrusteeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trustee> {
        override fun createFromParcel(parcel: Parcel): Trustee {
            return Trustee(parcel)
        }

        override fun newArray(size: Int): Array<Trustee?> {
            return arrayOfNulls(size)
        }
    }
}
