/*
 * Holds one question and answer pair, read by Gson from Question and Answer with id under its own
 * name, and made Parcelable by writing and reading its three strings in the same order; null
 * strings come back as null.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FAQModel(
    val id: String? = null,
    @SerializedName("Question") val question: String? = null,
    @SerializedName("Answer") val answer: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This order must match the Parcel constructor: id, question, answer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQModel> {
        override fun createFromParcel(parcel: Parcel): FAQModel {
            return FAQModel(parcel)
        }

        override fun newArray(size: Int): Array<FAQModel?> {
            return arrayOfNulls(size)
        }
    }
}
