/*
 * Pairs one Ticket with its page of replies and makes the pair Parcelable by nesting each child's
 * own parcel format behind an int flag. A null child is written as 0, and a present one as 1
 * followed by the child's fields. The constructor reads each flag and calls the matching CREATOR
 * only for a nonzero flag, so both sides must keep the Ticket-then-replies order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketDetails(
    val Ticket: Ticket? = null,
    @SerializedName("TicketReplies") val ticketReplies: TicketRepliesData? = null,
) : Parcelable {
    /**
     * The two flag tests, == 0 and != 0, have the same effect: any nonzero flag reads a child.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ae.raldara.app.domain.model.Ticket.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) TicketRepliesData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Ticket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            Ticket.writeToParcel(parcel, flags)
        }
        if (ticketReplies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketReplies.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketDetails> {
        override fun createFromParcel(parcel: Parcel): TicketDetails {
            return TicketDetails(parcel)
        }

        override fun newArray(size: Int): Array<TicketDetails?> {
            return arrayOfNulls(size)
        }
    }
}
