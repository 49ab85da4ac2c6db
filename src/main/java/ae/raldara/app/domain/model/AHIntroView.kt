package ae.raldara.app.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers must null-check each one before display.
 */
@Parcelize
data class AHIntroView(
    val Banner: String? = null,
    val Name: String? = null,
    val Title: String? = null,
    val WebDesc: String? = null
) : Parcelable
