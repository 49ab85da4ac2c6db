package ae.raldara.app.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same shape as AHIntroView. Every field is optional and may be null.
 */
@Parcelize
data class AHSpeechView(
    val Banner: String? = null,
    val Name: String? = null,
    val Title: String? = null,
    val WebDesc: String? = null
) : Parcelable
