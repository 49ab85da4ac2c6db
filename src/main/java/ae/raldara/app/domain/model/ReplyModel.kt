/*
 * Holds one reply on a support ticket as parsed from JSON by Gson, and lets it travel through an
 * Android Parcel. writeToParcel writes the eleven fields in declaration order, with a presence
 * flag before the nested Member. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so both sides must change together.
 */
package ae.raldara.app.domain.model

import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplyModel(
    @SerializedName("Description") val description: String = "",
    val File: String? = null,
    val FileTitle: String? = null,
    val Id: String = "",
    val RepliedDate: String = "",
    val SupportTicketId: String = "",
    val TicketFiles: List<String>? = null,
    val User: Member? = null,
    @SerializedName("UserName") val userName: String = "",
    val UserPro: String = "",
    val UserProPic: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! reads match the non-null
     * String properties, which writeToParcel always writes as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Member.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
    )

    /**
     * Recomputed from RepliedDate on every read with the hh:mm pattern. It is not stored, so it is
     * neither parcelled nor part of the data class equals.
     */
    val getReplyTime: String
        get() {
            val date = RepliedDate.toDateObject()
            return date.formatTo("hh:mm")
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            writeString(File)
            writeString(FileTitle)
            writeString(Id)
            writeString(RepliedDate)
            writeString(SupportTicketId)
            writeStringList(TicketFiles)
            // The flag lets the reader tell a missing User apart from Member bytes, since nothing
            // else in the stream marks it.
            if (User == null) {
                writeInt(0)
            } else {
                writeInt(1)
                User.writeToParcel(this, flags)
            }
            writeString(userName)
            writeString(UserPro)
            writeString(UserProPic)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyModel> {
        override fun createFromParcel(parcel: Parcel): ReplyModel {
            return ReplyModel(parcel)
        }

        override fun newArray(size: Int): Array<ReplyModel?> {
            return arrayOfNulls(size)
        }
    }
}
