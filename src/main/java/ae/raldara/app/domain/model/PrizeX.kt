/*
 * Holds one prize entry and passes it between Android components as a Parcelable; Gson maps the
 * Amount and Position JSON keys. writeToParcel and Creator.createFromParcel must handle amount,
 * Id, position and Title in the same order, or every later value shifts.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrizeX(
    @SerializedName("Amount") val amount: String? = null,
    val Id: String? = null,
    @SerializedName("Position") val position: Int? = null,
    val Title: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeX> = Creator()
    }

    class Creator : Parcelable.Creator<PrizeX> {
        override fun createFromParcel(source: Parcel): PrizeX {
            return PrizeX(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PrizeX?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(Id)
        // presence flag, then the value when present
        position?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(Title)
    }
}
