package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AwardDetails(
    val Banner: String? = null,
    val Categoires: List<Categoire>? = null,
    val Description: String? = null,
    val EndDate: String? = null,
    val GrandPrize: String? = null,
    val Id: String? = null,
    val PrizeNote: String? = null,
    val RulesUrl: String? = null,
    val SpecialAwards: List<SpecialAward>? = null,
    val StartDate: String? = null,
    val Title: String? = null,
    val WinnersPublished: Boolean? = null
) : Parcelable {
    /**
     * This reads in the same order as writeToParcel. For a nullable list it reads the presence
     * flag first, and it reads the size only when that flag is nonzero.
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
        parcel.writeString(Banner)
        // Lists are written as a presence flag, then the size, then each element
        if (Categoires == null) {
            parcel.writeInt(0)
        } else {
            // For example, two categories write 1, 2 and then two Categoire records. Null writes
            // only 0. An empty list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(Categoires.size)
            for (categoire in Categoires) {
                // Elements are written inline with no per-element flag, so Categoire's own read
                // and write order must also match.
                categoire.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(Description)
        parcel.writeString(EndDate)
        parcel.writeString(GrandPrize)
        parcel.writeString(Id)
        parcel.writeString(PrizeNote)
        parcel.writeString(RulesUrl)
        if (SpecialAwards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(SpecialAwards.size)
            for (specialAward in SpecialAwards) {
                specialAward.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(StartDate)
        parcel.writeString(Title)
        // The Boolean is stored as a presence flag, then 1 or 0. On reading, any nonzero int
        // counts as true.
        if (WinnersPublished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (WinnersPublished) 1 else 0)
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
