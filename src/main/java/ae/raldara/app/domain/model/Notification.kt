/*
 * Holds one notification parsed by Gson and makes it Parcelable, writing creation time,
 * description, read flag and title in a fixed order that the Parcel constructor reads back.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("CreatedAt") val createdAt: String = "",
    @SerializedName("Desc") val desc: String = "",
    @SerializedName("IsRead") val isRead: Boolean = false,
    @SerializedName("Title") val title: String = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(desc)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }


}
