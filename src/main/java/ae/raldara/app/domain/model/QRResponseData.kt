/*
 * Holds one scan result decoded from JSON by Gson and makes it Parcelable, so it can be passed
 * between Android components. Properties with @SerializedName take the named JSON key, and the
 * rest match keys by their exact Kotlin name. writeToParcel writes every property in a fixed
 * order, and the Parcel constructor reads them back in that same order. The CREATOR companion lets
 * Android rebuild instances from a Parcel.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null rather
 * than failing.
 */
data class QRResponseData(
    val PId: String? = null,
    @SerializedName("Name") val name: String? = null,
    val MemberProfilePic: Boolean? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("PhNumber") val phNumber: String? = null,
    @SerializedName("EventTitle") val eventTitle: String? = null,
    val IsVip: String? = null,
    val IsGovEmp: String? = null,
    val IsConfirmed: Boolean? = null,
    val AttendanceMarked: Boolean? = null,
    val StartDate: String? = null,
    val EndDate: String? = null,
    val IsCertificateIssued: String? = null,
    val GovEmpId: String? = null,
    val ParticipantCode: String? = null,
    val UserContact: String? = null,
    val EventId: String? = null,
    val EventDateId: String? = null,
    val EventReConfirm: String? = null,
    val ReConfirmedOn: String? = null,
    val ReConfirmLinkSentOn: String? = null,
    @SerializedName("OrgName") val orgName: String? = null,
    @SerializedName("RegCode") val regCode: String? = null,
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The write order here must match the read order in the Parcel constructor exactly, because a
     * Parcel has no field names. A new property must go in at the same position in both, or every
     * later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PId)
        parcel.writeString(name)
        // Worked encoding: null writes a single 0, false writes 1 then 0, and true writes 1 then
        // 1. The reader stops after the first 0, so null takes one int and a value takes two.
        if (MemberProfilePic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (MemberProfilePic) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(phNumber)
        parcel.writeString(eventTitle)
        parcel.writeString(IsVip)
        parcel.writeString(IsGovEmp)
        if (IsConfirmed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsConfirmed) 1 else 0)
        }
        if (AttendanceMarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (AttendanceMarked) 1 else 0)
        }
        parcel.writeString(StartDate)
        parcel.writeString(EndDate)
        parcel.writeString(IsCertificateIssued)
        parcel.writeString(GovEmpId)
        parcel.writeString(ParticipantCode)
        parcel.writeString(UserContact)
        parcel.writeString(EventId)
        parcel.writeString(EventDateId)
        parcel.writeString(EventReConfirm)
        parcel.writeString(ReConfirmedOn)
        parcel.writeString(ReConfirmLinkSentOn)
        parcel.writeString(orgName)
        parcel.writeString(regCode)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism looks up this companion by the name CREATOR, and
     * createFromParcel hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<QRResponseData> {
        override fun createFromParcel(parcel: Parcel): QRResponseData {
            return QRResponseData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<QRResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
