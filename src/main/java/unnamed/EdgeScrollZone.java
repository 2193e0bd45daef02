package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.DragEvent;
import android.view.View;

/**
 * A strip along an edge of a view that scrolls the view while a drag rests in it: once the drag
 * has stayed in the enabled zone for the delay, the listener is called. The zone's drawable is
 * drawn while the drag is in it.
 */
public class EdgeScrollZone {
    public interface EdgeScrollListener {
        void onEdgeScroll(EdgeScrollZone scrollZone);
    }

    private final View host;
    private final Drawable drawable;
    private final int delayMillis;
    private final Rect rect = new Rect();
    private EdgeScrollListener listener;
    private boolean enabled = true;
    private boolean dragInside;
    private boolean scrollPending;
    private boolean shown;

    private final Runnable edgeScroll = new Runnable() {
        @Override
        public void run() {
            scrollPending = false;
            if (isHovered() && listener != null) {
                listener.onEdgeScroll(EdgeScrollZone.this);
            }
        }
    };

    public EdgeScrollZone(View host, Drawable drawable, int delayMillis) {
        this.host = host;
        this.drawable = drawable;
        this.delayMillis = delayMillis;
    }

    public void setEdgeScrollListener(EdgeScrollListener listener) {
        this.listener = listener;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setRect(int left, int top, int right, int bottom) {
        rect.set(left, top, right, bottom);
        if (drawable != null) {
            drawable.setBounds(rect);
        }
    }

    /**
     * A disabled zone (the view can't scroll that way) is never hovered; enabling it again while
     * the drag is still inside starts a new delay.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    public boolean isHovered() {
        return enabled && dragInside;
    }

    /**
     * Takes drag events in the host's coordinates.
     */
    public void handleDragEvent(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_LOCATION:
                dragInside = rect.contains((int) event.getX(), (int) event.getY());
                break;
            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_ENDED:
            case DragEvent.ACTION_DRAG_EXITED:
                dragInside = false;
                break;
            default:
                return;
        }
        update();
    }

    public void draw(Canvas canvas) {
        if (drawable != null && isHovered()) {
            drawable.draw(canvas);
        }
    }

    private void update() {
        boolean hovered = isHovered();
        if (hovered && !scrollPending) {
            scrollPending = true;
            host.postDelayed(edgeScroll, delayMillis);
        } else if (!hovered && scrollPending) {
            scrollPending = false;
            host.removeCallbacks(edgeScroll);
        }
        if (hovered != shown) {
            shown = hovered;
            host.invalidate();
        }
    }
}
