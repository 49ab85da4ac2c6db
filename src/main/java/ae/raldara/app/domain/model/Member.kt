/*
 * Holds a member profile that Gson fills from JSON, mapping the annotated properties to
 * capitalised keys, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order and the Parcel constructor reads them back in exactly
 * that order, so both must change together.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Member(val Bio :String? = null,
@SerializedName("Email") val email :String? = null,
@SerializedName("IsAdmin") val isAdmin :Boolean? = null,
@SerializedName("Name") val name :String? = null,
val Phone :String? = null,
val Profession :String? = null,
val ProfilePic :String? = null,
val VerifiedName :String? = null) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Bio)
        parcel.writeString(email)
        // Null writes only 0, true writes 1 then 1, and false writes 1 then 0, which the
        // constructor's flag check turns back into the same value.
        if (isAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdmin) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(Phone)
        parcel.writeString(Profession)
        parcel.writeString(ProfilePic)
        parcel.writeString(VerifiedName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild members.
     */
    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}
