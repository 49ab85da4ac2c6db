/*
 * Holds three nullable strings that Gson fills from the FaIcon, Title and TitleAr keys, and passes
 * them through a Parcel. writeString and readString carry nulls directly, so no flag ints are
 * needed.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstaStep(
    @SerializedName("FaIcon") val faIcon: String?= null,
    @SerializedName("Title") val title: String?= null,
    @SerializedName("TitleAr") val titleAr: String?= null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The constructor reads these three strings back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faIcon)
        parcel.writeString(title)
        parcel.writeString(titleAr)
    }

    override fun describeContents(): Int = 0

    /**
     * The framework finds this Creator by its name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InstaStep> {
        override fun createFromParcel(parcel: Parcel): InstaStep = InstaStep(parcel)

        override fun newArray(size: Int): Array<InstaStep?> = arrayOfNulls(size)
    }
}
