/*
 * Holds the quickpad of one desktop and indexes its item tree by action id. While registered on
 * EventBus through onStart and onStop, the three data handlers replace quickpad only when its
 * server and desktop ids match desktop. Each assignment rebuilds both indexes and then fires
 * quickpadEvents. performAction sends an action id, as a string, together with the current
 * quickpad to the client API.
 */
package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import com.google.common.collect.ListMultimap
import com.google.common.collect.MultimapBuilder
import java.util.HashMap
import kotlin.properties.Delegates

class RemoteKeypadActions {
    private val repository = ComponentFactory.getInstance().getClientApi()

    val quickpadEvents = ChangeNotifier(true)
    var desktop = Desktop.getDefaultInstance()

    /**
     * Every assignment, even of an equal value, rebuilds the indexes before notifying, so
     * listeners always see indexes that match the new quickpad.
     */
    var quickpad by Delegates.observable(Quickpad.getDefaultInstance()) { _, _, _ ->
        rebuildItemIndex()
        rebuildSubItemIndex()

        quickpadEvents.notifyChanged()
    }

    fun performAction(actionId: Int) {
        repository.performQuickpadAction(quickpad, actionId.toString())
    }

    private val itemsById = HashMap<Int, Quickpad.Item>()
    /**
     * Maps each parent action id to its direct children in list order. The quickpad's top-level
     * items are stored under ROOT_ID (0).
     */
    private val subItemsByParentId: ListMultimap<Int, Quickpad.Item> = MultimapBuilder.hashKeys().arrayListValues().build()

    private fun Quickpad.forEachItem(block: (Quickpad.Item) -> Unit) {
        subItemsList.forEach { forEachItemRecursive(it, block) }
    }

    /**
     * Pre-order, depth-first walk: each item is visited before its children, through all nesting
     * levels.
     */
    private fun forEachItemRecursive(item: Quickpad.Item, block: (Quickpad.Item) -> Unit) {
        block(item)
        item.subItemsList.forEach { forEachItemRecursive(it, block) }
    }

    /**
     * All three handlers use this test, so desktop must be set before events arrive or every event
     * is ignored.
     */
    private fun isSameDesktop(q: Quickpad): Boolean {
        return q.serverId == desktop.serverId && q.desktopId == desktop.desktopId
    }

    private fun rebuildItemIndex() {
        itemsById.clear()
        // If two items share an action id, the one visited last wins.
        quickpad.forEachItem { itemsById[it.quickpadActionId] = it }
    }

    private fun rebuildSubItemIndex() {
        subItemsByParentId.clear()
        subItemsByParentId.putAll(ROOT_ID, quickpad.subItemsList)

        // Leaf items add nothing, since putAll with an empty list stores no entries.
        quickpad.forEachItem { item ->
            subItemsByParentId.putAll(item.quickpadActionId, item.subItemsList)
        }
    }

    fun onStart() {
        EventBus.register(this)
    }

    fun onStop() {
        EventBus.unregister(this)
    }

    @CallLater("DataAdded")
    fun onQuickpadAdded(quickpad: Quickpad) {
        PLog.i(TAG, "onQuickpadAdded: $quickpad")
        if (!isSameDesktop(quickpad)) return

        this.quickpad = quickpad
    }

    @CallLater("DataChanged")
    fun onQuickpadChanged(quickpad: Quickpad) {
        PLog.i(TAG, "onQuickpadChanged: $quickpad")
        if (!isSameDesktop(quickpad)) return

        this.quickpad = quickpad
    }

    @CallLater("DataRemoved")
    fun onQuickpadRemoved(quickpad: Quickpad) {
        PLog.i(TAG, "onQuickpadRemoved: $quickpad")
        if (!isSameDesktop(quickpad)) return

        // Removal resets to the default instance. This still triggers a rebuild and a change
        // notification, leaving both indexes empty.
        this.quickpad = Quickpad.getDefaultInstance()
    }

    companion object {
        private const val TAG = "RemoteKeypadActions"

        private const val ROOT_ID = 0
    }

}
