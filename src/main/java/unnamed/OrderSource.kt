package unnamed

import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder

/**
 * The order of the account's computers as the user arranged them. An order set here goes to the
 * core, which keeps it with the account; an order the core publishes comes in through the event
 * bus. The notifier's listeners hear each order that differs from the one before.
 */
class OrderSource(private val api: ClientApi) {
    var order: ServersOrder = ServersOrder.getDefaultInstance()
        private set

    val notifier = ListenerList<(ServersOrder) -> Unit>()

    init {
        EventBus.register(this)
    }

    fun setServersOrder(order: ServersOrder) {
        api.setServersOrder(order)
        update(order)
    }

    @DataEvent("DataAdded")
    fun onOrderAdded(order: ServersOrder) = update(order)

    @DataEvent("DataChanged")
    fun onOrderChanged(order: ServersOrder) = update(order)

    private fun update(order: ServersOrder) {
        if (order != this.order) {
            this.order = order
            notifier.listeners.forEach { it(order) }
        }
    }
}
