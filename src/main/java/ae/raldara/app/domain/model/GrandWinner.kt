/*
 * Holds a winner entry whose Country and FullName JSON keys Gson maps onto lowercase properties,
 * and passes it through a Parcel. Strings go in declaration order, the Boolean goes as an int, and
 * the media list goes as a count followed by each MediaFile written inline. The reads in the
 * constructor mirror this layout.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GrandWinner(
    val Bio: String = "",
    @SerializedName("Country") val country: String = "",
    @SerializedName("FullName") val fullName: String = "",
    val ImgDesc: String = "",
    val IsPublished: Boolean = false,
    val MediaFiles: List<MediaFile> = emptyList(),
    val Title: String = "",
    val Wid: String = ""
) : Parcelable {
    /**
     * Every readString() is forced with !!, which throws on a null. The writer only writes
     * non-null properties, so a round trip through this class always finds a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        kotlin.run {
            // Count followed by each media file written in place
            val size = parcel.readInt()
            // Capacity is preset to the count just read.
            val list = ArrayList<MediaFile>(size)
            for (i in 0 until size) {
                // Each MediaFile reads straight from the shared parcel and advances its position.
                // This works only because the writer calls writeToParcel inline and adds no class
                // name before it.
                list.add(MediaFile.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Bio)
        parcel.writeString(country)
        parcel.writeString(fullName)
        parcel.writeString(ImgDesc)
        // The constructor reads any nonzero int back as true.
        parcel.writeInt(if (IsPublished) 1 else 0)
        // The count goes first so the reader knows how many items to consume. Two files write 2,
        // then file A, then file B.
        parcel.writeInt(MediaFiles.size)
        for (file in MediaFiles) {
            file.writeToParcel(parcel, flags)
        }
        // Title and Wid follow the media list, so if MediaFile's write and read lengths differ,
        // these two fields are misread.
        parcel.writeString(Title)
        parcel.writeString(Wid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GrandWinner> {
        override fun createFromParcel(parcel: Parcel): GrandWinner = GrandWinner(parcel)

        override fun newArray(size: Int): Array<GrandWinner?> = arrayOfNulls(size)
    }
}
