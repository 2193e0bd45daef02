package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of dashboard nodes: an item is the same when its id is, and unchanged when
 * its shown name is too.
 */
class ItemDiffCallback(
    private val oldItems: List<AppNode>,
    private val oldNames: List<String>,
    private val newItems: List<AppNode>,
    private val newNames: List<String>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].appId == newItems[newItemPosition].appId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldNames[oldItemPosition] == newNames[newItemPosition] && oldItems[oldItemPosition] == newItems[newItemPosition]
}
