/*
 * Holds one award sub-category with its description, id, prize list and title, and copies it into
 * an Android Parcel and back. Parcel reads are positional, so writeToParcel and createFromParcel
 * must use the same order: two strings, a flagged prize list, then the title.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AwradSubCategory(
    val Desc: String? = null,
    val Id: String? = null,
    val Prize: List<Prize>? = null,
    val Title: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AwradSubCategory> {
        override fun createFromParcel(parcel: Parcel) =
            AwradSubCategory(
                parcel.readString(),
                parcel.readString(),
                // presence flag, then size and items
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { Prize.CREATOR.createFromParcel(parcel) },
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<AwradSubCategory>(size)
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(Desc)
        parcel.writeString(Id)
        // A null list writes only the flag 0, while a list of three prizes writes 1, 3, then each
        // prize's own fields.
        val list = Prize
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flag)
            }
        }
        parcel.writeString(Title)
    }
    override fun describeContents(): Int = 0
}
