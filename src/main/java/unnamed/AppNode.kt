/*
 * Wraps one App protobuf message with a parent id and child ids as a node in a tree of apps and
 * folders. Fields shown to the user are read from the message lazily, once per instance. Each
 * with-method returns a new node built through AppNodeFactory and leaves this one unchanged.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.protobuffers.App_proto

data class AppNode(val app: App_proto.App, val parentId: String?, val childrenIds: List<String>) {

    enum class AppItemType {
        APPLICATION,
        FOLDER
    }

    val type by lazy {
        if (app.isFolder) AppItemType.FOLDER else AppItemType.APPLICATION
    }

    val appId by lazy {
        app.appId
    }

    val iconUri: Uri by lazy {
        EventBus.toUri(app)
    }
    val friendlyName by lazy {
        app.friendlyName
    }
    val badgeLabel by lazy {
        app.badgeLabel
    }
    val description by lazy {
        app.appDescription
    }
    val isInMaintenance by lazy {
        app.inMaintenance
    }
    val isHidden by lazy {
        app.hidden
    }
    @get:JvmName("hasIcon")
    val hasIcon by lazy {
        // A folder counts as having an icon even when the message has neither icon id set.
        app.hasHdIconId() || app.hasIconId() || app.isFolder
    }
    val iconId by lazy {
        // The HD id wins when both are set; otherwise iconId is returned, even when that field is
        // unset.
        if (app.hasHdIconId()) {
            app.hdIconId
        } else {
            app.iconId
        }
    }
    
    val isFolder by lazy {
        type == AppItemType.FOLDER
    }

    fun withParentId(parentId: String): AppNode {
        return AppNodeFactory.create(app, parentId, childrenIds)
    }

    fun withChildrenIds(childrenIds: List<String>): AppNode {
        return AppNodeFactory.create(app, parentId, childrenIds)
    }

    fun withFriendlyName(name: String): AppNode {
        // The message is immutable, so renaming goes through toBuilder; only friendlyName changes,
        // and the parent and children are kept.
        return AppNodeFactory.create(app.toBuilder().setFriendlyName(name).build(), parentId, childrenIds)
    }
}
