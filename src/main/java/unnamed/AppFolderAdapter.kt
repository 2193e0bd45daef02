/*
 * Shows the children of one application folder in a RecyclerView, in either a linear or a grid
 * item layout. The dashboard, image and desktop change callbacks all call scheduleRefresh, which
 * starts a DelayTimer that runs refreshItems. refreshItems re-reads the folder and the app list
 * from the dashboard manager and stores the new visible items and their names. It then either
 * redraws every item or dispatches a DiffUtil diff of the old lists against the new ones.
 * setLinearLayout does not refresh by itself; the next refreshItems compares the flag with the
 * last one applied and redraws everything if it changed.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.seltevio.access.ui.remote.dashboard.ApplicationAdapter
import com.seltevio.access.ui.remote.dashboard.ApplicationView
import com.seltevio.access.ui.remote.dashboard.RemoteDashboardManager
import com.seltevio.access.utils.FontUtils
import com.seltevio.access.utils.protobuffers.Desktop_proto

/**
 * Adapter which displays application folder
 */
abstract class AppFolderAdapter(
        context: Context,
        desktopModel: DashboardDeps,
        folder: AppNode
) : ApplicationAdapter(context, desktopModel) {

    private var folder: AppNode = folder

    /**
     * Replaced wholesale on each refresh and read through getSourceItems, so it is volatile for
     * readers on other threads.
     */
    @Volatile
    private var cachedItems: List<AppNode>

    private var textColor = Color.WHITE

    /**
     * Both delays are 200 ms. Change callbacks go through this timer instead of calling
     * refreshItems directly.
     */
    private val throttler =
            DelayTimer(
                            200L,
                            200L
                    ) { this@AppFolderAdapter.refreshItems() }

    private var linearLayout = false
    private var items: List<AppNode> = emptyList()
    private var itemNames: List<String> = emptyList()
    /**
     * Layout flag applied at the last refresh; refreshItems compares it with linearLayout to
     * detect a mode switch.
     */
    private var lastLinearLayout = linearLayout

    init {
        // Filled right away so getSourceItems has data before the first timed refresh. Items stays
        // empty until then, so the first refresh takes the full-redraw path.
        cachedItems = getDashboardManager().getApps()
        throttler.start()
    }

    override fun getItemViewType(position: Int): Int {
        // Linear and grid items use distinct view types
        return if (linearLayout) {
            1
        } else {
            0
        }
    }

    fun getFolderItems(): List<AppNode> {
        return AppItemIcons.resolveChildren(folder)
    }

    override fun onImagesChanged(imageStore: RemoteImageStore) {
        scheduleRefresh()
    }

    override fun onReset(remoteApplications: RemoteDashboardManager) {
        scheduleRefresh()
    }

    override fun onDesktopChanged(desktop: Desktop_proto.Desktop) {
        scheduleRefresh()
    }

    override fun getSourceItems(): List<AppNode> =
            cachedItems

    override fun getVisibleItems(): List<AppNode> =
            items

    override fun onUpdate(remoteApplications: RemoteDashboardManager) {
        scheduleRefresh()
    }

    fun scheduleRefresh() {
        throttler.start()
    }

    fun getFolder(): AppNode =
            folder

    fun refreshItems() {
        // Re-fetches the folder by id so its children come from the latest data. If the manager
        // returns null, the previous folder object is kept.
        getDashboardManager().getApp(folder.appId)?.also { folder = it }
        cachedItems = getDashboardManager().getApps()

        val oldItems = items
        val oldNames = itemNames
        val oldLinearLayout = lastLinearLayout

        val newItems = getFolderItems()
        // Labels are captured alongside the nodes and passed to ItemDiffCallback, so a renamed app
        // can be detected.
        val newNames = newItems.mapTo(mutableListOf(), AppNode::friendlyName)
        val newLinearLayout = linearLayout

        // Assign items unconditionally so the lists stay up to date
        // even if the diffing logic below fails.
        items = newItems
        itemNames = newNames
        lastLinearLayout = newLinearLayout

        // If this is the first time data is loaded or
        // view mode was changed then refresh all items
        if (oldItems.isEmpty() || newLinearLayout != oldLinearLayout) {
            notifyDataSetChanged()
            return
        }

        // Only reached when there were items before and the layout mode is unchanged.
        // ItemDiffCallback decides which old and new entries match.
        val itemDiffResult =
                DiffUtil
                        .calculateDiff(
                                ItemDiffCallback(
                                        oldItems,
                                        oldNames,
                                        newItems,
                                        newNames
                                )
                        )

        itemDiffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationAdapter.ViewHolder {
        // This reads the same flag as getItemViewType, so a holder's layout agrees with the view
        // type it was created for.
        val layout = if (linearLayout) {
            R.layout.item_linear_application
        } else {
            R.layout.item_grid_application
        }

        val view = getInflater()
                .inflate(layout, parent, false) as ApplicationView

        FontUtils.applyFontStyle(view, FontUtils.FontStyle.REGULAR)

        // Every inflated item layout must contain view_label, or the !! throws.
        val label = view.findViewById<TextView>(R.id.view_label)!!
        label.setTextColor(textColor)

        return ApplicationAdapter.ViewHolder(view)
    }

    fun setLinearLayout(enabled: Boolean) {
        linearLayout = enabled
    }

    /**
     * Only holders created after this call get the new colour; labels already bound keep their old
     * one.
     */
    fun setTextColor2(color: Int) {
        textColor = color
    }

}
