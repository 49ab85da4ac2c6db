/*
 * Holds one Instagram winner entry as Gson maps it from JSON and carries it between Android
 * components as a Parcelable. The six strings are written to the parcel in declaration order. The
 * CREATOR reads them back in that same order and passes them positionally to the constructor, so
 * both sides must change together.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstaWinner(
    @SerializedName("Banner") val banner: String = "",
    val InstaId: String = "",
    val InstaURL: String = "",
    val WId: String = "",
    @SerializedName("WinnerCountry") val winnerCountry: String = "",
    @SerializedName("WinnerName") val winnerName: String = ""
) : Parcelable {
    /**
     * This order is the parcel layout that createFromParcel reads back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(InstaId)
        parcel.writeString(InstaURL)
        parcel.writeString(WId)
        parcel.writeString(winnerCountry)
        parcel.writeString(winnerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstaWinner> {
        override fun createFromParcel(parcel: Parcel): InstaWinner {
            return InstaWinner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstaWinner?> {
            return arrayOfNulls(size)
        }
    }
}
