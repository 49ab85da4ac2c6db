/*
 * Parcelable model for the speech section of the about details, shaped like AHIntroView.
 */
package ae.raldara.app.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AHSpeechView(
    @SerializedName("Banner") val banner: String? = null,
    val Name: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("WebDesc") val webDesc: String? = null
) : Parcelable
