package unnamed

import com.seltevio.files.ui.filesmodel.FsItem

/**
 * An item that stands for another one (its [target]) in a list, answering as it does except where
 * a subclass says otherwise: the row leading up to a folder, or the node of an entry.
 */
abstract class ChildItem(private val target: FsItem) : FsItem by target
