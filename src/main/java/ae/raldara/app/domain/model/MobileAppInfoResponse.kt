/*
 * Carries the app-wide settings that Gson reads from JSON (contact, social and SSO details,
 * status, logos, titles, a menu list and splash screens) and makes them parcelable for Android
 * components. Nested objects go through their own Parcelable code, written with writeParcelable
 * and read back with readParcelable using this class's class loader. The two lists are written as
 * a presence flag, their size and then each element. The constructor must consume every value in
 * the order writeToParcel produced it.
 */
package ae.raldara.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileAppInfoResponse(@SerializedName("Contact") val contact :Contact? = null,
val MediaURL :String? = null,
val MenuList :List<Menu>? = null,
@SerializedName("MobileAppStatus") val mobileAppStatus :MobileAppStatus? = null,
val MobileLogo :String? = null,
val MobileLogoAr :String? = null,
@SerializedName("Social") val social :Social? = null,
@SerializedName("SplashScreens") val splashScreens :List<SplashScreen>? = null,
@SerializedName("SsoLogin") val ssoLogin :SsoLogin? = null,
val Title :String? = null,
val TitleAr :String? = null) :Parcelable{
    constructor(source :Parcel) : this(
        source.readParcelable<Contact>(MobileAppInfoResponse::class.java.classLoader),
        source.readString(),
        // lists: presence flag, size, then each element
        if (source.readInt() == 0) null else List(source.readInt()) {
            // The list's element type is non-null, so !! asserts that each menu read back is
            // present.
            source.readParcelable<Menu>(MobileAppInfoResponse::class.java.classLoader)!!
        },
        source.readParcelable<MobileAppStatus>(MobileAppInfoResponse::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readParcelable<Social>(MobileAppInfoResponse::class.java.classLoader),
        if (source.readInt() == 0) null else List(source.readInt()) {
            source.readParcelable<SplashScreen>(MobileAppInfoResponse::class.java.classLoader)!!
        },
        source.readParcelable<SsoLogin>(MobileAppInfoResponse::class.java.classLoader),
        source.readString(),
        source.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null nested object is handled by writeParcelable itself, and readParcelable turns it
        // back into null.
        parcel.writeParcelable(contact, flags)
        parcel.writeString(MediaURL)
        // For example, two menus write 1, 2 and then both parcels, a null list writes only 0, and
        // an empty list writes 1 then 0.
        if (MenuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(MenuList.size)
            for (menu in MenuList) {
                parcel.writeParcelable(menu, flags)
            }
        }
        parcel.writeParcelable(mobileAppStatus, flags)
        parcel.writeString(MobileLogo)
        parcel.writeString(MobileLogoAr)
        parcel.writeParcelable(social, flags)
        if (splashScreens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(splashScreens.size)
            for (splashScreen in splashScreens) {
                parcel.writeParcelable(splashScreen, flags)
            }
        }
        parcel.writeParcelable(ssoLogin, flags)
        parcel.writeString(Title)
        parcel.writeString(TitleAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileAppInfoResponse> = object : Parcelable.Creator<MobileAppInfoResponse> {
                override fun createFromParcel(source: Parcel): MobileAppInfoResponse = MobileAppInfoResponse(source)

                override fun newArray(size: Int): Array<MobileAppInfoResponse?> = arrayOfNulls(size)

        }
    }
}
