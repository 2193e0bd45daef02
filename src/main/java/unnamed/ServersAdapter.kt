/*
 * Binds server models to ServerView rows and forwards clicks, wake-up, edit, trash, long clicks
 * and image changes to a ServerViewListener by position. Positions index visibleServers, which is
 * the filter's result, or the full servers list when there is none. ServerFilter sets that result
 * and calls notifyDataSetChanged, which also recomputes the RAS padding. ItemTouchHandler
 * callbacks mark rows as dragging and reorder the backing list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.ServerIconLoader
import com.seltevio.access.ui.servers.ServerView
import com.seltevio.access.utils.protobuffers.Server_proto
import java.util.Collections
import kotlin.math.abs

class ServersAdapter(
    private val context: Context,
    @LayoutRes private val layoutResId: Int,
    private val compact: Boolean,
    serverList: List<ServerModel>,
    private val imageManager: ServerIconLoader,
    val listener: ServerViewListener,
    private val hideTrashForOnline: Boolean)
    : RecyclerView.Adapter<ServersAdapter.ServerViewHolder>()
    , ItemTouchHandler {

    /**
     * Held as given, not copied, so onItemMove reorders the caller's list in place.
     */
    val servers = serverList
    val filter = ServerFilter()

    /**
     * Listeners are created once and shared by all rows; each one resolves the clicked row's
     * position at click time.
     */
    private val connectClickListener = View.OnClickListener { view ->
        val position = getPositionOf(view)
        if (position < visibleServers.size) {
            listener.onConnectClicked(position, view as ServerView)
        }
    }
    private val wakeUpClickListener = View.OnClickListener { view ->
        val position = getPositionOf(view)
        listener.onWakeUpClicked(position, view as ServerView)
    }
    private val longClickListener = View.OnLongClickListener { view ->
        listener.onLongClicked(view)
    }
    private val editClickListener = View.OnClickListener { view -> listener.onEditClicked(getPositionOf(view)) }
    private val trashClickListener = View.OnClickListener { view -> listener.onTrashClicked(getPositionOf(view)) }

    private var extraPaddingLeft: Int = 0

    /**
     * Must stay after filter and extraPaddingLeft, since updatePadding reads visibleServers
     * through filter. Only full onChanged notifications recompute padding; notifyItemMoved does
     * not.
     */
    init {
        updatePadding()
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updatePadding()
            }
        })
    }

    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.adapterPosition
        // -1 means the holder is no longer tied to an adapter position.
        if (position == -1) {
            return
        }
        visibleServers[position].startDragging()
    }

    override fun onItemClear(viewHolder: RecyclerView.ViewHolder) {
        visibleServers[viewHolder.adapterPosition].stopDragging()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        (servers as ArrayList<ServerModel>? ?: return).let {
            if (getItemViewType(fromPosition) == HOLDER_TYPE_ADD
                || getItemViewType(toPosition) == HOLDER_TYPE_ADD) {
                return
            }

            // A move of more than one row removes and reinserts, shifting the rows between:
            // [a,b,c,d] moved from 0 to 3 becomes [b,c,d,a]. Adjacent rows are simply swapped.
            if (abs(fromPosition - toPosition) > 1) {
                val movedItem = servers.get(fromPosition)
                it.removeAt(fromPosition)
                it.add(toPosition, movedItem)
            } else {
                Collections.swap(servers , fromPosition, toPosition)
            }

            // Only the move is notified, then the listener is told the order changed.
            notifyItemMoved(fromPosition, toPosition)
            listener.onServersReordered()
        }
    }

    private val visibleServers: List<ServerModel>
        get() = filter.filteredServers ?: servers

    // The view's tag holds its view holder
    private fun getPositionOf(view: View): Int {
        return (view.tag as ServerViewHolder).adapterPosition
    }

    fun getServerModel(index: Int): ServerModel? {
        return if (index >= 0 && index < visibleServers.size) {
            visibleServers[index]
        } else {
            null
        }
    }

    val imageSize: ServerIconLoader.ServerIconKey.IconSize
        get() = when {
            compact -> ServerIconLoader.ServerIconKey.IconSize.TINY
            itemCount <= 4 -> ServerIconLoader.ServerIconKey.IconSize.BIG
            else -> ServerIconLoader.ServerIconKey.IconSize.SMALL
        }

    override fun getItemCount(): Int {
        return visibleServers.size
    }

    /**
     * Since itemCount equals the visible size, bound positions are always the server type;
     * HOLDER_TYPE_ADD covers only positions past the end.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < visibleServers.size) {
            return HOLDER_TYPE_SERVER
        } else {
            return HOLDER_TYPE_ADD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(layoutResId, parent, false) as ServerView
        v.setOnCreateContextMenuListener(listener)
        val rv = ServerViewHolder(v)
        // getPositionOf relies on this tag to map a clicked view back to its holder.
        v.tag = rv
        return rv
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val serverView = holder.serverView
        // Listeners and the hide-trash flag are set on every bind, because recycled views can be
        // reused at any position.
        serverView.setOnClickListener(connectClickListener)
        serverView.setOnWakeUpListener(wakeUpClickListener)
        serverView.setOnLongClickListener(longClickListener)
        serverView.setOnEditListener(editClickListener)
        serverView.setOnTrashListener(trashClickListener)
        serverView.setHideTrashForOnline(hideTrashForOnline)

        if (position < visibleServers.size) {
            bindServerView(holder)
        }
    }

    fun bindServerView(viewHolder: RecyclerView.ViewHolder) {
        // Uses adapterPosition and captures it in the drawable listener, which therefore reports
        // the position at bind time; onImageChanged also fires once right away.
        val pos = viewHolder.adapterPosition
        val server = visibleServers[pos]
        val serverView = viewHolder.itemView as ServerView
        serverView.bind(server, imageManager, imageSize, extraPaddingLeft)
        serverView.setOnDrawableChangedListener { listener.onImageChanged(pos, serverView) }
        listener.onImageChanged(pos, serverView)
    }

    private fun updatePadding() {
        val visibleServers = visibleServers
        // Extra padding applies only when every visible server is RAS; an empty list also passes
        // all() and gets it.
        val allRas = visibleServers.all {
            it.server.connectionInfo.kind === Server_proto.Server.ConnectionInfo.Kind.RAS }
        if (allRas) {
            val paddingLeft = context.resources.getDimensionPixelOffset(DimenIds.connection_image_additional_padding_left)
            extraPaddingLeft = paddingLeft
        }
        else {
            extraPaddingLeft = 0
        }
    }

    interface ServerViewListener : View.OnCreateContextMenuListener {
        fun onConnectClicked(position: Int, serverView: ServerView)
        fun onWakeUpClicked(position: Int, serverView: ServerView)
        fun onLongClicked(view: View): Boolean
        fun onEditClicked(position: Int)
        fun onTrashClicked(position: Int)
        fun onImageChanged(position: Int, serverView: ServerView)
        fun onServersReordered() {}
    }

    class ServerViewHolder(val serverView: ServerView) : RecyclerView.ViewHolder(serverView)

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    inner class ServerFilter : Filter() {
        var filteredServers: List<ServerModel>? = null
            private set

        override fun convertResultToString(resultValue: Any?): String? {
            return (resultValue as? ServerModel)?.name
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank constraint returns results with null values, which clears
            // filteredServers and shows the full list.
            val refinedConstraint = constraint?.trim()

            if (refinedConstraint.isNullOrEmpty()) {
                return FilterResults()
            }

            // Matches case-insensitively on name or address, e.g. "lab" matches a server named
            // "Lab-PC".
            val servers = servers.filter {
                it.name.contains(refinedConstraint, ignoreCase = true)
                        || it.server.connectionInfo.address.contains(refinedConstraint, ignoreCase = true)
            }

            return FilterResults().also {
                it.values = servers
                it.count = servers.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            filteredServers = results.values as? List<ServerModel>
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val HOLDER_TYPE_SERVER = 0
        private const val HOLDER_TYPE_ADD = 1
    }
}
