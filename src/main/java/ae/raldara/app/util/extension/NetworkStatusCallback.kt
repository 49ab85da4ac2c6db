package ae.raldara.app.util.extension

/**
 * Told when the device goes on or off line (see NetworkUtils.registerNetworkCallback).
 */
interface NetworkStatusCallback {
    fun onNetworkStatusChanged(isConnected: Boolean)
}
