package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val Address: String? = null,
    val AddressAr: String? = null,
    val GetDirection: String? = null,
    val MapEmbed: String? = null,
    val PageBanner: String? = null,
    val Title: String? = null,
    val TitleAr: String? = null,
    val GoogleLat: Double? = null,
    val GoogleLong: Double? = null
) : Parcelable {
    /**
     * Every field is nullable, and readString returns null where writeString was given null, so no
     * presence flags are needed for strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(AddressAr)
        parcel.writeString(GetDirection)
        parcel.writeString(MapEmbed)
        parcel.writeString(PageBanner)
        parcel.writeString(Title)
        parcel.writeString(TitleAr)
        // Nullable doubles are written as a presence flag followed by the value
        if (GoogleLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(GoogleLat)
        }
        // GoogleLong is written after GoogleLat to match the constructor's read order.
        if (GoogleLong == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(GoogleLong)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact = Contact(parcel)
        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}
