/*
 * Logs any message under one tag; a null message prints as "null".
 */
package ae.raldara.app.util

import android.util.Log

object Utils {
    fun showLog(message: String?) {
        Log.i("Raldara", message.toString())
    }
}
