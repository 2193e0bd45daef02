package unnamed

import com.seltevio.access.utils.protobuffers.App_proto

/**
 * Makes the dashboard's nodes from the core's apps. A node made from an app alone is in no folder
 * and has no children until the dashboard tree places it.
 */
object AppNodeFactory {
    @JvmStatic
    @JvmOverloads
    fun create(app: App_proto.App, parentId: String? = null, childrenIds: List<String> = emptyList()): AppNode =
        AppNode(app, parentId, childrenIds)
}
