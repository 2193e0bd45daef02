package com.seltevio.access.utils.kotlin.android

/**
 * Tells listeners which kind of network the device is on, each time it changes.
 */
interface NetworkStateNotifier {
    enum class ConnectionType {
        NO_CONNECTION,
        CONNECTION_WIFI,
        CONNECTION_MOBILE
    }

    fun interface ConnectionTypeListener {
        fun onConnectionTypeChanged(connectionType: ConnectionType)
    }

    fun addConnectionTypeListener(listener: ConnectionTypeListener)

    fun removeConnectionTypeListener(listener: ConnectionTypeListener)
}
