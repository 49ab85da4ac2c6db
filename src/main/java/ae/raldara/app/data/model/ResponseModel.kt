/*
 * A generic Gson response envelope in which the JSON keys Success, ErrorMessage and Data fill
 * status, message and data, and every field may be null.
 */
package ae.raldara.app.data.model

import com.google.gson.annotations.SerializedName

data class ResponseModel<T>(
    @SerializedName("Success") var status: Boolean? = null,
    @SerializedName("ErrorMessage") var message: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("Data") var data: T? = null,
    val errors: List<String>? = null,
)
