/*
 * Groups a category id and title with a list of Member winners, and parcels the whole structure
 * for Android components. writeToParcel stores the two strings, then the list size, then each
 * Member inline. The parcel constructor reads the size back and rebuilds that many Members through
 * Member.CREATOR, which must consume exactly what Member's writeToParcel produced.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SubCategory(
        val CategoryId: String = "",
        val Title: String = "",
        val Winners: List<Member> = emptyList()) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<Member>().apply {
                        // The count prefix tells the reader where the list ends. An empty list
                        // writes 0 and reads back as an empty ArrayList.
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                                add(Member.CREATOR.createFromParcel(parcel))
                        }
                }){
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(CategoryId)
                parcel.writeString(Title)
                parcel.writeInt(Winners.size)
                Winners.forEach {
                        it.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SubCategory> {
                override fun createFromParcel(parcel: Parcel): SubCategory {
                        return SubCategory(parcel)
                }

                override fun newArray(size: Int): Array<SubCategory?> {
                        return arrayOfNulls(size)
                }
        }
}
