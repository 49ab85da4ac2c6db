/*
 * Carries nine nullable fields of a token record between Android components by flattening them
 * into a Parcel and rebuilding them. The secondary constructor reads the values in exactly the
 * order writeToParcel writes them, and CREATOR hands that constructor to the framework. The
 * strings go through as they are, nulls included, while the nullable Id needs a flag int in front.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FCMResponseModel(
    val AppVersion: String? = null,
    val CreatedDate: String? = null,
    val DeviceInformation: String? = null,
    val Id: Int? = null,
    val NewToken: String? = null,
    val Platform: String? = null,
    val Token: String? = null,
    val UpdatedDate: String? = null,
    val UserId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null Id, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    /**
     * The write order must match the constructor's reads field by field, because a swap or an
     * extra write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AppVersion)
        parcel.writeString(CreatedDate)
        parcel.writeString(DeviceInformation)
        // writeInt cannot hold null, so a flag comes first. Id 5 writes 1 then 5, and a null Id
        // writes only 0, so the reader reads a second int only when the flag is not 0.
        if (Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Id)
        }
        parcel.writeString(NewToken)
        parcel.writeString(Platform)
        parcel.writeString(Token)
        parcel.writeString(UpdatedDate)
        parcel.writeString(UserId)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the Creator by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FCMResponseModel> {
        override fun createFromParcel(parcel: Parcel): FCMResponseModel = FCMResponseModel(parcel)

        override fun newArray(size: Int): Array<FCMResponseModel?> = arrayOfNulls(size)
    }
}
