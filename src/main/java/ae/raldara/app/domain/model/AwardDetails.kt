/*
 * Describes one award's full details, including nested lists of Categoire and SpecialAward items,
 * for Gson mapping and Parcel transfer. writeToParcel writes each field in constructor order, and
 * the private constructor reads them back in that same order. Each list element is delegated to
 * its own type's writeToParcel and CREATOR. Adding or reordering a field means changing both
 * methods in the same way, or every later read is shifted.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * EndDate and StartDate carry no SerializedName, so Gson uses the property names EndDate and
 * StartDate themselves as JSON keys.
 */
data class AwardDetails(
    @SerializedName("Banner") val banner: String? = null,
    @SerializedName("Categoires") val categoires: List<Categoire>? = null,
    @SerializedName("Description") val description: String? = null,
    val EndDate: String? = null,
    @SerializedName("GrandPrize") val grandPrize: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("PrizeNote") val prizeNote: String? = null,
    @SerializedName("RulesUrl") val rulesUrl: String? = null,
    @SerializedName("SpecialAwards") val specialAwards: List<SpecialAward>? = null,
    val StartDate: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("WinnersPublished") val winnersPublished: Boolean? = null
) : Parcelable {
    /**
     * Each list is read as a flag, then a count, then that many elements. For example, flag 1 with
     * count 2 builds a two-element list, while flag 0 gives null and reads no count.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Categoire.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SpecialAward.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        // Lists are written as a presence flag, then the size, then each element
        if (categoires == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoires.size)
            for (categoire in categoires) {
                categoire.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(EndDate)
        parcel.writeString(grandPrize)
        parcel.writeString(id)
        parcel.writeString(prizeNote)
        parcel.writeString(rulesUrl)
        if (specialAwards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialAwards.size)
            for (specialAward in specialAwards) {
                specialAward.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(StartDate)
        parcel.writeString(title)
        // The Boolean is stored as a presence flag followed by 1 or 0. On reading, the constructor
        // treats any nonzero value as true.
        if (winnersPublished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (winnersPublished) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AwardDetails> {
        override fun createFromParcel(parcel: Parcel): AwardDetails {
            return AwardDetails(parcel)
        }

        override fun newArray(size: Int): Array<AwardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
