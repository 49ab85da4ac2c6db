package ae.raldara.app.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each section is nullable independently, so any part can be missing from the response.
 */
@Parcelize
data class AboutHipaDetails(
    val AHIntroView: AHIntroView? = null,
    val AHSpeechView: AHSpeechView? = null,
    val BoardOfTrusteeView: BoardOfTrusteeView? = null
) : Parcelable
