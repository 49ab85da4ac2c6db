package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FAQModel(
    val id: String? = null,
    val Question: String? = null,
    val Answer: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order id, Question, Answer must match the Parcel constructor. Reads are positional, so
     * swapping two writes silently swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(Question)
        parcel.writeString(Answer)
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
