/*
 * Holds one page of replies with its paging counters, defaulting to zeros and an empty list; Gson
 * fills replyModel from PageData. Parcelling writes PageCount, then the reply count and each
 * ReplyModel's own fields, then PageNumber, PageSize and TotalItemCount. The constructor reads
 * these back in that same order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketRepliesData(
    val PageCount: Int = 0,
    @SerializedName("PageData")
    val replyModel: List<ReplyModel> = listOf(),
    val PageNumber: Int = 0,
    val PageSize: Int = 0,
    val TotalItemCount: Int = 0
):Parcelable{
    /**
     * List(n) calls ReplyModel's creator n times in a row, so each reply must read exactly what it
     * wrote, or every later counter shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { ae.raldara.app.domain.model.ReplyModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(PageCount)
        parcel.writeInt(replyModel.size)
        for (element in replyModel) {
            element.writeToParcel(parcel,flags)
        }
        parcel.writeInt(PageNumber)
        parcel.writeInt(PageSize)
        parcel.writeInt(TotalItemCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketRepliesData> {
        override fun createFromParcel(parcel: Parcel): TicketRepliesData {
            return TicketRepliesData(parcel)
        }

        override fun newArray(size: Int): Array<TicketRepliesData?> {
            return arrayOfNulls(size)
        }
    }
}
