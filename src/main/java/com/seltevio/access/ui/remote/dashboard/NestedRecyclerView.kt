/*
 * A RecyclerView that reorders its items by drag and drop and can open a folder popup over an
 * item. dispatchDragEvent records the drag's local state on start, then on each move
 * handleDragMove picks the child nearest the pointer as the drop target. Hovering inside the
 * central zone of an item that accepts the drop starts a timer that opens the folder. Otherwise, a
 * move target inserts the item beside the target, either at once or after a short delay when
 * dragging out of a folder. Drop hands the item to the adapter, and drag end clears the targets,
 * timers, highlight and outline.
 */
package com.seltevio.access.ui.remote.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.seltevio.access.ui.common.ScrollableRecyclerView

import unnamed.ColorIds
import unnamed.DelayTimer
import unnamed.DragOutline
import unnamed.ResInteger
import unnamed.ResStyleable
import unnamed.PopupView
import unnamed.ResourceColors
import unnamed.RingAnimator

public open class NestedRecyclerView : ScrollableRecyclerView {

    /**
     * Contract the attached adapter must meet: setAdapter throws for any other non-null adapter,
     * and the drag handling calls these methods to decide and carry out drops, inserts and folder
     * opening.
     */
    public interface FolderAdapter {

        public fun isDraggingOutOfFolder(item: Any): Boolean

        /**
         * Called from commitDrop with the target's adapter position, and with after set when the
         * pointer is right of the target's horizontal midpoint.
         */
        public fun insertItem(item: Any, before: Int, after: Boolean)

        public fun dropItem(item: Any, target: RecyclerView.ViewHolder)

        /**
         * Checked before dropItem in handleDrop, and before the ring highlight and folder timer in
         * handleDragMove.
         */
        public fun canDropItem(item: Any, target: RecyclerView.ViewHolder): Boolean
        /**
         * When true and the target has changed, handleDragMove inserts the dragged item at the
         * target's position.
         */
        public fun isFolderMoveTarget(item: Any): Boolean

        public fun findHolderFor(item: Any): RecyclerView.ViewHolder?

        public fun cancelDrag(item: Any)

        public fun setFolderTitle(title: String)

        public val folderPopup: PopupView
        public fun expandItem(position: Int)

        public fun onAttachedToWindow()

        public fun setOnItemAnchorListener(listener: OnItemAnchorListener)

        public fun onDetachedFromWindow()
    }

    /**
     * setAdapter registers a listener that opens the folder at the reported position, anchored to
     * the reported view.
     */
    public interface OnItemAnchorListener {
        public fun onItemAnchored(position: Int, view: View)
    }

    /**
     * Scratch rect that findDropTargetAt and handleDragMove reuse on each drag event; its contents
     * are overwritten on every use.
     */
    private val visibleRect: Rect = Rect()

    /**
     * Lazy, so the outline is built on first use, after the constructor has assigned outlineColor,
     * which is declared below it.
     */
    private val dragOutline: DragOutline by lazy {
        DragOutline(context, outlineColor)
    }

    private val outlineColor: Int

    /**
     * Local state of the current drag, set on DRAG_STARTED and cleared on DRAG_ENDED; commitDrop,
     * updateDragOutline and DRAG_ENDED dereference it with !!.
     */
    private var draggedItem: Any? = null

    private var dropTarget: RecyclerView.ViewHolder? = null

    /**
     * Target at which an insert last ran, so later moves over the same holder don't insert again;
     * reset when hovering a droppable centre.
     */
    private var previousDropTarget: RecyclerView.ViewHolder? = null

    /**
     * Example: item left 200, width 100 gives midpoint 250, so a pointer x of 260 in content
     * coordinates sets this to true.
     */
    private var dropAfter: Boolean = false

    /**
     * Receives every drag event dispatched to this view before its children see it.
     */
    public var onDispatchDragListener: OnDragListener? = null

    /**
     * Fires commitDrop, giving delayed insertion when an item is dragged out of a folder.
     */
    private val dropCommitTimer: DelayTimer = DelayTimer(
        100L, 100L
    ) {
        commitDrop()
    }

    private val folderOpenTimer: DelayTimer = DelayTimer(
        1000L, 1000L
    ) {
        // Does nothing if the target is gone or no longer has an adapter position when the timer
        // fires.
        val position = nearestPosition
            ?: return@DelayTimer
        val target = dropTarget
            ?: return@DelayTimer
        openFolder(position, target.itemView)
    }

    private val ringAnimator: RingAnimator by lazy {
        RingAnimator(this)
    }

    /**
     * Adapter position of dropTarget, or null when there is no target or the holder reports
     * NO_POSITION.
     */
    private val nearestPosition: Int?
        get() {
            val holder = dropTarget
                ?: return null
            val position = holder.bindingAdapterPosition
            return if (position == RecyclerView.NO_POSITION) null else position
        }

    /**
     * Null when no adapter is set; setAdapter rejects other adapter types.
     */
    private val folderAdapter: FolderAdapter?
        get() = adapter as? FolderAdapter

    @JvmOverloads
    public constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(
            attrs, ResStyleable.NestedRecyclerView, defStyleAttr, defStyleAttr
        )
        // Uses the styled outlineColor attribute, falling back to the resource colour; recycle
        // sits in finally, so the TypedArray is released even if getColor throws.
        outlineColor = try {
            typedArray.getColor(
                ResStyleable.NestedRecyclerView_outlineColor, ResourceColors.getColor(context, ColorIds.outline_color)
            )
        } finally {
            typedArray.recycle()
        }
    }

    private fun commitDrop() {
        dropCommitTimer.cancel()

        // Recorded before the position check, so a target without a position still counts as
        // handled.
        previousDropTarget = dropTarget
        val nearestPosition = nearestPosition
            ?: return
        folderAdapter?.apply {
            insertItem(
                draggedItem!!, nearestPosition, dropAfter
            )
        }
    }

    /**
     * Scans children from last to first and returns the first one whose visible area contains the
     * point. Failing that, it returns the child with the smallest vertical distance, ties going to
     * the smaller horizontal distance. Example: with y 500, a child spanning 100 to 400 (distance
     * 100) loses to one spanning 520 to 800 (distance 20). Returns null if no child is visible.
     */
    private fun findDropTargetAt(x: Int, y: Int): RecyclerView.ViewHolder? {
        var nearestView: View? = null
        var nearestDistance = Int.MAX_VALUE
        var nearestOverlapDistance = Int.MAX_VALUE

        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            val visible = child.getLocalVisibleRect(visibleRect)
            if (visible) {
                // Visible rects are child-local, so offsetting by child position minus scroll puts
                // them in this view's coordinates, which the drag event also uses.
                visibleRect.offset(child.left - scrollX, child.top - scrollY)
                if (visibleRect.contains(x, y)) {
                    return getChildViewHolder(child)
                }
                val distance = distanceToRange(y, visibleRect.top, visibleRect.bottom)
                if (nearestDistance >= distance) {
                    val overlapDistance = distanceToRange(x, visibleRect.left, visibleRect.right)
                    // Only a strictly better distance or overlap replaces the choice, so on a full
                    // tie the child scanned first, with the higher index, wins.
                    if (nearestDistance > distance || nearestDistance == distance && nearestOverlapDistance > overlapDistance) {
                        nearestView = child
                        nearestDistance = distance
                        nearestOverlapDistance = overlapDistance
                    }
                }
            }
        }

        val nearestNonNullView: View = nearestView ?: return null
        return getChildViewHolder(nearestNonNullView)
    }

    /**
     * The zone is the item inset by width/16 on each side, and y is also bounded by width.
     * Example: width 160 gives inset 10, so x and y must each lie strictly between 10 and 150.
     */
    private fun isInsideDropZone(holder: RecyclerView.ViewHolder, event: DragEvent): Boolean {
        val itemView: View = holder.itemView
        val dropZone: Int = itemView.width / 16
        // Converts the event position into the item's local coordinates.
        val x: Float = event.x + scrollX - itemView.left
        val y: Float = event.y + scrollY - itemView.top
        return x > dropZone && x < itemView.width - dropZone && y > dropZone && y < itemView.width - dropZone
    }

    private fun setRingHighlight(holder: RecyclerView.ViewHolder, show: Boolean) {
        if (show) {
            // Centres the ring on the item's pivot in this view's coordinates, sized to the item
            // width.
            ringAnimator.show(
                holder.itemView.left + holder.itemView.pivotX.toInt(),
                holder.itemView.top + holder.itemView.pivotY.toInt(),
                holder.itemView.width
            )
        } else {
            ringAnimator.hide()
        }
    }

    /**
     * Drops outside the target's central zone, or refused by the adapter, do nothing here.
     */
    private fun handleDrop(event: DragEvent) {
        val holder = dropTarget
            ?: return
        if (isInsideDropZone(holder, event)) {
            val folderAdapter = folderAdapter
                ?: return
            if (folderAdapter.canDropItem(event.localState, holder)) {
                folderAdapter.dropItem(event.localState, holder)
            }
        }
    }

    private fun handleDragMove(event: DragEvent) {
        updateDragOutline()
        val oldDropTarget = dropTarget
        dropTarget = findDropTargetAt(event.x.toInt(), event.y.toInt())
        // Cancels the pending commit and folder open and clears the old highlight, so neither
        // fires for an item the pointer has left.
        if (oldDropTarget != dropTarget) {
            dropCommitTimer.cancel()
            folderOpenTimer.cancel()
            oldDropTarget?.let { setRingHighlight(it, false) }
        }
        val dropTarget = dropTarget
            ?: return
        val x = event.x + scrollX
        val midpoint = dropTarget.itemView.left + dropTarget.itemView.width / 2
        dropAfter = x > midpoint
        // dropAfter is already updated when this returns for an off-screen target.
        if (!dropTarget.itemView.getGlobalVisibleRect(visibleRect)) {
            // View is not visible and can't be a droppable anyways
            return
        }

        if (isInsideDropZone(dropTarget, event)) {
            val folder = folderAdapter
            if (folder != null && folder.canDropItem(event.localState, dropTarget)) {
                dropCommitTimer.cancel()

                // Restart the timer and hover delay
                folderOpenTimer.restart()
                setRingHighlight(dropTarget, true)
                previousDropTarget = null
                return
            }
        }

        if (dropTarget != previousDropTarget) {
            val folderAdapter = folderAdapter
            if (folderAdapter != null && folderAdapter.isFolderMoveTarget(event.localState)) {
                previousDropTarget = null
                // Dragging out of a folder waits for the commit timer; any other move inserts at
                // once.
                val insertOnDelay = folderAdapter?.isDraggingOutOfFolder(event.localState) == true

                if (insertOnDelay) {
                    dropCommitTimer.restart()
                } else {
                    commitDrop()
                }

                // Stop on-hover listener
                folderOpenTimer.cancel()

                setRingHighlight(dropTarget, false)

                return
            }
        }

        // Not a drop or move target -- cancel the timers
        dropCommitTimer.cancel()
        folderOpenTimer.cancel()
        setRingHighlight(dropTarget, false)
    }

    private fun updateDragOutline() {
        // Called at drag start and on every move, because inserts move the view that shows the
        // dragged item.
        val outlineTarget: View? = folderAdapter?.findHolderFor(draggedItem!!)?.itemView
        dragOutline.setTarget(outlineTarget)
    }

    private fun openFolder(position: Int, view: View) {
        // Requires an adapter; the !! throws if it has been removed.
        val folder = folderAdapter!!
        folder.expandItem(position)
        folder.folderPopup.show(view)
        animateItemOut(view)
        // When the popup hides, the item animates back in from the faded, enlarged state.
        folder.folderPopup.setOnHideListener {
            animateReveal(view)
        }
    }

    private fun animateItemOut(view: View) {
        // Fades the item out while scaling it to 1.5; the end listener restores full size and
        // opacity.
        val fade = PropertyValuesHolder.ofFloat("alpha", 0F)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.5F)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.5F)
        // Ensure start state
        resetScaleAndAlpha(view)
        ObjectAnimator().apply {
            duration = resources.getInteger(ResInteger.config_folderExpandDuration)
                .toLong()
            setTarget(view)
            setValues(fade, scaleX, scaleY)
            interpolator = AnticipateOvershootInterpolator(100F, 0F)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetScaleAndAlpha(view)
                }
            })
        }.start()
    }

    /**
     * Reverse of animateItemOut: starts faded at 1.5 scale and returns to normal over the same
     * duration.
     */
    private fun animateReveal(view: View) {
        view.scaleX = 1.5F
        view.scaleY = 1.5F
        view.alpha = 0F
        val fade = PropertyValuesHolder.ofFloat("alpha", 1F)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1F)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1F)
        ObjectAnimator().apply {
            duration = resources.getInteger(ResInteger.config_folderExpandDuration)
                .toLong()
            setTarget(view)
            setValues(fade, scaleX, scaleY)
        }.start()
    }

    /**
     * If the folder is open, lets it handle the event or hides it.
     * @return true, if the folder was open
     */
    public fun dismissFolderIfOpen(): Boolean {
        val folderAdapter = folderAdapter ?: return false
        val folderPopup = folderAdapter.folderPopup
        if (!folderPopup.isVisible) {
            return false
        }
        // Let the popup handle the event first
        if (folderAdapter.folderPopup.consumeBack()) {
            return true
        }
        // Hide and consume the event
        hideFolder()
        return true
    }

    /**
     * Returns null when no adapter is set.
     */
    public fun hideFolder(): Unit? = folderAdapter?.folderPopup?.hide()

    public fun resetScroll() {
        scrollStrategy.reset()
    }

    /**
     * The listener sees the event first, then children via super; the children's result only
     * changes the DRAG_LOCATION branch.
     */
    override fun dispatchDragEvent(event: DragEvent): Boolean {
        // Delegate
        onDispatchDragListener?.onDrag(this, event)

        // Ask children
        val handled = super.dispatchDragEvent(event)

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Returning true signals interest in the rest of the drag; a drag without local
                // state is declined.
                return event.localState?.let {
                    draggedItem = it
                    updateDragOutline()
                    dropCommitTimer.start()
                    folderOpenTimer.start()
                    true
                } ?: false

            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                handleDragMove(event)
                return true
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dropCommitTimer.cancel()
                folderOpenTimer.cancel()
                return true
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                if (!handled) {
                    // No children captured the drag, reflow
                    handleDragMove(event)
                } else {
                    // Child nodes are handled, cancel timers
                    dropCommitTimer.cancel()
                    folderOpenTimer.cancel()
                }
                return true
            }

            DragEvent.ACTION_DROP -> {
                handleDrop(event)
                return true
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                dropCommitTimer.cancel()
                folderOpenTimer.cancel()
                dropTarget?.let {
                    setRingHighlight(it, false)
                }
                // Clears all per-drag state so the next drag starts fresh.
                dropTarget = null
                previousDropTarget = null
                dragOutline.clear()

                // Lets the adapter settle the item; assumes DRAG_STARTED stored a non-null local
                // state.
                folderAdapter?.cancelDrag(draggedItem!!)
                draggedItem = null

                return true
            }

            else -> {
                return false
            }

        }
    }

    /**
     * Ring and outline are drawn after the list's own drawing in this pass.
     */
    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        ringAnimator.draw(c)
        dragOutline.draw(c)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // A null adapter is allowed; anything else must implement FolderAdapter, or error throws
        // IllegalStateException after super has attached it.
        val supportsFolders = adapter == null || adapter is FolderAdapter
        if (!supportsFolders) {
            error("adapter must implement FolderAdapter for using with NestedRecyclerView")
        }
        folderAdapter?.setOnItemAnchorListener(
            object : OnItemAnchorListener {
                override fun onItemAnchored(position: Int, anchor: View) {
                    openFolder(position, anchor)
                }

            })
    }

    /**
     * Returns 0 inside the inclusive range, otherwise the gap to the nearer end: 5 against 10..20
     * gives 5, and 25 gives 5.
     */
    private fun distanceToRange(value: Int, min: Int, max: Int): Int = when {
        value < min -> min - value
        value > max -> value - max
        else -> 0
    }

    private companion object {

        private fun resetScaleAndAlpha(view: View) {
            view.scaleX = 1F
            view.scaleY = 1F
            view.alpha = 1F
        }
    }
}
