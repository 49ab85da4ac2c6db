/*
 * Holds contact page data, including English and Arabic address and title, direction and map-embed
 * strings, a banner and coordinates, as parsed by Gson and passed as a Parcelable. Every field is
 * nullable. The strings go through writeString and readString, which keep null, while each Double
 * is framed by a presence flag. The constructor and writeToParcel must keep the same field order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("Address") val address: String? = null,
    @SerializedName("AddressAr") val addressAr: String? = null,
    val GetDirection: String? = null,
    val MapEmbed: String? = null,
    val PageBanner: String? = null,
    @SerializedName("Title") val title: String? = null,
    val TitleAr: String? = null,
    @SerializedName("GoogleLat") val googleLat: Double? = null,
    @SerializedName("GoogleLong") val googleLong: Double? = null
) : Parcelable {
    /**
     * Each coordinate is read as a flag first. A 0 yields null without reading a double. For
     * example, googleLat null and googleLong 25.2 are written as the int 0, then the int 1 and the
     * double 25.2, which decode back to null and 25.2.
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
        parcel.writeString(address)
        parcel.writeString(addressAr)
        parcel.writeString(GetDirection)
        parcel.writeString(MapEmbed)
        parcel.writeString(PageBanner)
        parcel.writeString(title)
        parcel.writeString(TitleAr)
        // Nullable doubles are written as a presence flag followed by the value
        if (googleLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(googleLat)
        }
        if (googleLong == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(googleLong)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact = Contact(parcel)
        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
}
