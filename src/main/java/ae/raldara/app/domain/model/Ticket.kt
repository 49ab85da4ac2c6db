/*
 * Holds one support ticket as Gson reads it through the serialized names, derives display status
 * text and colours from its fields, and copies itself through an Android Parcel. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them: createdDate, id,
 * IsClosed as a presence int then a value int, priority, type, description, Title. IsClosed and
 * Title carry no @SerializedName, so Gson matches them by their own names.
 */
package ae.raldara.app.domain.model

import ae.raldara.app.ui.theme.AppBlue
import ae.raldara.app.ui.theme.AppRed
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName

data class Ticket(
    @SerializedName("CreatedDate") val createdDate: String ?= null,
    @SerializedName("Id") val id: String ?= null,
    val IsClosed: Boolean ?= null,
    @SerializedName("TicketPriority") val ticketPriority: String ?= null,
    @SerializedName("TicketType") val ticketType: String ?= null,
    @SerializedName("TicketDesc") val ticketDesc: String ?= null,
    val Title: String ?= null,
) : Parcelable {

    /**
     * Null and false both count as open; only an explicit true gives "Closed".
     */
    val getStatus: String
        get() = when {
            this.IsClosed == true -> {
                "Closed"
            }

            else -> {
                "Open"
            }
        }

    val getHeader: String?
        get() {
            return Title
        }


    /**
     * Case-sensitive exact match: "Urgent" and "High" give AppRed, while any other value,
     * including null or "urgent", gives AppBlue.
     */
    val getPriorityColor: Color
        get() {
            return when {
                ticketPriority == "Urgent" -> {
                    AppRed
                }
                ticketPriority == "High" -> {
                    AppRed
                }
                else -> {
                    AppBlue
                }
            }
        }

    /**
     * Built on getStatus, so a ticket with IsClosed == true gets the fixed colour literal and
     * every other ticket gets AppBlue.
     */
    val getStatusColor: Color
        get() {
            return when {
                getStatus == "Closed" -> {
                    Color(0xFF20AF27)
                }
                getStatus == "Open" -> {
                    AppBlue
                }
                else -> {
                    Color(0xFFF0B332)
                }
            }
        }



    /**
     * Example: a status slot holding 1 then 0 rebuilds IsClosed = false, while a leading 0 gives
     * null and reads no second int, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(id)
        // Presence flag first, then the value only when present
        if (IsClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsClosed) 1 else 0)
        }
        parcel.writeString(ticketPriority)
        parcel.writeString(ticketType)
        parcel.writeString(ticketDesc)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * TicketDetails calls this creator directly to rebuild a nested Ticket.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
