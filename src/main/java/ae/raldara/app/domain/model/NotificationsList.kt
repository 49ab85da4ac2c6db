/*
 * Holds one page of notifications and its paging numbers parsed by Gson, and makes it Parcelable.
 * Each nullable field goes out as a presence int, then its value, and the Parcel constructor reads
 * them back in that order. Items are written inline by Notification.writeToParcel and read by
 * Notification.CREATOR, so both formats must stay in step.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationsList(
    @SerializedName("PageData") val pageData: List<Notification>? = listOf(),
    @SerializedName("PageNumber") val pageNumber: Int? = 1,
    val PageSize: Int? = 10,
    val PageCount: Int? = 1,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else mutableListOf<Notification>().apply { repeat(parcel.readInt()) { add(Notification.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field: presence flag first, then the value if present
        parcel.writeInt(pageData.let { if (it == null) 0 else 1 })
        pageData?.let {
            // Two items with pageNumber 2, PageSize 10 and PageCount null give 1, 2, item, item,
            // 1, 2, 1, 10, 0.
            parcel.writeInt(it.size)
            it.forEach { notification -> notification.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(pageNumber.let { if (it == null) 0 else 1 })
        pageNumber?.let { parcel.writeInt(it) }
        parcel.writeInt(PageSize.let { if (it == null) 0 else 1 })
        PageSize?.let { parcel.writeInt(it) }
        parcel.writeInt(PageCount.let { if (it == null) 0 else 1 })
        PageCount?.let { parcel.writeInt(it) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationsList> {
        override fun createFromParcel(parcel: Parcel): NotificationsList {
            return NotificationsList(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsList?> {
            return arrayOfNulls(size)
        }
    }

}
