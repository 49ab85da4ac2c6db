/*
 * Holds one participated category parsed by Gson and makes it Parcelable so it can be nested
 * inside award details. writeToParcel and Creator.createFromParcel must write and read the same
 * fields in the same order. The prize is embedded inline through PrizeX's own writer and CREATOR.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParticipatedCategoire (
    @field:SerializedName("Desc"             ) val desc             : String? = null,
    @field:SerializedName("Id"               ) val id               : String? = null,
    @field:SerializedName("Prize"            ) val prize            : PrizeX? = null,
    @field:SerializedName("Title"            ) val title            : String? = null,
    @field:SerializedName("SubmissionStatus" ) val submissionStatus : Int?    = null
):Parcelable{

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(id)
        // A null prize writes only the 0 flag, so the reader must not call PrizeX.CREATOR when it
        // sees 0.
        val prize = this.prize
        if (prize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prize.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        // A status of 3 is written as 1, 3, and null is written as a single 0.
        val submissionStatus = this.submissionStatus
        if (submissionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(submissionStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParticipatedCategoire> {
        override fun createFromParcel(parcel: Parcel): ParticipatedCategoire {
            // Arguments are evaluated in order, so each flag is read immediately before the value
            // it guards.
            return ParticipatedCategoire(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PrizeX.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ParticipatedCategoire?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipatedCategoire> = Creator()
    }

}
