package ae.raldara.app.util.extension

import android.content.Context
import android.net.ConnectivityManager

class NetworkStatusChecker(private val context: Context) {
    /**
     * True when the device has a default (active) network.
     */
    fun isNetworkAvailable(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)!!.activeNetwork != null
}
