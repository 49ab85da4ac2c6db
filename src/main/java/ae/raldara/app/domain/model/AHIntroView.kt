/*
 * Parcelable model for the introduction section of the about details, deserialized by Gson.
 */
package ae.raldara.app.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AHIntroView(
    @SerializedName("Banner") val banner: String? = null,
    val Name: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("WebDesc") val webDesc: String? = null
) : Parcelable
