/*
 * Draws an on-screen keyboard and turns touches into key presses. Touch events are routed by
 * pointer id to at most ten PointerTracker instances. Each tracker finds the key under its finger
 * with getKeyAt, presses and releases that key, and feeds the shared KeyTapTracker and
 * KeyRepeatHandler. The Keyboard reports key-down and key-up through a listener registered in
 * setKeyboard, which redraws the key and either shows the KeyboardPopup or calls the
 * KeyboardActionListener. Drawing copies KeyboardDrawer's buffered bitmap, which is dimmed while
 * the popup is showing, and a keyboard must be set before the view is drawn.
 */
package com.seltevio.access.ui.remote.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import com.seltevio.access.R;

import java.util.List;

import unnamed.AppResources;
import unnamed.Keyboard;
import unnamed.KeyboardDrawer;
import unnamed.KeyboardKey;
import unnamed.KeyboardPopup;

public class KeyboardView extends View {
    /**
     * Shared by all pointer trackers, so only one key repeats at a time.
     */
    private final KeyRepeatHandler repeatHandler = new KeyRepeatHandler();
    private final KeyboardPopup popup;
    /**
     * Shared across pointers; every new PointerTracker resets it.
     */
    private final KeyTapTracker tapTracker = new KeyTapTracker();
    /**
     * Indexed by pointer id. getPointerTracker fills the slots lazily, and ids of 10 or more get
     * the no-op handler instead.
     */
    private final PointerHandler[] pointerTrackers = new PointerHandler[10];
    private final KeyboardDrawer drawer = new KeyboardDrawer();
    private final AccessibilityManager accessibilityManager;
    private Keyboard keyboard;
    private KeyboardKey[] keys;
    private KeyboardActionListener listener;
    /**
     * Pixel offset applied to touch y in PointerTracker.getLocalY; it is read from the styled
     * attributes.
     */
    private int verticalCorrection;

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.keyboardViewStyle);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        popup = new KeyboardPopup(context);
        // Dims the keys while the popup is up, and redraws all of them whenever its showing state
        // changes.
        popup.setListener(new KeyboardPopup.PopupListener() {
            @Override
            public void onShowingChanged(KeyboardPopup popup, boolean isShowing) {
                if (isShowing) {
                    drawer.setDimmed(true);
                } else {
                    drawer.setDimmed(false);
                }
                invalidateAllKeys();
            }
        });
        drawer.setAlpha(0.5f);

        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ar = context.obtainStyledAttributes(attrs, AppResources.Styleables.KeyboardView, defStyle, 0);

        // Walks only the attributes actually set, so any drawer setting absent from the style
        // keeps its default.
        for (int i = 0, count = ar.getIndexCount(); i < count; i++) {
            int attr = ar.getIndex(i);
            applyAttribute(ar, attr);
        }

        ar.recycle();
    }

    private void applyAttribute(TypedArray ar, int index) {
        // Each index is a position in the KeyboardView styleable array and goes to the matching
        // drawer or popup setter; index 5 is the only one that sets a field of this view.
        switch (index) {
            case 0:
                int textColor = ar.getColor(index, 0);
                drawer.setColor(textColor);
                break;
            case 2:
                Drawable background = ar.getDrawable(index);
                drawer.setBackground(background);
                break;
            case 3:
                int textSize = ar.getDimensionPixelSize(index, 14);
                drawer.setTextSize(textSize);
                break;
            case 4:
                ColorStateList textColors = ar.getColorStateList(index);
                drawer.setTextColor(textColors);
                break;
            case 1:
                float textScale = ar.getFloat(index, 0);
                drawer.setTextScale(textScale);
                break;
            case 5:
                verticalCorrection = ar.getDimensionPixelOffset(index, 0);
                break;
            case 6:
                int styleId = ar.getResourceId(index, 0);
                popup.setPopupStyle(styleId);
                break;
        }
    }

    public void setKeyboardListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Both dispatch methods do nothing when no listener is set.
     */
    public void dispatchKeyPress(KeyboardKey key) {
        if (listener != null) {
            listener.onKeyPressed(this, key);
        }
    }

    public void dispatchKeyRelease(KeyboardKey key) {
        if (listener != null) {
            listener.onKeyReleased(this, key);
        }
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    /**
     * Before the swap, active pointers, the running repeat and the tap state from the old keyboard
     * are cleared, so no key stays pressed. Passing null leaves the view with no keys.
     */
    public void setKeyboard(Keyboard keyboard) {
        if (this.keyboard != null) {
            cancelAllPointers();
            repeatHandler.stopRepeat();
            tapTracker.reset();
        }

        this.keyboard = keyboard;
        drawer.setKeyboard(keyboard);

        if (this.keyboard != null) {
            List<KeyboardKey> keys = this.keyboard.getKeys();
            // Copied into an array so that getKeyAt and setCurrentKey can index keys by the
            // positions getNearestKeys returns.
            this.keys = keys.toArray(new KeyboardKey[keys.size()]);
            this.keyboard.addListener(new Keyboard.KeyListener() {
                @Override
                public void onKeyDown(KeyboardKey key) {
                    invalidateKey(key);
                    // A key with code 0 is reported to the action listener at once on key-down.
                    // Any other key shows the popup unless noPopup is set, and is not reported
                    // here.
                    if (key.code != 0) {
                        if (!key.noPopup) {
                            popup.show(KeyboardView.this, key);
                        }
                    } else {
                        if (listener != null) {
                            listener.onKeyPressed(KeyboardView.this, key);
                        }
                    }
                }

                @Override
                public void onKeyUp(KeyboardKey key) {
                    invalidateKey(key);
                    // Only toggle keys report a release to the listener.
                    if (key.toggle && listener != null) {
                        listener.onKeyReleased(KeyboardView.this, key);
                    }
                }
            });
        }
        invalidateAllKeys();
        // The new keyboard may have a different size, so the view is measured again and the
        // popup's cache is dropped.
        requestLayout();
        popup.clearCache();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility != View.VISIBLE && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Requires a keyboard to be set, because getKeyboard is dereferenced without a check.
     */
    public void updateKeyboardLayout(int width, int height, int statusBarHeight) {
        getKeyboard().getKeyboardLayout().update(getContext(), width, height, statusBarHeight);
        invalidateAllKeys();
    }

    /**
     * Returns true only when an open popup was dismissed, which lets the caller treat the back
     * press as consumed.
     */
    public boolean handleBack() {
        boolean inputEvent = false;
        if (popup.isShowing()) {
            popup.dismiss();
            inputEvent = true;
        }
        return inputEvent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        } else {
            int desiredWidth = keyboard.getWidth() + getPaddingLeft() + getPaddingRight();
            // Width follows the spec size for EXACTLY and AT_MOST and falls back to keyboard width
            // plus padding only when unspecified. Height always comes from the keyboard and
            // ignores the spec: a keyboard 300 high with 8 px of top and bottom padding measures
            // 316.
            int measuredWidth = (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) ? MeasureSpec.getSize(widthMeasureSpec) : desiredWidth;
            int measuredHeight = keyboard.getHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // If the bounds change while the popup is open, the popup is shown again for its pending
        // key so that it is placed against the new layout.
        if (changed && popup.isShowing() && popup.getPendingKey() != null) {
            popup.show(KeyboardView.this, popup.getPendingKey());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyboard != null) {
            // The keyboard gets the view size less the padding.
            keyboard.setSize(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        }
        // The drawer's buffer takes the full view size, padding included.
        drawer.setSize(w, h);
        invalidateAllKeys();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int maximumBitmapWidth = canvas.getMaximumBitmapWidth();
        // When the keyboard is wider than the canvas can draw as one bitmap, it is shrunk to that
        // width and laid out again, and nothing is drawn on this pass.
        if (keyboard.getWidth() > maximumBitmapWidth) {
            keyboard.setSize(maximumBitmapWidth, keyboard.getHeight());
            requestLayout();
        } else {
            // Offset by the padding, matching the shift that getLocalX and getLocalY remove from
            // touch coordinates.
            canvas.drawBitmap(drawer.getBuffer(), getPaddingLeft(), getPaddingTop(), null);
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent e) {
        // With touch exploration on, single-pointer hover events are rewritten into down, move and
        // up and sent through onTouchEvent, so exploring a key presses it the way a touch would.
        // All other hover events are consumed with no effect.
        if (accessibilityManager.isTouchExplorationEnabled() && e.getPointerCount() == 1) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    e.setAction(MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    e.setAction(MotionEvent.ACTION_UP);
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    e.setAction(MotionEvent.ACTION_MOVE);
                    break;
            }
            return onTouchEvent(e);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean result = false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // handleTouch is called only when the popup is not showing. If either test holds,
                // the down goes to the default View handling instead of a pointer tracker.
                if (popup.isShowing() || popup.handleTouch(e)) {
                    result |= super.onTouchEvent(e);
                } else {
                    PointerHandler handler = getPointerTracker(e);
                    result |= handler.onTouchEvent(e);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                result |= getPointerTracker(e).onTouchEvent(e);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // Move and cancel events carry every pointer, so each existing tracker receives
                // the event and picks out its own pointer.
                for (PointerHandler handler : pointerTrackers) {
                    if (handler != null) {
                        result |= handler.onTouchEvent(e);
                    }
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
            default:
                result |= super.onTouchEvent(e);
                break;
        }
        return result;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAllPointers();
        popup.dismiss();
        drawer.release();
        popup.clearCache();
    }

    /**
     * Checks only the candidates from getNearestKeys and returns the first one containing the
     * point, or -1 when none does.
     */
    int getKeyAt(int x, int y) {
        final KeyboardKey[] keys = this.keys;

        final int[] nearest = keyboard.getNearestKeys(x, y);
        for (int index : nearest) {
            if (keys[index].isInside(x, y)) {
                return index;
            }
        }
        return -1;
    }

    private void invalidateAllKeys() {
        drawer.invalidateAllKeys();
        invalidate();
    }

    private void invalidateKey(KeyboardKey key) {
        drawer.invalidateKey(key);
        // Key coordinates exclude padding, so the dirty rectangle is shifted by it: a key at 10,20
        // sized 30 by 40 with 4 px padding invalidates 14,24 to 44,64.
        invalidate(key.x + getPaddingLeft(), key.y + getPaddingTop(), key.x + key.width + getPaddingLeft(), key.y + key.height + getPaddingTop());
    }

    private PointerHandler getPointerTracker(MotionEvent event) {
        PointerHandler handler;
        int pointerId = event.getPointerId(event.getActionIndex());
        // Ids outside 0 to 9 get the shared no-op handler, so their events are ignored and report
        // false.
        if (pointerId != -1 && pointerId >= 0 && pointerId < pointerTrackers.length) {
            handler = pointerTrackers[pointerId];
            if (handler == null) {
                PointerTracker tracker = new PointerTracker(pointerId);
                pointerTrackers[pointerId] = tracker;
                handler = tracker;
            }
        } else {
            handler = NullPointerHandler.getInstance();
        }
        return handler;
    }

    private void cancelAllPointers() {
        long time = SystemClock.uptimeMillis();
        // Built at the current uptime and recycled once every tracker has seen it.
        MotionEvent cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        for (PointerHandler handler : pointerTrackers) {
            if (handler != null) {
                handler.onTouchEvent(cancelEvent);
            }
        }
        cancelEvent.recycle();
    }

    /**
     * Follows one pointer id from down to up. It records the key under the pointer, whether the
     * pointer has left the keys, and whether it started a key repeat.
     */
    final class PointerTracker implements PointerHandler {
        private final int pointerId;
        private KeyboardKey currentKey = null;
        private boolean outside;
        private boolean repeatStarted = false;

        PointerTracker(int pointerId) {
            this.pointerId = pointerId;
            // Creating a tracker for a newly seen pointer restarts tap counting for every pointer.
            tapTracker.reset();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean result;

            int action = event.getActionMasked();
            // Cancel is handled before the pointer lookup because the synthetic event from
            // cancelAllPointers holds a single pointer, which may not be this tracker's id; this
            // way every tracker resets.
            if (action == MotionEvent.ACTION_CANCEL) {
                result = true;
                cancelTouch();
            } else {
                int index = event.findPointerIndex(pointerId);
                // Events that do not include this pointer are left to other trackers and report
                // false.
                if (index == -1) {
                    result = false;
                } else {
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            result = onDown(event, index);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Once a pointer has started outside the keys or been cancelled, its
                            // moves and ups are ignored until the next down recomputes the flag.
                            result = !outside && onMove(event, index);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            result = !outside && onUp(event, index);
                            break;
                        default:
                            result = true;
                            break;
                    }
                }
            }
            return result;
        }

        private boolean onDown(MotionEvent event, int index) {
            int x = getLocalX(event, index);
            int y = getLocalY(event, index);

            int keyIndex = getKeyAt(x, y);
            // A down that lands on no key marks the pointer as outside and returns false.
            outside = keyIndex == -1;
            if (!outside) {
                setCurrentKey(keyIndex);
                return true;
            } else {
                return false;
            }
        }

        private boolean onMove(MotionEvent event, int index) {
            int x = getLocalX(event, index);
            int y = getLocalY(event, index);
            // Sliding off the current key by more than its own size cancels the press; smaller
            // drifts keep it.
            if (!isNearKey(x, y)) {
                cancelTouch();
            }
            return true;
        }

        private boolean onUp(MotionEvent event, int index) {
            // Clearing the current key releases it through setCurrentKey. Tap tracking ignores the
            // null key, so a later down on the same key can still count as a repeat tap.
            stopRepeat();
            setCurrentKey(-1);
            return true;
        }

        private int getLocalX(MotionEvent event, int index) {
            return ((int) event.getX(index)) - getPaddingLeft();
        }

        private int getLocalY(MotionEvent event, int index) {
            int y = ((int) event.getY(index)) - getPaddingTop();
            // The correction is added except when y is below -verticalCorrection, so a corrected
            // value is never negative. With a correction of -10, y 50 becomes 40 while y 5 stays
            // 5.
            return y < -verticalCorrection ? y : y + verticalCorrection;
        }

        private boolean isNearKey(int x, int y) {
            KeyboardKey key = currentKey;
            if (key == null) {
                return false;
            } else if (key.isInside(x, y)) {
                return true;
            } else {
                // dx and dy are the distances outside the key on each axis; they are negative when
                // the point is inside on that axis and are clamped to 0 below. For a key at x 100
                // with width 40, x 170 gives dx 30, within the width, so the point is near; x 190
                // gives 50, so it is not.
                int dx = x < key.x ? key.x - x : x - (key.x + key.width);
                int dy = y < key.y ? key.y - y : y - (key.y + key.height);
                return Math.max(dx, 0) <= key.width && Math.max(dy, 0) <= key.height;
            }
        }

        private void cancelTouch() {
            stopRepeat();
            outside = true;
            setCurrentKey(-1);
        }

        private void stopRepeat() {
            if (repeatStarted) {
                repeatHandler.stopRepeat();
                repeatStarted = false;
            }
        }

        /**
         * An index of -1 or one out of range clears the current key. Each call records the tap and
         * asks the repeat handler to repeat any non-null key. Only when the key actually changes
         * is the old key released and the new one pressed.
         */
        private void setCurrentKey(int index) {
            KeyboardKey oldKey = currentKey;
            KeyboardKey newKey = (index != -1 && index < keys.length) ? keys[index] : null;
            currentKey = newKey;

            tapTracker.track(currentKey, SystemClock.uptimeMillis());

            if (newKey != null) {
                repeatStarted = repeatHandler.startRepeat(newKey);
            }

            if (oldKey != newKey) {
                if (oldKey != null) {
                    oldKey.release();
                }
                if (newKey != null) {
                    // The press is flagged as a double tap only on an even tap count. Reset leaves
                    // the count at 1, a second quick tap on the same key makes it 2 and is
                    // flagged, and a third makes it 3 and is not flagged.
                    boolean doubleTap = tapTracker.isDoubleTap() && (tapTracker.getTapCount() & 1) == 0;
                    newKey.setPressed(doubleTap);
                }
            }
        }
    }

    /**
     * Counts quick successive taps on the same key across all pointers.
     */
    static final class KeyTapTracker {
        private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        private KeyboardKey lastKey;
        private long lastTime;
        private boolean doubleTap;
        private int tapCount;

        private KeyTapTracker() {
        }

        public void track(KeyboardKey key, long time) {
            if (key != null) {
                // A tap counts as a repeat only on the same key within the system double-tap
                // timeout of the previous tap. Any other tap resets the count to 1 before being
                // recorded, and null keys change nothing.
                if (time <= lastTime + doubleTapTimeout && key == lastKey) {
                    doubleTap = true;
                    ++tapCount;
                } else {
                    reset();
                }
                lastKey = key;
                lastTime = time;
            }
        }

        public void reset() {
            lastKey = null;
            lastTime = -1L;
            doubleTap = false;
            tapCount = 1;
        }

        public boolean isDoubleTap() {
            return doubleTap;
        }

        public int getTapCount() {
            return tapCount;
        }
    }

    /**
     * Delays the first repeat by the system key-repeat timeout, then reposts itself every
     * key-repeat delay for as long as the repeating key reports that it is held.
     */
    static final class KeyRepeatHandler {
        private static final int MSG_REPEAT = 1;
        private static final int repeatDelay = ViewConfiguration.getKeyRepeatDelay();
        private static final int repeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        /**
         * Built without a Looper argument, so it posts to the looper of the thread that constructs
         * the view.
         */
        private final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_REPEAT:
                        if (repeatKey != null && repeatKey.isHeld()) {
                            sendMessageDelayed(Message.obtain(this, MSG_REPEAT), repeatDelay);
                        }
                        break;
                }
            }
        };
        private KeyboardKey repeatKey;

        private KeyRepeatHandler() {
        }

        public boolean startRepeat(KeyboardKey key) {
            boolean repeatStarted = false;
            // Returns true only when a new, repeatable key starts repeating. Asking again for the
            // key that is already repeating changes nothing and returns false.
            if (repeatKey != key) {
                stopRepeat();
                if (key.repeatable) {
                    repeatKey = key;
                    Message msg = mHandler.obtainMessage(MSG_REPEAT);
                    mHandler.sendMessageDelayed(msg, repeatTimeout);
                    repeatStarted = true;
                }
            }
            return repeatStarted;
        }

        public void stopRepeat() {
            // Drops pending repeat messages and forgets the key, so handleMessage stops
            // rescheduling.
            mHandler.removeMessages(MSG_REPEAT);
            repeatKey = null;
        }
    }

    /**
     * Shared handler for pointer ids that have no tracker slot; it always reports the event as not
     * handled.
     */
    final static class NullPointerHandler implements PointerHandler {
        private static final NullPointerHandler NO_OP = new NullPointerHandler();

        private NullPointerHandler() {
        }

        private static PointerHandler getInstance() {
            return NO_OP;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return false;
        }
    }

    interface PointerHandler {
        boolean onTouchEvent(MotionEvent event);
    }

    /**
     * Implemented by the view's owner to receive key presses and releases; each callback gets this
     * view as its first argument.
     */
    public interface KeyboardActionListener {
        void onKeyPressed(KeyboardView view, KeyboardKey key);

        void onKeyReleased(KeyboardView view, KeyboardKey key);
    }
}
