/*
 * Holds one award entry that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. The private Parcel constructor relies on writeToParcel's field order. First comes
 * the optional type, as a flag and then an int. Five strings follow in declaration order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Award(
    val AwardsType: Int? = null,
    @SerializedName("EndDate") val endDate: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("StartDate") val startDate: String? = null,
    @SerializedName("SubmittedOn") val submittedOn: String? = null,
    @SerializedName("Title") val title: String? = null
) : Parcelable {
    /**
     * Reads the values in the order writeToParcel wrote them. A first int of 0 makes AwardsType
     * null and skips the value, while any other flag means the next int is the type.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (AwardsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(AwardsType)
        }
        parcel.writeString(endDate)
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(submittedOn)
        parcel.writeString(title)
    }

    /**
     * Android looks up this CREATOR to rebuild an Award. AwardList also calls it for each element
     * of its page.
     */
    companion object CREATOR : Parcelable.Creator<Award> {
        override fun createFromParcel(parcel: Parcel): Award {
            return Award(parcel)
        }

        override fun newArray(size: Int): Array<Award?> {
            return arrayOfNulls(size)
        }
    }
}
