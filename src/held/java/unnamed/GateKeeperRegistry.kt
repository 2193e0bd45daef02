package unnamed

/**
 * Simple registry class holding the GateKeepers per application id.
 */
class GateKeeperRegistry {
    private val gateKeepersByApp = java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Return all gatekeepers for an application id.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Returns null, not an empty list, when no gatekeepers were ever set for this id.
        val gateKeepers = gateKeepersByApp[appId]
        if (gateKeepers != null) {
            val values = gateKeepers!!.entries
            val result = ArrayList<GateKeeper>(gateKeepers!!.size)
            for ((_, value) in values) {
                result.add(value)
            }
            return result
        } else {
            return null
        }
    }

    /**
     * Set gatekeepers for an application id.
     */
    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // A new map replaces the old one whole, so readers never see a half-filled set; entries
        // sharing a key keep the last one in the list.
        val gateKeepers = java.util.concurrent.ConcurrentHashMap<String, GateKeeper>()
        for (gd in gateKeeperList) {
            gateKeepers[gd.key()] = gd
        }

        gateKeepersByApp[appId] = gateKeepers
    }
}
