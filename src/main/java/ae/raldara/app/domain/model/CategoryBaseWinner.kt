/*
 * Carries one winners category, with its id, subcategories, title and winners, as parsed by Gson.
 * Gson maps the capitalised JSON keys through SerializedName, and the class passes between Android
 * components as a Parcelable. The parcel stores no field names, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryBaseWinner(
    val CategoryId: String = "",
    val SubCategories: List<SubCategory> = emptyList(),
    @SerializedName("Title") val title: String = "",
    @SerializedName("Winners") val winners: List<CategoryWinner> = emptyList()
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Each list arrives as a count followed
     * by that many elements: if readInt gives 2, CREATOR reads two records inline. The !! holds
     * because the string fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<SubCategory>().apply {
            repeat(parcel.readInt()) { add(SubCategory.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        ArrayList<CategoryWinner>().apply {
            repeat(parcel.readInt()) { add(CategoryWinner.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CategoryId)
        parcel.writeInt(SubCategories.size)
        for (category in SubCategories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeInt(winners.size)
        for (winner in winners) {
            winner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryBaseWinner> {
        override fun createFromParcel(parcel: Parcel): CategoryBaseWinner = CategoryBaseWinner(parcel)
        override fun newArray(size: Int): Array<CategoryBaseWinner?> = arrayOfNulls(size)
    }
}
