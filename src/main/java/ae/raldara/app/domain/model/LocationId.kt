package ae.raldara.app.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where a lecture takes place: the address text and its coordinates, which the backend sends as
 * strings (the map is shown only when both parse as numbers).
 */
@Keep
@Parcelize
data class LocationId(
    @SerializedName("LocationAddress") val locationAddress: String? = null,
    @SerializedName("Latitude") val latitude: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
) : Parcelable
