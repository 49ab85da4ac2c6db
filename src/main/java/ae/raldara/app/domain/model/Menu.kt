/*
 * Holds one menu entry, with an activity URL, an active flag and titles, and parcels it for
 * passing between Android components. Fields are written and read in the same fixed order, and the
 * nullable IsActive gets a leading presence int so null stays distinct from false.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Menu(val ActivityUrl :String? = null,
val IsActive :Boolean? = null,
val Title :String? = null,
val TitleAr :String? = null) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ActivityUrl)
        // For example, IsActive = false writes 1 then 0, while null writes just 0.
        if (IsActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsActive) 1 else 0)
        }
        parcel.writeString(Title)
        parcel.writeString(TitleAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(parcel)
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }
}
