/*
 * Tracks the text selection reported by selection-hint events and drives a remote mouse and key
 * injector. setSelectionHint stores each hint, recomputes the pin points and line height through
 * updatePins, cancels any pending release and notifies SessionListeners. startTouch presses the
 * left button at a point and stopTouch releases it. scheduleRelease posts a main-looper message
 * that runs releaseTouch 500 ms later, which clicks at the right edge of the selection with left
 * shift held. register and unregister attach and detach the event handlers on EventBus.
 */
package unnamed;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;
import com.seltevio.access.utils.protobuffers.SelectionHint_proto;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

public class InputSession {
  /**
   * The modifier set that is pressed and applied around the click in releaseTouch.
   */
  public static final Set<KeyEvent_proto.KeyEvent.Modifier> shiftModifiers = EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_SHIFT);
  public boolean selecting;
  public SelectionHint_proto.SelectionHint selectionHint = SelectionHint_proto.SelectionHint.getDefaultInstance();
  public Point startPoint = new Point();
  public Point endPoint = new Point();
  public Point topPin = new Point();
  public Point bottomPin = new Point();
  public int lineHeight = 0;
  public final ListenerList listeners = new ListenerList();
  /**
   * Runs on the main thread; only message 0 is handled, which scheduleRelease posts and
   * setSelectionHint removes.
   */
  public final Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message message) {
      if (message.what == 0) {
        InputSession.this.releaseTouch();
      }
    }
  };
  public final RemoteMouseController inputSender;
  public final KeyInjector touchController;

  public interface SessionListener {
    void onSessionChanged(InputSession inputSession);
  }

  public InputSession(RemoteMouseController remoteMouseController, KeyInjector keyInjector) {
    this.inputSender = remoteMouseController;
    this.touchController = keyInjector;
  }

  public final int manhattanDistance(int x1, int y1, int x2, int y2) {
    return Math.abs(x1 - x2) + Math.abs(y1 - y2);
  }

  /**
   * Does nothing unless the hint is present. Example: topPin x 120, bottomPin x 300, start y 40
   * and end y 80 give a press and release of the left button at (300, 60), after held keys are
   * reset and shift is pressed.
   */
  public void releaseTouch() {
    if (hasSelection()) {
      this.touchController.resetKeys();
      this.touchController.sendModifiers(shiftModifiers, KeyInjector.KeyHoldMode.PRESSED);
      this.touchController.applyModifiers(shiftModifiers);
      float selectionMaxX = getSelectionMaxX();
      float selectionCenterY = getSelectionCenterY();
      this.inputSender.setPosition(selectionMaxX, selectionCenterY);
      this.inputSender.addButtons2(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
      this.inputSender.removeButtons(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
      this.selecting = false;
    }
  }

  public void scheduleRelease() {
    // A pending release blocks a second one, so repeated calls within 500 ms still fire only once.
    if (hasSelection() && !this.handler.hasMessages(0)) {
      this.handler.sendEmptyMessageDelayed(0, 500L);
    }
  }

  public void moveTo(float x, float y) {
    this.inputSender.setPosition(x, y);
  }

  public final void updatePins(SelectionHint_proto.SelectionHint selectionHint) {
    // With no regions, all four points reset to the origin and lineHeight keeps its previous
    // value.
    if (selectionHint.getRegionsCount() == 0) {
      this.startPoint.set(0, 0);
      this.endPoint.set(0, 0);
      this.topPin.set(0, 0);
      this.bottomPin.set(0, 0);
      return;
    }
    SelectionHint_proto.SelectionHint.Pin topPin = selectionHint.getTopPin();
    SelectionHint_proto.SelectionHint.Pin bottomPin = selectionHint.getBottomPin();
    this.topPin.set(topPin.getX(), topPin.getY());
    this.bottomPin.set(bottomPin.getX(), bottomPin.getY());
    int minDistance = Integer.MAX_VALUE;
    // The top pin's own height is the fallback; a region edge replaces it only when it is strictly
    // closer than every earlier edge, so on a tie the first edge wins.
    this.lineHeight = topPin.getHeight();
    // Take the line height from the region edge closest to the bottom of the top pin.
    for (SelectionHint_proto.SelectionHint.Region region : selectionHint.getRegionsList()) {
      // Example: top pin at (100, 50) with height 20 and a region with left 100, top 48, bottom
      // 72. The bottom edge is 0 + 2 = 2 away, giving lineHeight 72 - 50 = 22; the top edge is 22
      // away and loses.
      int bottomDistance = manhattanDistance(region.getLeft(), region.getBottom(), topPin.getX(), topPin.getY() + topPin.getHeight());
      if (bottomDistance < minDistance) {
        this.lineHeight = region.getBottom() - topPin.getY();
        minDistance = bottomDistance;
      }
      int topDistance = manhattanDistance(region.getLeft(), region.getTop(), topPin.getX(), topPin.getY() + topPin.getHeight());
      if (topDistance < minDistance) {
        this.lineHeight = region.getTop() - topPin.getY();
        minDistance = topDistance;
      }
    }
    this.startPoint.set(selectionHint.getLeft(), selectionHint.getTop());
    this.endPoint.set(selectionHint.getRight(), selectionHint.getBottom());
  }

  public final float getSelectionMaxX() {
    return Math.max(this.topPin.x, this.bottomPin.x);
  }

  public final float getSelectionCenterY() {
    return getMidY();
  }

  public Point getStartPoint() {
    return this.startPoint;
  }

  public Point getTopPin() {
    return this.topPin;
  }

  public int getLineHeight() {
    return this.lineHeight;
  }

  public Point getEndPoint() {
    return this.endPoint;
  }

  public Point getBottomPin() {
    return this.bottomPin;
  }

  public final float getMidY() {
    // The vertical midpoint of the selection box: start y 40 and end y 80 give 60.
    return (this.startPoint.y + this.endPoint.y) * 0.5f;
  }

  public boolean isSelecting() {
    return this.selecting;
  }

  /**
   * A hint with no selected region is an empty selection, a caret only.
   */
  public boolean isEmpty() {
    return this.selectionHint.getRegionsCount() == 0;
  }

  /**
   * Drops the selection shown here; the next hint from the desktop sets it again.
   */
  public void clearSelection() {
    this.selecting = false;
    setSelectionHint(SelectionHint_proto.SelectionHint.getDefaultInstance());
  }

  public boolean hasSelection() {
    return this.selectionHint.getIsPresent();
  }

  @DataEvent("DataAdded")
  public void onSelectionHintAdded(SelectionHint_proto.SelectionHint selectionHint) {
    setSelectionHint(selectionHint);
  }

  @DataEvent("DataChanged")
  public void onSelectionHintChanged(SelectionHint_proto.SelectionHint selectionHint) {
    setSelectionHint(selectionHint);
  }

  @DataEvent("DataRemoved")
  public void onSelectionHintRemoved(SelectionHint_proto.SelectionHint selectionHint) {
    setSelectionHint(SelectionHint_proto.SelectionHint.getDefaultInstance());
  }

  public void addListener(SessionListener sessionListener) {
    this.listeners.addObserver(sessionListener);
    // A new listener is called at once with the current state.
    sessionListener.onSessionChanged(this);
  }

  public final void setSelectionHint(SelectionHint_proto.SelectionHint selectionHint) {
    // Compares references: the same object is ignored, while an equal copy still runs a full
    // update. Repeated clears pass the shared default instance and are no-ops.
    if (this.selectionHint == selectionHint) {
      return;
    }
    this.selectionHint = selectionHint;
    updatePins(selectionHint);
    // A hint change cancels any scheduled release before listeners run.
    this.handler.removeMessages(0);
    this.listeners.notifyListeners();
  }

  public void startTouch(float x, float y) {
    // Unlike stopTouch, this does not notify listeners.
    this.selecting = true;
    this.inputSender.setPosition(x, y);
    this.inputSender.addButtons2(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
  }

  public void stopTouch() {
    this.inputSender.removeButtons(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
    this.selecting = false;
    this.listeners.notifyListeners();
  }

  public void register() {
    // Needed for the @DataEvent methods to receive hint add, change and remove events.
    EventBus.register(this);
  }

  public void removeListener(SessionListener sessionListener) {
    this.listeners.removeObserver(sessionListener);
  }

  public void unregister() {
    EventBus.unregister(this);
  }

  public final class ListenerList extends unnamed.ListenerList<SessionListener> {
    public ListenerList() {
    }

    public void notifyListeners() {
      // Calls each observer in the order getObservers returns them, passing the outer session.
      Iterator it = getObservers().iterator();
      while (it.hasNext()) {
        ((SessionListener) it.next()).onSessionChanged(InputSession.this);
      }
    }
  }
}
