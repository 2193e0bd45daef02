package unnamed;

import android.content.Context;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;

/**
 * The input handler of the remote screen: each touch gesture has its recognizer in the tap
 * tracker, which hands it to the handler's own reaction. A tap or a multi-tap clicks, two fingers
 * tap a right click, three fingers tap close the input; a tap then hold drags; one finger pans
 * the view, or moves the pointer in the pointer modes; two fingers scroll; a pinch zooms the view
 * and, past its limits, the remote screen; a fling from an edge swipes that edge.
 */
public class GestureInputHandler extends BaseInputHandler {

    public GestureInputHandler(SessionProvider session, boolean remoteMode, boolean isCursorShown) {
        super(session, remoteMode, isCursorShown);
    }

    @Override
    public void attach(RemoteDesktopContainer remoteDesktopContainer, InputCallback callback) {
        super.attach(remoteDesktopContainer, callback);
        Context context = remoteDesktopContainer.getContext();
        MultiTapGestureRecognizer leftTap = new MultiTapGestureRecognizer(context,
                gesture -> onLeftTap((MultiTapGestureRecognizer) gesture));
        MultiTapGestureRecognizer rightTap = new MultiTapGestureRecognizer(context,
                gesture -> onRightTap((MultiTapGestureRecognizer) gesture));
        rightTap.setRequiredTouches(2);
        TapGestureRecognizer threeFingerTap = new TapGestureRecognizer(context, this::onThreeFingerTap);
        threeFingerTap.setRequiredTouches(3);
        TapAndLongPressDetector press = new TapAndLongPressDetector(context, this::handlePressState);
        PanRecognizer pan = new PanRecognizer(context, gesture -> {
            if (remoteMode) {
                onDragMove(gesture);
            } else {
                onOneFingerPan((PanRecognizer) gesture);
            }
        }, 1, 1);
        // a second finger makes it a two-finger gesture
        pan.setMaxTouchesExceedable(false);
        PanRecognizer scroll = new PanRecognizer(context, gesture -> onTwoFingerPan((PanRecognizer) gesture), 2, 2);
        ScaleGestureHandler pinch = new ScaleGestureHandler(context, gesture -> onPinch((ScaleGestureHandler) gesture));
        ScaleGestureHandler zoom = new ScaleGestureHandler(context, gesture -> onZoom((ScaleGestureHandler) gesture));
        EdgeFlingGesture edgeSwipe = new EdgeFlingGesture(context, gesture -> onEdgeSwipe((EdgeFlingGesture) gesture));
        getTapTracker().addRecognizers(leftTap, rightTap, threeFingerTap, press, pan, scroll, pinch, zoom, edgeSwipe);
    }
}
