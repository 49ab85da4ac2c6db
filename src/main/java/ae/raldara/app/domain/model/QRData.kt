/*
 * Carries registration details for an event and event date as nullable fields, with RegCode mapped
 * from JSON by Gson, and passes them between Android components as a Parcelable.
 * Creator.createFromParcel reads the values back in exactly the order writeToParcel writes them;
 * any field added must go in the same position in both.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRData(
    val EventDateId: String? = null,
    val EventId: String? = null,
    val IsSeatConfirm: Boolean? = null,
    @SerializedName("RegCode") val regCode: String? = null,
    val RegistrationId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRData> = Creator()
    }

    class Creator : Parcelable.Creator<QRData> {
        override fun createFromParcel(source: Parcel): QRData {
            return QRData(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<QRData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(EventDateId)
        dest.writeString(EventId)
        // presence flag, then the value when present
        IsSeatConfirm?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(regCode)
        dest.writeString(RegistrationId)
    }
}
