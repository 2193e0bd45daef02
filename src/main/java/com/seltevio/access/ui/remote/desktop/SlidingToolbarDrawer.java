package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Holds toolbars that the user drags along an edge of the screen. A toolbar taller than it is
 * wide slides vertically, any other one horizontally; its place is kept as a fraction (0 to 1) of
 * the free space in its DrawerLayoutParams. A DrawerListener (the on-screen mouse) slides both
 * ways, from where its gravity and margins lay it out. Touches outside the toolbars pass through.
 */
public class SlidingToolbarDrawer extends FrameLayout {

    public interface SlidingEndListener {
        void onSlidingEnd(View view);
    }

    /**
     * A dragged child that acts while it is held: pressed when caught, told its place as it
     * moves, released when let go.
     */
    public interface DrawerListener {
        void pressCurrentArea();

        void releaseCurrentArea();

        void updateCursorPosition(int left, int top);
    }

    public static class DrawerLayoutParams extends FrameLayout.LayoutParams {
        public float position = 0.5f;

        public DrawerLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public DrawerLayoutParams(int width, int height) {
            super(width, height);
        }

        public DrawerLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public SlidingEndListener slidingEndListener;
    public final ViewDragHelper dragHelper = ViewDragHelper.create(this, new DragCallback());

    public SlidingToolbarDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlidingEndListener(SlidingEndListener listener) {
        this.slidingEndListener = listener;
    }

    public static boolean slidesVertically(View child) {
        return child.getHeight() > child.getWidth() || child instanceof DrawerListener;
    }

    public static boolean slidesHorizontally(View child) {
        return child.getHeight() <= child.getWidth() || child instanceof DrawerListener;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DrawerListener) {
                continue;
            }
            float position = ((DrawerLayoutParams) child.getLayoutParams()).position;
            if (slidesVertically(child)) {
                child.offsetTopAndBottom(getPaddingTop() + Math.round(position * freeHeight(child)) - child.getTop());
            } else {
                child.offsetLeftAndRight(getPaddingLeft() + Math.round(position * freeWidth(child)) - child.getLeft());
            }
        }
    }

    public final int freeHeight(View child) {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - child.getHeight());
    }

    public final int freeWidth(View child) {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - child.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that starts outside every toolbar is left to the views below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && dragHelper.findTopChildUnder((int) event.getX(), (int) event.getY()) == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof DrawerLayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerLayoutParams(getContext(), attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new DrawerLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new DrawerLayoutParams(p);
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (capturedChild instanceof DrawerListener) {
                ((DrawerListener) capturedChild).pressCurrentArea();
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (!slidesVertically(child)) {
                return child.getTop();
            }
            return Math.max(getPaddingTop(), Math.min(top, getPaddingTop() + freeHeight(child)));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (!slidesHorizontally(child)) {
                return child.getLeft();
            }
            return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + freeWidth(child)));
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return slidesVertically(child) ? freeHeight(child) : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return slidesHorizontally(child) ? freeWidth(child) : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            DrawerLayoutParams lp = (DrawerLayoutParams) changedView.getLayoutParams();
            int free = slidesVertically(changedView) ? freeHeight(changedView) : freeWidth(changedView);
            int offset = slidesVertically(changedView) ? top - getPaddingTop() : left - getPaddingLeft();
            lp.position = free == 0 ? 0.5f : (float) offset / free;
            if (changedView instanceof DrawerListener) {
                ((DrawerListener) changedView).updateCursorPosition(left, top);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild instanceof DrawerListener) {
                ((DrawerListener) releasedChild).releaseCurrentArea();
            }
            if (slidingEndListener != null) {
                slidingEndListener.onSlidingEnd(releasedChild);
            }
        }
    }
}
