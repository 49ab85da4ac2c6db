/*
 * Carries a splash screen's banner, description and title. Each comes in a default variant and an
 * Ar variant, and all six are nullable strings decoded by Gson. It travels between Android
 * components as a Parcelable: writeToParcel emits the six strings in declaration order, and the
 * parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplashScreen(
        @SerializedName("Banner") val banner: String? = null,
        val BannerAr: String? = null,
        @SerializedName("Desc") val desc: String? = null,
        val DescAr: String? = null,
        @SerializedName("Title") val title: String? = null,
        val TitleAr: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Each default field is followed by its Ar counterpart, and the constructor depends on this
     * exact sequence. A new field must be added at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(BannerAr)
        parcel.writeString(desc)
        parcel.writeString(DescAr)
        parcel.writeString(title)
        parcel.writeString(TitleAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashScreen> {
        override fun createFromParcel(parcel: Parcel): SplashScreen {
            return SplashScreen(parcel)
        }

        override fun newArray(size: Int): Array<SplashScreen?> {
            return arrayOfNulls(size)
        }
    }
}
