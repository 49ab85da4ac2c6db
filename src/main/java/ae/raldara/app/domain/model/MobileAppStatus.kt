/*
 * Holds an app status record parsed by Gson (per-platform versions, an active flag, a message and
 * its Ar variant) and makes it Parcelable. writeToParcel and the Parcel constructor handle the
 * five fields in the same order. The nullable Boolean takes one or two ints, so a new field must
 * be written and read at the same position.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileAppStatus(
    @SerializedName("AndroidVer") val androidVer: String? = null,
    val IosVer: String? = null,
    @SerializedName("IsActive") val isActive: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("MessageAr") val messageAr: String? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidVer)
        parcel.writeString(IosVer)
        // Nullable Boolean: presence flag first, then the value if present
        parcel.writeInt(isActive.let { if (it == null) 0 else 1 })
        isActive?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(message)
        parcel.writeString(messageAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileAppStatus> {
        override fun createFromParcel(parcel: Parcel): MobileAppStatus {
            return MobileAppStatus(parcel)
        }

        override fun newArray(size: Int): Array<MobileAppStatus?> {
            return arrayOfNulls(size)
        }
    }


}
