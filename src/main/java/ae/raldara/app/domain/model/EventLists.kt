/*
 * Holds one page of events, along with the page count, number, size and total item count, and
 * makes it Parcelable. writeToParcel writes each Int through writeNullableInt and writes the list
 * as a flag, a size and then the items. The Parcel constructor reads that same sequence back, so
 * both sides must change together. Each list item is written by Event.writeToParcel and rebuilt by
 * Event.CREATOR.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key PageData onto the event property.
 */
data class EventLists(
    val PageCount: Int? = null,
    @SerializedName("PageData")
    val event: List<Event>? = null,
    val PageNumber: Int? = null,
    val PageSize: Int? = null,
    val TotalItemCount: Int? = null
) : Parcelable {
    // Every nullable value is preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ae.raldara.app.domain.model.Event>(size).apply {
                // For example, three events are written as 1, 3 and then three Event records, and
                // are read back in that order.
                repeat(size) { add(ae.raldara.app.domain.model.Event.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, PageCount)
        // The local copy allows a smart cast. Inside the loop, event names the list item and
        // shadows the property.
        val events = event
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(parcel, flags)
            }
        }
        writeNullableInt(parcel, PageNumber)
        writeNullableInt(parcel, PageSize)
        writeNullableInt(parcel, TotalItemCount)
    }

    /**
     * For example, 5 is written as the ints 1 and 5, while null is written as a single 0. This
     * matches the flag checks in the constructor.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventLists> {
            override fun createFromParcel(parcel: Parcel): EventLists {
                return EventLists(parcel)
            }

            override fun newArray(size: Int): Array<EventLists?> {
                return arrayOfNulls(size)
            }
        }
    }
}
