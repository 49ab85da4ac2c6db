/*
 * Holds an access-token response with its lifetime, type and error text, and copies itself through
 * an Android Parcel in the order access_token, expires_in, token_type, error_description. Only
 * expires_in needs a presence flag, because the string reads and writes already carry null.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Token(
    val access_token: String?=null,
    val expires_in: Int?=null,
    val token_type : String? = null,
    val error_description: String? = null,

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        // Presence flag first, then the value only when present
        if (expires_in == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expires_in)
        }
        parcel.writeString(token_type)
        parcel.writeString(error_description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            return Token(parcel)
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
