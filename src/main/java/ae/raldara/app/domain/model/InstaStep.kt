package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InstaStep(
    val FaIcon: String?= null,
    val Title: String?= null,
    val TitleAr: String?= null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; a null field comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FaIcon)
        parcel.writeString(Title)
        parcel.writeString(TitleAr)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstaStep> {
        override fun createFromParcel(parcel: Parcel): InstaStep = InstaStep(parcel)

        override fun newArray(size: Int): Array<InstaStep?> = arrayOfNulls(size)
    }
}
