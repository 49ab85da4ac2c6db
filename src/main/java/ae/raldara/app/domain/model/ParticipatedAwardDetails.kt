/*
 * Holds award details parsed from JSON by Gson, with each @SerializedName naming the JSON key, and
 * makes them Parcelable so they can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must stay in lockstep, because the reader consumes values in exactly
 * the order the writer emits them. Adding or reordering a field therefore means changing both
 * methods. Nested categories and special awards are written through their own writeToParcel and
 * read back through their CREATOR, so their data sits inline in the same parcel.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParticipatedAwardDetails (
    @field:SerializedName("Banner"          ) val banner          : String?                       = null,
    @field:SerializedName("Categoires"      ) val categoires      : List<ParticipatedCategoire>?           = null,
    @field:SerializedName("Description"     ) val description     : String?                       = null,
    @field:SerializedName("EndDate"         ) val endDate         : String?                       = null,
    @field:SerializedName("GrandPrize"      ) val grandPrize      : String?                       = null,
    @field:SerializedName("Id"              ) val id              : String?                       = null,
    @field:SerializedName("PrizeNote"       ) val prizeNote       : String?                       = null,
    @field:SerializedName("RulesUrl"        ) val rulesUrl        : String?                       = null,
    @field:SerializedName("SpecialAwards"   ) val specialAwards   : List<SpecialAward>?            = null,
    @field:SerializedName("StartDate"       ) val startDate       : String?                       = null,
    @field:SerializedName("Title"           ) val title           : String?                       = null,
    @field:SerializedName("WinnersPublished") val winnersPublished: Boolean?                      = null
):Parcelable{

    // Nullable values are written as a presence flag (0/1) followed by the value;
    // lists additionally carry their size before the items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        // Copying the property into a local lets the compiler smart-cast it to non-null in the
        // else branch.
        val categoires = this.categoires
        if (categoires == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to rebuild; for two
            // categories the stream holds 1, 2, then each category's own fields.
            parcel.writeInt(categoires.size)
            for (categoire in categoires) {
                categoire.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(grandPrize)
        parcel.writeString(id)
        parcel.writeString(prizeNote)
        parcel.writeString(rulesUrl)
        val specialAwards = this.specialAwards
        if (specialAwards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialAwards.size)
            for (award in specialAwards) {
                award.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(startDate)
        parcel.writeString(title)
        // For false the stream gets 1 then 0; for null it gets only a single 0.
        val winnersPublished = this.winnersPublished
        if (winnersPublished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (winnersPublished) 1 else 0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParticipatedAwardDetails> {
        override fun createFromParcel(parcel: Parcel): ParticipatedAwardDetails {
            // Arguments are evaluated in order, so every presence flag is read just before the
            // value it guards. A 0 flag yields null without reading a size or value. Otherwise
            // List(size) runs its lambda size times, so each item is read from the current parcel
            // position. For winnersPublished, reading 1 then 0 rebuilds false.
            return ParticipatedAwardDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ParticipatedCategoire.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SpecialAward.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ParticipatedAwardDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipatedAwardDetails> = Creator()
    }

}
