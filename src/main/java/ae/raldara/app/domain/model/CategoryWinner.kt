/*
 * Describes one winner, with bio, country, name, media files, prize, title, id and a published
 * flag, filled by Gson and moved as a Parcelable. The parcel holds the fields only by position, so
 * the constructor reads exactly what writeToParcel writes, in the same order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryWinner(
    val Bio: String = "",
    @SerializedName("Country") val country: String = "",
    @SerializedName("FullName") val fullName: String = "",
    val ImgDesc: String = "",
    val IsPublished: Boolean = false,
    val MediaFiles: List<MediaFileX> = emptyList(),
    val Prize: String = "",
    val Title: String = "",
    val Wid: String = ""
) : Parcelable {
    /**
     * The Boolean comes back from an Int, and any non-zero value means true. The media list is
     * read as a count followed by that many MediaFileX entries, each built by its CREATOR from the
     * same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<MediaFileX>().apply {
            repeat(parcel.readInt()) { add(MediaFileX.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Bio)
        parcel.writeString(country)
        parcel.writeString(fullName)
        parcel.writeString(ImgDesc)
        // Stored as 1 or 0 to match the readInt() != 0 check on the read side.
        parcel.writeInt(if (IsPublished) 1 else 0)
        parcel.writeInt(MediaFiles.size)
        for (file in MediaFiles) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeString(Prize)
        parcel.writeString(Title)
        parcel.writeString(Wid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryWinner> {
        override fun createFromParcel(parcel: Parcel): CategoryWinner = CategoryWinner(parcel)
        override fun newArray(size: Int): Array<CategoryWinner?> = arrayOfNulls(size)
    }
}
