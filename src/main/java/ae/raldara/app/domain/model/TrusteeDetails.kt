/*
 * Pairs an optional Trustee with an optional BoardOfTrusteeView from JSON and parcels both. Each
 * nested object is preceded by an int flag, 1 when present and 0 when null. The Parcel constructor
 * reads that flag to decide whether to call that type's CREATOR or yield null.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrusteeDetails(
    @SerializedName("BoardTrustee")
    val trustee: Trustee? = null,
    @SerializedName("BoardTrustees") val boardTrustees: BoardOfTrusteeView? = null
) : Parcelable {
    // The class is named in full because the Trustee property shadows it
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ae.raldara.app.domain.model.Trustee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BoardOfTrusteeView.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes a flag and then the body for each field, in field order. For a null trustee and a
     * present view, the parcel holds 0, then 1, then the view's own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(trustee != null){
            parcel.writeInt(1)
            trustee.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }
        if(boardTrustees!= null){
            parcel.writeInt(1)
            boardTrustees.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrusteeDetails> {
        override fun createFromParcel(parcel: Parcel): TrusteeDetails {
            return TrusteeDetails(parcel)
        }

        override fun newArray(size: Int): Array<TrusteeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
