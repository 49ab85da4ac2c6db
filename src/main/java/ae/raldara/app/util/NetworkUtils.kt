/*
 * Keeps one process-wide connectivity flag and one NetworkCallback per registered Context.
 * Registering seeds the flag from NetworkStatusChecker; after that, each onAvailable or onLost
 * overwrites it. Every registered context shares this flag, so the latest event from any of them
 * wins. Each register should be paired with an unregister for the same context.
 */
package ae.raldara.app.util

import ae.raldara.app.util.extension.NetworkStatusCallback
import ae.raldara.app.util.extension.NetworkStatusChecker
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows the device's default network. A registered context that is a NetworkStatusCallback is
 * told about every change.
 */
object NetworkUtils {
    /**
     * The flag starts true, so collectors see "connected" until the first registration sets the
     * real value.
     */
    private val connected = MutableStateFlow(true)
    private val callbacks = HashMap<Context, ConnectivityManager.NetworkCallback>()

    fun isConnected(): Flow<Boolean> = connected

    fun registerNetworkCallback(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed(context, true)
            override fun onLost(network: Network) = changed(context, false)
        }
        connected.value = NetworkStatusChecker(context).isNetworkAvailable()
        // put returns this context's previous callback, which is then unregistered, so registering
        // twice never leaves two callbacks active.
        callbacks.put(context, callback)?.let { manager.unregisterNetworkCallback(it) }
        manager.registerDefaultNetworkCallback(callback)
    }

    fun unregisterNetworkCallback(context: Context) {
        callbacks.remove(context)?.let {
            context.getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(it)
        }
    }

    private fun changed(context: Context, isConnected: Boolean) {
        connected.value = isConnected
        (context as? NetworkStatusCallback)?.onNetworkStatusChanged(isConnected)
    }
}
