/*
 * Abstract base for views that show a file item and take part in drag and drop. Drag callbacks
 * show a hover look on enter only when shouldReactOnHover is set, and clear it on exit and end.
 * Enter, exit and drop are forwarded to an optional FileDragAndDropListener, while weight and
 * bounds come from a ViewDelegate wrapping this view. Subclasses implement bindItem and can use
 * the overlay paint, a fill in the disabling-overlay colour, and shouldReact.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.R;

import unnamed.DragDropManager;
import unnamed.DragPayload;
import unnamed.DraggableItem;
import unnamed.FileDragAndDropListener;
import unnamed.FileItem;
import unnamed.ImageLoader;
import unnamed.ViewDelegate;
import unnamed.ViewUtils;

public abstract class FileView extends LinearLayout implements DraggableItem, DragDropManager.DragListener {
    public interface BehaviorStrategy {
        boolean shouldReact();
    }

    private final Paint overlayPaint = new Paint();
    /**
     * Delegate that answers getWeight and getBounds on behalf of this view.
     */
    private final ViewDelegate viewDelegate = new ViewDelegate() {
        @Override
        protected View getView() {
            return FileView.this;
        }
    };
    private BehaviorStrategy behaviorStrategy;

    // Whether the hover state is shown when a drag enters the view
    private boolean shouldReactOnHover = false;
    private FileDragAndDropListener dragListener;

    public abstract void bindItem(FileItem item, ImageLoader imageLoader);

    public FileView(Context context) {
        this(context, null);
    }

    public FileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(context.getResources().getColor(R.color.files_disabling_overlay));
    }

    @Override
    public void onDragEntered(DragPayload payload) {
        if (isReactOnHover()) {
            ViewUtils.applyHover(this);
        }
        // The listener field is read once, so the null check and the call use the same reference.
        FileDragAndDropListener dropListener = dragListener;
        if (dropListener != null) {
            dropListener.onDragEntered(payload);
        }
    }

    @Override
    public void onDragExited(DragPayload payload) {
        // Hover is cleared even when it was never applied.
        ViewUtils.clearHover(this);
        FileDragAndDropListener dropListener = dragListener;
        if (dropListener != null) {
            dropListener.onDragExited(payload);
        }
    }

    @Override
    public void onDragMoved(DragPayload payload) {
        // Moves and drag ends only trigger a redraw and are not forwarded to the listener.
        invalidate();
    }

    @Override
    public void onDragEnded(DragPayload dragPayload) {
        invalidate();
        ViewUtils.clearHover(this);
    }

    @Override
    public void onDrop(DragPayload payload) {
        FileDragAndDropListener dropListener = dragListener;
        if (dropListener != null) {
            dropListener.onDrop(payload);
        }
    }

    @Override
    public int getWeight() {
        return viewDelegate.getWeight();
    }

    @Override
    public Rect getBounds() {
        return viewDelegate.getBounds();
    }

    public void setShouldReactOnHover(boolean shouldHighlightOnHover) {
        shouldReactOnHover = shouldHighlightOnHover;
    }

    public boolean isReactOnHover() {
        return shouldReactOnHover;
    }

    public void setDragAndDropListener(FileDragAndDropListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setBehaviorStrategy(BehaviorStrategy strategy) {
        behaviorStrategy = strategy;
    }

    public Paint getOverlayPaint() {
        return overlayPaint;
    }

    public boolean shouldReact() {
        // False when no strategy is set.
        return behaviorStrategy != null && behaviorStrategy.shouldReact();
    }
}
