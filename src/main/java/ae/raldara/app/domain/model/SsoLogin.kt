/*
 * Records whether Facebook and Google sign-in are enabled, as nullable booleans decoded by Gson,
 * and passes them between Android components as a Parcelable. Because either value may be null,
 * writeToParcel and the parcel constructor share a per-field encoding: a presence int, followed by
 * a value int only when the field is present.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SsoLogin(
        @SerializedName("SsoFacebook") val ssoFacebook: Boolean? = null,
        @SerializedName("SsoGoogle") val ssoGoogle: Boolean? = null) : Parcelable {
        /**
         * Arguments are evaluated left to right, so the Facebook pair is consumed first. For
         * ssoFacebook null and ssoGoogle true, the parcel holds 0, 1, 1. The first 0 yields null
         * with no second read; the next 1 triggers one more read of 1, giving true.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each value is preceded by a presence flag
                if(ssoFacebook == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (ssoFacebook) 1 else 0)
                }
                if(ssoGoogle == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (ssoGoogle) 1 else 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SsoLogin> {
                override fun createFromParcel(parcel: Parcel): SsoLogin {
                        return SsoLogin(parcel)
                }

                override fun newArray(size: Int): Array<SsoLogin?> {
                        return arrayOfNulls(size)
                }
        }
}
