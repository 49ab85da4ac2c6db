/*
 * Parcelable container for the about-details response. It nests the intro, speech and board
 * sections, and each stays null when its key is missing.
 */
package ae.raldara.app.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutHipaDetails(
    @SerializedName("AHIntroView") val ahIntroView: AHIntroView? = null,
    @SerializedName("AHSpeechView") val ahSpeechView: AHSpeechView? = null,
    @SerializedName("BoardOfTrusteeView") val boardOfTrusteeView: BoardOfTrusteeView? = null
) : Parcelable
