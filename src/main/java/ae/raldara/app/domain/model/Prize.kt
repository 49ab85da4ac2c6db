/*
 * Holds a prize with an amount, id, position and title as parsed by Gson, and makes it Parcelable.
 * Its writer and Creator exchange the fields in the fixed order Amount, Id, Position, Title, so
 * both must change together.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Prize (
    @field:SerializedName("Amount"   ) val Amount   : String? = null,
    @field:SerializedName("Id"       ) val Id       : String? = null,
    @field:SerializedName("Position" ) val Position : Int?    = null,
    @field:SerializedName("Title"    ) val Title    : String? = null
):Parcelable{

    // A null Position is written as a single 0; otherwise a 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Amount)
        parcel.writeString(Id)
        val position = Position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Prize> {
        override fun createFromParcel(parcel: Parcel): Prize {
            // For Position = 2 the reader sees 1 and then reads 2. A leading 0 yields null and
            // moves straight on to Title.
            return Prize(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = Creator()
    }

}
