/*
 * Reports Wi-Fi, mobile or no connection to registered listeners, and watches the connectivity
 * service only while at least one listener exists. Adding the first listener registers a callback
 * for Wi-Fi, Ethernet and cellular networks and computes the type at once. Removing the last
 * listener unregisters the callback and forgets the tracked networks. Callback events record which
 * networks are available and post a recompute to the main thread. That recompute checks each
 * network's transports against the tracked set and pushes the result to every listener.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier

internal class NetworkConnectivityMonitor(context: Context) : NetworkStateNotifier {
    /**
     * Only the application context is kept, so the monitor does not hold a shorter-lived context
     * alive.
     */
    private val context = context.applicationContext
    private val listeners = ArrayList<NetworkStateNotifier.ConnectionTypeListener>()
    /**
     * Connectivity callbacks can arrive off the main thread, so recomputation and listener calls
     * are posted through this main-looper handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A network counts toward the connection type only while it is in this set, which fills from
     * onAvailable and the active network at start.
     */
    private val activeNetworks = mutableSetOf<Network>()
    private var callback: ConnectivityCallback? = null
    private var networkRequest: NetworkRequest? = null
    /**
     * Last computed type, null until the first computation, and replayed to each newly added
     * listener.
     */
    private var connectionType: NetworkStateNotifier.ConnectionType? = null

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        private fun scheduleRefresh() {
            handler.post {
                updateConnectionType()
            }
        }

        override fun onAvailable(network: Network) {
            activeNetworks.add(network)
            scheduleRefresh()
        }

        override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {
            scheduleRefresh()
        }

        override fun onLost(network: Network) {
            activeNetworks.remove(network)
            scheduleRefresh()
        }

        override fun onUnavailable() {
            scheduleRefresh()
        }
    }

    override fun removeConnectionTypeListener(listener: NetworkStateNotifier.ConnectionTypeListener) {
        // Monitoring stops only when a listener that was actually registered is removed and none
        // remain. Removing an unknown listener changes nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopMonitoring()
        }
    }

    override fun addConnectionTypeListener(listener: NetworkStateNotifier.ConnectionTypeListener) {
        // Checked before adding, so that only the change from zero to one listener starts
        // monitoring.
        val isEmpty = listeners.isEmpty()
        listeners.add(listener)

        if (isEmpty) {
            startMonitoring()
        }

        // The first listener was already notified inside startMonitoring, so it receives the same
        // type a second time here.
        connectionType?.apply { listener.onConnectionTypeChanged(this) }
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun hasWifiTransport(capabilities: NetworkCapabilities?): Boolean {
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    private fun hasCellularTransport(capabilities: NetworkCapabilities): Boolean {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun hasEthernetTransport(capabilities: NetworkCapabilities): Boolean {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun setConnectionType(connectionType: NetworkStateNotifier.ConnectionType) {
        this.connectionType = connectionType
        for (listener in listeners) {
            listener.onConnectionTypeChanged(connectionType)
        }
    }

    private fun updateConnectionType() {
        val cm = getConnectivityManager(context)
        var isWifi = false
        var isCellular = false

        for (network in cm.allNetworks) {
            val nc = cm.getNetworkCapabilities(network)
            if (nc != null) {
                // Ethernet counts as Wi-Fi. For example, with both an active Ethernet network and
                // an active cellular network, the result is CONNECTION_WIFI, because Wi-Fi is
                // checked first.
                if (hasWifiTransport(nc) || hasEthernetTransport(nc)) {
                    isWifi = isWifi or activeNetworks.contains(network)
                }
                if (hasCellularTransport(nc)) {
                    isCellular = isCellular or activeNetworks.contains(network)
                }
            }
        }

        setConnectionType(
            when {
                isWifi -> NetworkStateNotifier.ConnectionType.CONNECTION_WIFI
                isCellular -> NetworkStateNotifier.ConnectionType.CONNECTION_MOBILE
                else -> NetworkStateNotifier.ConnectionType.NO_CONNECTION
            }
        )
    }

    private fun startMonitoring() {
        val cm = getConnectivityManager(context)

        val activeNetwork = cm.activeNetwork
        if (activeNetwork != null) {
            activeNetworks.add(activeNetwork)
        }

        // The callback and the request are created once and reused when monitoring restarts after
        // the last listener left.
        if (callback == null) {
            callback = ConnectivityCallback()
        }

        if (networkRequest == null) {
            networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        }

        cm.registerNetworkCallback(networkRequest!!, callback!!)
        // Computes the type synchronously, so it does not wait for the first callback.
        updateConnectionType()
    }

    private fun stopMonitoring() {
        val cm = getConnectivityManager(context)
        // This only runs after startMonitoring has created the callback.
        cm.unregisterNetworkCallback(callback!!)
        activeNetworks.clear()
    }
}
