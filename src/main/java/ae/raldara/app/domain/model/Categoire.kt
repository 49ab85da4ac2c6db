/*
 * Holds an award category with its sub-categories, prizes and submission status, and copies it
 * through a Parcel field by field. Both nullable lists are written as a presence flag, a size and
 * their items, with each item using its own writeToParcel. The nullable status is written as a
 * flag and a value. createFromParcel reads the same order back, so adding or moving a field means
 * changing both methods.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Categoire(
    val AwradSubCategories: List<AwradSubCategory>? = null,
    @SerializedName("Desc") val desc: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Prize") val prize: List<PrizeX>? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("SubmissionStatus") val submissionStatus: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Categoire> {
        // Nullable lists and ints are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) =
            Categoire(
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { AwradSubCategory.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { PrizeX.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Categoire>(size)
    }

    /**
     * Sub-categories go first, so each nested AwradSubCategory, including its own prize list, is
     * fully written before desc.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        val categories = AwradSubCategories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flag)
            }
        }
        parcel.writeString(desc)
        parcel.writeString(id)
        val prizes = prize
        if (prizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prizes.size)
            for (prize in prizes) {
                prize.writeToParcel(parcel, flag)
            }
        }
        parcel.writeString(title)
        // A status of 0 still writes flag 1 followed by 0, so it reads back as 0 and not as null.
        val status = submissionStatus
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int = 0
}
