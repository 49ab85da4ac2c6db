/*
 * Wraps one page of a paged lecture response: Gson fills lectures from the PageData key and each
 * paging counter from the key matching its property name.
 */
package ae.raldara.app.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LectureList(
    val PageCount: Int? = null,
    @SerializedName(value = "PageData") val lectures: List<Lecture>? = null,
    val PageNumber: Int? = null,
    val PageSize: Int? = null,
    val TotalItemCount: Int? = null,
) : Parcelable
