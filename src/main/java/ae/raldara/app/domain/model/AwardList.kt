/*
 * Wraps one page of Award items together with its paging numbers, filled by Gson and moved through
 * a Parcel. Each nullable field is written as a presence flag and then its value. The private
 * constructor reads the same sequence and hands each Award to Award.CREATOR.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * These defaults apply only when a caller omits an argument: an empty list, page 1, size 10 and
 * count 1.
 */
data class AwardList(
    @SerializedName("PageData") val pageData: List<Award>? = emptyList(),
    val PageNumber: Int? = 1,
    val PageSize: Int? = 10,
    val PageCount: Int?=1
) : Parcelable {
    /**
     * Reads pageData first, then PageNumber, PageSize and PageCount. When pageData is null, the
     * stream holds only its 0 flag before PageNumber's flag.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Award.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageData.size)
            for (award in pageData) {
                award.writeToParcel(parcel, flags)
            }
        }
        if (PageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(PageNumber)
        }
        if (PageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(PageSize)
        }
        if (PageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(PageCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<AwardList> {
        override fun createFromParcel(parcel: Parcel): AwardList {
            return AwardList(parcel)
        }

        override fun newArray(size: Int): Array<AwardList?> {
            return arrayOfNulls(size)
        }
    }
}
