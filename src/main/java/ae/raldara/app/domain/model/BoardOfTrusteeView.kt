/*
 * Holds one page of trustees with its paging counters, as Gson reads it, and copies it through a
 * Parcel. Each nullable Int is written through writeNullableInt as a flag and a value, and the
 * list is written as a flag, a size and its items. createFromParcel reads the same sequence back,
 * so both sides must change together.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills board from the JSON key "PageData"; the other fields use their own names.
 */
data class BoardOfTrusteeView(
    val PageCount: Int? = null,
    @SerializedName("PageData")
    val board: List<BoardOfTrustee>? = null,
    val PageNumber: Int? = null,
    val PageSize: Int? = null,
    val TotalItemCount: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoardOfTrusteeView> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) =
            BoardOfTrusteeView(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { BoardOfTrustee.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<BoardOfTrusteeView>(size)
    }

    /**
     * For example, PageCount 2 with a null board writes 1, 2, 0, and then the flags and values of
     * the three remaining counters.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        writeNullableInt(parcel, PageCount)
        val list = board
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (trustee in list) {
                trustee.writeToParcel(parcel, flag)
            }
        }
        writeNullableInt(parcel, PageNumber)
        writeNullableInt(parcel, PageSize)
        writeNullableInt(parcel, TotalItemCount)
    }

    /**
     * A null value writes only the 0 flag and no value, so the reader must check the flag before
     * it reads a second int.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }
    override fun describeContents(): Int = 0
}
