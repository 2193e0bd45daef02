/*
 * Adapts drag callbacks onto a DragPresenter. Touch events are forwarded to it. When items are
 * dragged, the items and their anchor points are stored on the presenter before it re-renders its
 * current drag state. The start and finish callbacks do nothing.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

public class PresenterCallbacks implements DragCallbacks {
    public final DragPresenter presenter;

    public PresenterCallbacks(DragPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDragStarted() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        presenter.onTouchEvent(event);
        // Always reports the event as not consumed, whatever the presenter did with it.
        return false;
    }

    @Override
    public void onDragFinished() {

    }

    @Override
    public void onItemsDragged(Set<FileItem> items, Point registration, Point left, Point top) {
        presenter.setItems(items);
        presenter.setLeft(left);
        presenter.setRegistration(registration);
        presenter.setTop(top);
        // Rendering comes last so that the state it reads already holds the new items and points.
        presenter.render(presenter.getDragState());
    }
}
