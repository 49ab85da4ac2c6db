/*
 * Describes a winner by country, name, prize title, picture, id and published flag. Gson decodes
 * it from JSON, and it is carried between Android components as a Parcelable. writeToParcel and
 * the parcel constructor walk the seven fields in one fixed order, and CREATOR calls the
 * constructor. Only Bio is nullable; the other strings default to empty and the flag defaults to
 * false.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpicialWinner(
        val Bio: String? = null,
        @SerializedName("Country") val country: String = "",
        @SerializedName("FullName") val fullName: String = "",
        val IsPublished: Boolean = false,
        @SerializedName("PrizeTitle") val prizeTitle: String = "",
        val ProfilePic: String = "",
        val Wid: String = "") : Parcelable {
        /**
         * Each !! turns a null string read here into a NullPointerException, so the non-null
         * fields must have been written as non-null. The boolean comes back from an int, so 1
         * becomes true and 0 becomes false.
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
                parcel.writeString(country)
                parcel.writeString(fullName)
                // IsPublished is stored as an int, 1 for true and 0 for false, which matches the
                // constructor's readInt() != 0.
                parcel.writeInt(if (IsPublished) 1 else 0)
                parcel.writeString(prizeTitle)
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
