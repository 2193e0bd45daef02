package unnamed

import com.seltevio.access.utils.protobuffers.PaxAccount_proto.PaxAccount

/**
 * The signed-in account as the core publishes it. Listeners hear when the account is added or
 * changes, and when it is removed, which means the account was signed out (the account then reads
 * as the default instance).
 */
class PaxAccountMonitor {
    interface Listener {
        fun onAccountChanged(paxAccountMonitor: PaxAccountMonitor)
        fun onLoggedOut(paxAccountMonitor: PaxAccountMonitor)
    }

    private val listeners = ListenerList<Listener>()
    private var account: PaxAccount = PaxAccount.getDefaultInstance()

    init {
        EventBus.register(this)
    }

    fun getAccount(): PaxAccount = account

    fun addListener(listener: Listener) = listeners.addListener(listener)

    fun removeListener(listener: Listener) = listeners.removeListener(listener)

    @DataEvent("DataAdded")
    fun onAccountAdded(account: PaxAccount) = onAccountChanged(account)

    @DataEvent("DataChanged")
    fun onAccountChanged(account: PaxAccount) {
        this.account = account
        listeners.listeners.forEach { it.onAccountChanged(this) }
    }

    @DataEvent("DataRemoved")
    fun onAccountRemoved(account: PaxAccount) {
        this.account = PaxAccount.getDefaultInstance()
        listeners.listeners.forEach { it.onLoggedOut(this) }
    }
}
