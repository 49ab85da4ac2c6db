/*
 * Holds an award's amount, id and title as nullable strings. Gson fills it from JSON, and it
 * passes between Android components as a Parcelable. The parcel constructor reads the three
 * strings in the same order that writeToParcel writes them, and CREATOR connects the two for the
 * framework.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialAward(
        @SerializedName("Amount") val amount: String? = null,
        val Id: String? = null,
        @SerializedName("Title") val title: String? = null) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * The write order here must match the constructor's reads, because a Parcel stores values
         * by position only. Swapping two writes would silently swap those fields on the reading
         * side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(Id)
                parcel.writeString(title)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SpecialAward> {
                override fun createFromParcel(parcel: Parcel): SpecialAward {
                        return SpecialAward(parcel)
                }

                override fun newArray(size: Int): Array<SpecialAward?> {
                        return arrayOfNulls(size)
                }
        }
}
