package unnamed

/**
 * The local state of a drag that moves a dashboard item: the id of the dragged app or folder.
 * Drop handlers look the node up again by this id.
 */
class DragItem(val id: String)
