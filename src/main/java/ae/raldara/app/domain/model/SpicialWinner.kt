package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SpicialWinner(
        val Bio: String? = null,
        val Country: String = "",
        val FullName: String = "",
        val IsPublished: Boolean = false,
        val PrizeTitle: String = "",
        val ProfilePic: String = "",
        val Wid: String = "") : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. Only Bio may come back null. The other
         * strings are asserted non-null, so a parcel holding null there throws.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Bio)
                parcel.writeString(Country)
                parcel.writeString(FullName)
                // The Boolean is stored as an Int, and any non-zero value reads back as true.
                parcel.writeInt(if (IsPublished) 1 else 0)
                parcel.writeString(PrizeTitle)
                parcel.writeString(ProfilePic)
                parcel.writeString(Wid)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SpicialWinner> {
                override fun createFromParcel(parcel: Parcel): SpicialWinner {
                        return SpicialWinner(parcel)
                }

                override fun newArray(size: Int): Array<SpicialWinner?> {
                        return arrayOfNulls(size)
                }
        }
}
