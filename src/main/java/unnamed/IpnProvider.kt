package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Ipn_proto.Ipn

/**
 * The in-product notification that the computers list should show. While updates run it asks the
 * core for the active window notification, and for the active banner when there is no window one;
 * listeners hear when the answer changes. The default instance (id 0) means none.
 */
class IpnProvider(private val api: ClientApi) {
    fun interface Listener {
        fun onIpnChanged(provider: IpnProvider)
    }

    private val listeners = ListenerList<Listener>()
    private var updating = false

    var ipn: Ipn = Ipn.getDefaultInstance()
        private set

    fun addListener(listener: Listener) = listeners.addListener(listener)

    fun removeListener(listener: Listener) = listeners.removeListener(listener)

    fun startUpdates() {
        if (!updating) {
            updating = true
            fetch(Ipn.DisplayType.Window)
        }
    }

    fun stopUpdates() {
        updating = false
    }

    private fun fetch(displayType: Ipn.DisplayType) {
        api.getActiveIpn(displayType, object : ResultCallback<Ipn> {
            override fun onSuccess(result: Ipn) {
                if (result.ipnId == 0L && displayType == Ipn.DisplayType.Window) {
                    fetch(Ipn.DisplayType.Banner)
                } else {
                    update(result)
                }
            }

            override fun onFailure(error: Throwable) {
                PLog.i("IpnProvider", "no active $displayType: ${ErrorCodes.fromThrowable(error)}")
                if (displayType == Ipn.DisplayType.Window) fetch(Ipn.DisplayType.Banner) else update(Ipn.getDefaultInstance())
            }
        })
    }

    private fun update(result: Ipn) {
        // An answer that comes after stopUpdates is dropped, and an unchanged one tells no one.
        if (updating && result != ipn) {
            ipn = result
            listeners.listeners.forEach { it.onIpnChanged(this) }
        }
    }
}
