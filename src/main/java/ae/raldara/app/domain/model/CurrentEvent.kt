/*
 * Holds one current event decoded by Gson and makes it Parcelable so it can be passed between
 * Android components. The SerializedName annotations map JSON keys onto the lower-camel
 * properties, while the other properties take JSON keys that match their own names. writeToParcel
 * writes the nine fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so adding or reordering a field means changing both.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrentEvent(
    val Banner: String? = null,
    val Description: String? = null,
    @SerializedName("EndDate") val endDate: String? = null,
    val Id: String? = null,
    @SerializedName("InstaSteps") val instaSteps: List<InstaStep>? = null,
    @SerializedName("InstaURL") val instaURL: String? = null,
    @SerializedName("RulesAndRegulations") val rulesAndRegulations: String? = null,
    val StartDate: String? = null,
    val Title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<InstaStep>(size).apply {
                // Each step is read by InstaStep.CREATOR, so it has to consume exactly what
                // step.writeToParcel below wrote.
                repeat(size) { add(InstaStep.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Banner)
        parcel.writeString(Description)
        parcel.writeString(endDate)
        parcel.writeString(Id)
        // The local copy lets the compiler smart-cast the list to non-null in the else branch.
        val steps = instaSteps
        if (steps == null) {
            parcel.writeInt(0)
        } else {
            // An empty list is written as 1 then 0, so it reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(steps.size)
            for (step in steps) {
                step.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(instaURL)
        parcel.writeString(rulesAndRegulations)
        parcel.writeString(StartDate)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentEvent> {
            override fun createFromParcel(parcel: Parcel): CurrentEvent {
                return CurrentEvent(parcel)
            }

            override fun newArray(size: Int): Array<CurrentEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
