/*
 * Carries one winners listing and parcels it: banner, dates, id, title, category winners, special
 * prize winners and an optional grand winner. Gson matches properties without @SerializedName by
 * their own names. writeToParcel and the Parcel constructor walk the fields in declaration order,
 * so any added field must be handled at the same position in both.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WinnersData(
    @SerializedName("Banner") val banner: String = "",
    @SerializedName("CategoryBaseWinners") val categoryBaseWinners: List<CategoryBaseWinner> = emptyList(),
    val EndDate: String = "",
    @SerializedName("GrandWinner") val grandWinner: GrandWinner? = null,
    val Id: String = "",
    @SerializedName("SplPrizeWinners") val splPrizeWinners: List<SpicialWinner> = emptyList(),
    val StartDate: String = "",
    val Title: String = ""
) : Parcelable {
    // The class is named in full because the GrandWinner property shadows it
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { CategoryBaseWinner.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ae.raldara.app.domain.model.GrandWinner.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        List(parcel.readInt()) { SpicialWinner.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        // Each list is written as a count followed by each element. The reader passes that count
        // to List(n), whose builder reads one element per index, so two winners give 2 and then
        // two bodies.
        parcel.writeInt(categoryBaseWinners.size)
        categoryBaseWinners.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(EndDate)
        // The 1 or 0 flag before the grand winner lets the reader return null instead of reading a
        // body.
        if(grandWinner != null){
            parcel.writeInt(1)
            grandWinner.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(Id)
        parcel.writeInt(splPrizeWinners.size)
        splPrizeWinners.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(StartDate)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WinnersData> {
        override fun createFromParcel(parcel: Parcel): WinnersData {
            return WinnersData(parcel)
        }

        override fun newArray(size: Int): Array<WinnersData?> {
            return arrayOfNulls(size)
        }
    }
}
