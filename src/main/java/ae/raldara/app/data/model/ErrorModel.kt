/*
 * An error body parsed by Gson, where every field is optional and the JSON key "Message" fills
 * message.
 */
package ae.raldara.app.data.model

import com.google.gson.annotations.SerializedName
data class ErrorModel(
    val error: String? = null,
    val error_description: String? = null,
    val Code: Int? = null,
    @SerializedName("Message") val message: String? = null,
)
