/*
 * Scrolls content larger than the view on both axes, with page helpers and edge glows. Touch
 * events pass through a GestureDetector: drags scroll directly, and a release goes to a pluggable
 * ScrollStrategy, with the fling velocity or with zero velocity when no fling was detected.
 * Animated motion runs on two AxisScrollers, one per axis, which read and write the scroll through
 * the HorizontalAxis and VerticalAxis callbacks and report when they go idle, so onScrollStarted
 * and onScrollEnded fire in pairs. Whenever the content size or view size changes, maxScroll is
 * recomputed from contentSize, and scrollTo clamps every position into 0..maxScroll. The
 * strategy's own state is saved in a Bundle inside SavedState.
 */
package com.seltevio.collectionview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import unnamed.AxisCallback;
import unnamed.AxisScroller;
import unnamed.Preconditions;
import unnamed.R;
import unnamed.ScrollStrategy;
import unnamed.ViewInvalidator;

public abstract class AbstractScrollView extends ViewGroup {
    /**
     * Decides what a release does. It is non-null after construction, because createScrollStrategy
     * either returns an instance or throws, and the setter rejects null.
     */
    private ScrollStrategy scrollStrategy;
    private ScrollListener scrollListener;
    private PageCountListener pageCountListener;
    /**
     * Total scrollable content size, set only through setContentSize.
     */
    private final Point contentSize = new Point();
    /**
     * View size minus padding, used as the unit for every page calculation.
     */
    private final Point pageSize = new Point();
    /**
     * Largest allowed scroll offset per axis, never negative.
     */
    private final Point maxScroll = new Point();
    /**
     * Pages per axis, rounded up so that a partial last page counts.
     */
    private final Point pageCount = new Point();
    private final EdgeEffect bottomEdge;
    private final EdgeEffect topEdge;
    private final EdgeEffect leftEdge;
    private final EdgeEffect rightEdge;
    private final GestureDetector gestureDetector;
    private final AxisScroller horizontalScroller;
    private final AxisScroller verticalScroller;
    private final int minFlingVelocity;
    /**
     * True from onScrollStarted until the matching onScrollEnded.
     */
    private boolean scrolling;
    /**
     * Page under the content at ACTION_DOWN, so flingToPage moves one page relative to where the
     * gesture began rather than where the drag left it.
     */
    private int startPageX;
    private int startPageY;
    /**
     * Cleared before every touch event and set by onFling, so handleTouchEvent knows whether the
     * release still needs a zero-velocity call.
     */
    private boolean flung;

    public AbstractScrollView(Context context) {
        this(context, null);
    }

    public AbstractScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Widget_AbstractScrollView);
    }

    public AbstractScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bottomEdge = new EdgeEffect(context);
        topEdge = new EdgeEffect(context);
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        gestureDetector = new GestureDetector(context, new TouchGestureListener());
        horizontalScroller = new AxisScroller(this, new HorizontalAxis());
        verticalScroller = new AxisScroller(this, new VerticalAxis());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // ViewGroups skip their own drawing by default; without this, the draw override that
        // paints the edge effects would not run.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.AbstractScrollView, defStyle, defStyle);
        assert ta != null;
        scrollStrategy = createScrollStrategy(ta.getString(R.styleable.AbstractScrollView_scrollStrategy));
        ta.recycle();
    }

    /**
     * The name is a fully qualified class name, instantiated through its no-argument constructor.
     * A null or empty name gives ContinuousScrollStrategy. A class that does not implement
     * ScrollStrategy throws IllegalArgumentException, runtime exceptions propagate unchanged, and
     * checked ones such as ClassNotFoundException are wrapped in IllegalArgumentException.
     */
    private ScrollStrategy createScrollStrategy(String name) {
        ScrollStrategy res;
        if (!TextUtils.isEmpty(name)) {
            try {
                Class<ScrollStrategy> strategyClass = ScrollStrategy.class;
                Class clazz = Class.forName(name);
                if (!strategyClass.isAssignableFrom(clazz)) {
                    throw new IllegalArgumentException(name + " doesn't implement ScrollStrategy");
                }
                res = ScrollStrategy.class.cast(clazz.newInstance());
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new IllegalArgumentException("Cannot create a scroll strategy: " + name, e);
            }
        } else {
            res = new ContinuousScrollStrategy();
        }
        return res;
    }

    public int getContentWidth() {
        return contentSize.x;
    }

    public int getContentHeight() {
        return contentSize.y;
    }

    /**
     * Does nothing when the size is unchanged. For example, if the width shrinks from 2000 to 800
     * with a 500 px extent, maxScroll.x becomes 300 and a scrollX of 1200 is pulled back to 300 by
     * the following scrollTo.
     */
    public void setContentSize(int width, int height) {
        if (contentSize.x != width || contentSize.y != height) {
            int oldWidth = contentSize.x;
            int oldHeight = contentSize.y;
            contentSize.set(width, height);
            maxScroll.x = Math.max(0, contentSize.x - computeHorizontalScrollExtent());
            maxScroll.y = Math.max(0, contentSize.y - computeVerticalScrollExtent());
            // scrollTo is overridden to clamp, so passing the current offsets only brings them
            // back into the new range.
            scrollTo(getScrollX(), getScrollY());
            updatePageCounts();
            onContentSizeChanged(width, height, oldWidth, oldHeight);
        }
    }

    public ScrollStrategy getScrollStrategy() {
        return scrollStrategy;
    }

    public void setScrollStrategy(ScrollStrategy scrollStrategy) {
        Preconditions.checkNotNull(scrollStrategy, "Scroll strategy cannot be null");
        this.scrollStrategy = scrollStrategy;
    }

    public void setOnScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnUpdatedPageCountListener(PageCountListener listener) {
        pageCountListener = listener;
    }

    public int getPageCountX() {
        return pageCount.x;
    }

    public int getPageCountY() {
        return pageCount.y;
    }

    /**
     * Rounds to the nearest page by adding half a page before dividing. With pageSize 400, scrollX
     * 250 gives (250+200)/400 = 1, and scrollX 150 gives 0. A zero page size gives page 0.
     */
    public int getCurrentPageX() {
        return pageSize.x != 0 ? (getScrollX() + pageSize.x / 2) / pageSize.x : 0;
    }

    public int getCurrentPageY() {
        return pageSize.y != 0 ? (getScrollY() + pageSize.y / 2) / pageSize.y : 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is excluded, so one page equals the visible content area.
        pageSize.x = w - getPaddingLeft() - getPaddingRight();
        pageSize.y = h - getPaddingTop() - getPaddingBottom();
        maxScroll.x = Math.max(0, contentSize.x - computeHorizontalScrollExtent());
        maxScroll.y = Math.max(0, contentSize.y - computeVerticalScrollExtent());
        scrollTo(getScrollX(), getScrollY());
        updatePageCounts();
    }

    /**
     * Uses ceiling division: content 1000 with page 400 gives (1000+399)/400 = 3 pages. While
     * either page size is zero, the counts are 0 and the listener is not told. Otherwise the
     * listener is called on every update, even when the counts did not change.
     */
    private void updatePageCounts() {
        if (pageSize.x == 0 || pageSize.y == 0) {
            pageCount.set(0, 0);
        } else {
            pageCount.x = (contentSize.x + pageSize.x - 1) / pageSize.x;
            pageCount.y = (contentSize.y + pageSize.y - 1) / pageSize.y;
            if (pageCountListener != null) {
                pageCountListener.onPageCountChanged();
            }
        }
    }

    /**
     * The stream is taken from the children once the detector reports a handled event. In the
     * listener below, that happens when a drag passes the touch slop or a fling passes the paging
     * slop.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouchEvent(ev);
    }

    /**
     * Always returns true so this view keeps receiving the gesture, even though onDown reports it
     * as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouchEvent(ev);
        return true;
    }

    private boolean handleTouchEvent(MotionEvent ev) {
        // onFling runs inside the detector call on ACTION_UP, so the flag has to be cleared before
        // that call and read after it.
        flung = false;
        boolean result = gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    // Let the strategy handle a release without a fling
                    scrollStrategy.onRelease(this, 0, 0);
                }
                break;
        }
        return result;
    }

    /**
     * Reports the content size as the range, so scrollbars measure against the content rather than
     * the view.
     */
    @Override
    protected int computeHorizontalScrollRange() {
        return contentSize.x;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        // Never report a negative offset, even when over-scrolled
        return Math.max(0, super.computeHorizontalScrollOffset());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentSize.y;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        // Never report a negative offset, even when over-scrolled
        return Math.max(0, super.computeVerticalScrollOffset());
    }

    /**
     * Starts both axes and only then checks idleness, so the start notification fires once, and
     * only if at least one axis is actually moving.
     */
    public void fling(int velocityX, int velocityY) {
        horizontalScroller.fling(velocityX);
        verticalScroller.fling(velocityY);
        beginScrollIfNeeded();
    }

    protected void stopScrolling() {
        horizontalScroller.stop();
        verticalScroller.stop();
    }

    /**
     * Clamps into 0..maxScroll: with maxScroll.x 300, x = -20 becomes 0 and x = 500 becomes 300.
     * View's scrollBy and setScrollX both go through this method, so drags and animations are
     * clamped too. super is skipped when nothing moves, so onScrollChanged fires only on real
     * movement.
     */
    @Override
    public void scrollTo(int x, int y) {
        x = Math.max(0, Math.min(x, maxScroll.x));
        y = Math.max(0, Math.min(y, maxScroll.y));
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    /**
     * Gives the horizontal AxisScroller access to the x offset, page width and content width.
     * absorbStart and absorbEnd feed the fling velocity into the left and right glows and
     * invalidate, so draw paints them.
     */
    final class HorizontalAxis implements AxisCallback {
        private HorizontalAxis() {}

        @Override
        public int getScroll() {
            return getScrollX();
        }

        @Override
        public int getPageSize() {
            return pageSize.x;
        }

        @Override
        public int getContentSize() {
            return contentSize.x;
        }

        @Override
        public void setScroll(int value) {
            setScrollX(value);
        }

        @Override
        public void onAxisIdle() {
            // Each axis calls this method, but scrolling ends only when both scrollers are
            // finished, so onScrollEnded fires once, after the later axis stops.
            endScrollIfIdle();
        }

        @Override
        public void absorbStart(int velocity) {
            leftEdge.onAbsorb(velocity);
            invalidate();
        }

        @Override
        public void absorbEnd(int velocity) {
            rightEdge.onAbsorb(velocity);
            invalidate();
        }
    }

    /**
     * Same adapter as HorizontalAxis for the y axis, feeding the top and bottom glows.
     */
    final class VerticalAxis implements AxisCallback {
        private VerticalAxis() {}

        @Override
        public int getScroll() {
            return getScrollY();
        }

        @Override
        public int getPageSize() {
            return pageSize.y;
        }

        @Override
        public int getContentSize() {
            return contentSize.y;
        }

        @Override
        public void setScroll(int value) {
            setScrollY(value);
        }

        @Override
        public void onAxisIdle() {
            endScrollIfIdle();
        }

        @Override
        public void absorbStart(int velocity) {
            topEdge.onAbsorb(velocity);
            invalidate();
        }

        @Override
        public void absorbEnd(int velocity) {
            bottomEdge.onAbsorb(velocity);
            invalidate();
        }
    }

    /**
     * Compares squared distances against squared slops, which avoids a square root.
     */
    final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final int touchSlopSquare;
        private final int pagingSlopSquare;
        /**
         * Becomes true once the finger has moved past the touch slop in the current gesture.
         */
        private boolean dragStarted;

        TouchGestureListener() {
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            touchSlopSquare = touchSlop * touchSlop;
            int pagingTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
            pagingSlopSquare = pagingTouchSlop * pagingTouchSlop;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Touching a moving view stops its animation and records the starting pages for
            // flingToPage.
            stopScrolling();
            dragStarted = false;
            startPageX = getCurrentPageX();
            startPageY = getCurrentPageY();
            // SimpleOnGestureListener returns false here, so ACTION_DOWN is not intercepted from
            // children.
            return super.onDown(e);
        }

        /**
         * Before the drag starts, the total displacement from the down event is tested. With an 8
         * px slop (64 squared), a move of 5,5 gives 50 and returns false, while 7,4 gives 65,
         * starts the drag and scrolls by the full 7,4 so the content catches up with the finger.
         * After that, the detector's incremental distances are used. The distances are taken as e1
         * minus e2, so moving the finger left or up increases the scroll.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean result = true;
            if (!dragStarted) {
                float dx = e1.getX() - e2.getX();
                float dy = e1.getY() - e2.getY();
                float distanceSquare = dx * dx + dy * dy;
                if (distanceSquare >= touchSlopSquare) {
                    dragStarted = true;
                    scrollBy((int) dx, (int) dy);
                } else {
                    result = false;
                }
            } else {
                scrollBy((int) distanceX, (int) distanceY);
            }
            return result;
        }

        /**
         * A fling counts only if the whole gesture covered the paging slop. Otherwise this returns
         * false, flung stays false, and handleTouchEvent sends a zero-velocity release instead.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                float velocityX, float velocityY) {
            boolean result = true;
            float dx = e1.getX() - e2.getX();
            float dy = e1.getY() - e2.getY();
            float distanceSquare = dx * dx + dy * dy;
            if (distanceSquare >= pagingSlopSquare) {
                flung = true;
                scrollStrategy.onRelease(AbstractScrollView.this, (int) velocityX, (int) velocityY);
            } else {
                result = false;
            }
            return result;
        }
    }

    /**
     * Does nothing while a page size is zero. If either speed reaches the minimum fling velocity,
     * the view moves one page along the faster axis relative to startPage, clamped to
     * 0..pageCount-1, and stays on the current page on the other axis. A negative velocity, from
     * the finger moving left or up, goes forward. A slower release snaps to the nearest page.
     */
    public void flingToPage(int velocityX, int velocityY) {
        if (pageSize.x == 0 || pageSize.y == 0) {
            return;
        }
        int currentPageX = getCurrentPageX();
        int currentPageY = getCurrentPageY();
        int newPageX;
        int newPageY;
        if (Math.abs(velocityX) >= minFlingVelocity || Math.abs(velocityY) >= minFlingVelocity) {
            if (Math.abs(velocityX) >= Math.abs(velocityY)) {
                newPageX = velocityX < 0 ? startPageX + 1 : startPageX - 1;
                newPageX = Math.max(0, Math.min(newPageX, pageCount.x - 1));
                newPageY = currentPageY;
            } else {
                newPageX = currentPageX;
                newPageY = velocityY < 0 ? startPageY + 1 : startPageY - 1;
                newPageY = Math.max(0, Math.min(newPageY, pageCount.y - 1));
            }
        } else {
            newPageX = currentPageX;
            newPageY = currentPageY;
        }
        if (newPageX != currentPageX || newPageY != currentPageY) {
            // The duration is distance divided by speed on each axis, in seconds, summed,
            // converted to ms and capped at 700. For example, one 400 px page at velocityX -2000
            // and velocityY 100 gives 0.2 + 0 seconds, which is 200 ms.
            float distance = Math.abs(currentPageX - newPageX) * pageSize.x;
            float snapDuration = distance / Math.abs(velocityX);
            distance = Math.abs(currentPageY - newPageY) * pageSize.y;
            snapDuration += distance / Math.abs(velocityY);
            snapDuration = Math.min((int) (snapDuration * 1000), 700);
            smoothScrollToPage(newPageX, newPageY, (int) snapDuration);
        } else {
            animateToPage(newPageX, newPageY);
        }
    }

    /**
     * Moves relative to the nearest page. The target is not clamped here.
     */
    public void scrollByPages(int deltaPagesX, int deltaPagesY) {
        if (pageSize.x == 0 || pageSize.y == 0) {
            return;
        }
        int pageX = getCurrentPageX() + deltaPagesX;
        int pageY = getCurrentPageY() + deltaPagesY;
        animateToPage(pageX, pageY);
    }

    public void animateToPage(int pageX, int pageY) {
        final int duration = 350;
        smoothScrollToPage(pageX, pageY, duration);
    }

    /**
     * A page's origin is its index times the page size, turned into a delta from the current
     * scroll.
     */
    public void smoothScrollToPage(int pageX, int pageY, int duration) {
        int scrollX = pageX * pageSize.x;
        int scrollY = pageY * pageSize.y;
        int deltaX = scrollX - getScrollX();
        int deltaY = scrollY - getScrollY();
        smoothScrollBy(deltaX, deltaY, duration);
    }

    public void smoothScrollBy(int dx, int dy, int duration) {
        int scrollX = getScrollX();
        int newX = getScrollX() + dx;
        int scrollY = getScrollY();
        int newY = getScrollY() + dy;
        // When there are no children, or neither axis can move (zero delta or pushing past an
        // edge), any running scroll is stopped instead of starting a new one.
        boolean blockedX = dx == 0 || scrollX == 0 && newX < scrollX
                || scrollX == maxScroll.x && newX > scrollX;
        boolean blockedY = dy == 0 || scrollY == 0 && newY < scrollY
                || scrollY == maxScroll.y && newY > scrollY;
        if (getChildCount() == 0 || blockedX && blockedY) {
            stopScrolling();
        } else {
            // Both axes get the same duration, so they finish together.
            horizontalScroller.startScroll(dx, duration);
            verticalScroller.startScroll(dy, duration);
            beginScrollIfNeeded();
        }
    }

    /**
     * Jumps without animation and only when the target differs from the nearest page. No scroller
     * runs, so onScrollEnded is called directly and is not preceded by onScrollStarted. scrollTo
     * clamps the offset.
     */
    public void scrollToPage(int pageX, int pageY) {
        int currentPageX = getCurrentPageX();
        int currentPageY = getCurrentPageY();
        if (pageX != currentPageX || pageY != currentPageY) {
            scrollTo(pageX * pageSize.x, pageY * pageSize.y);
            onScrollEnded();
        }
    }

    /**
     * After normal drawing, each active glow is drawn on a saved, rotated and translated canvas so
     * that EdgeEffect, which draws along the top of its own bounds, lands on the matching side of
     * the visible area. The scroll offsets are added because the canvas is in content coordinates.
     * When draw returns true the glow is still animating, so another invalidate is posted, and
     * restoreToCount keeps each transform from leaking into the next.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int scrollX = getScrollX();
        int scrollY = getScrollY();

        if (!leftEdge.isFinished()) {
            final int restoreCount = canvas.save();
            final int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // A 270° rotation turns the glow's top edge into the left side. Its width is the
            // padded height.
            canvas.rotate(270);
            canvas.translate(-height + getPaddingTop() + scrollY,
                    Math.min(0, scrollX));
            leftEdge.setSize(height, getWidth());
            if (leftEdge.draw(canvas)) {
                ViewInvalidator.postInvalidate(this);
            }
            canvas.restoreToCount(restoreCount);
        }
        if (!rightEdge.isFinished()) {
            final int restoreCount = canvas.save();
            final int width = getWidth();
            final int height = getHeight() - getPaddingTop() - getPaddingBottom();
            canvas.rotate(90);
            // Using Math.max(maxScroll.x, scrollX) keeps this glow at the right edge of the
            // visible area when over-scrolled past the end.
            canvas.translate(-getPaddingTop() - scrollY,
                    -(Math.max(maxScroll.x, scrollX) + width));
            rightEdge.setSize(height, width);
            if (rightEdge.draw(canvas)) {
                ViewInvalidator.postInvalidate(this);
            }
            canvas.restoreToCount(restoreCount);
        }
        if (!topEdge.isFinished()) {
            final int restoreCount = canvas.save();
            final int width = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.translate(getPaddingLeft() + scrollX, Math.min(0, scrollY));
            topEdge.setSize(width, getHeight());
            if (topEdge.draw(canvas)) {
                ViewInvalidator.postInvalidate(this);
            }
            canvas.restoreToCount(restoreCount);
        }
        if (!bottomEdge.isFinished()) {
            final int restoreCount = canvas.save();
            final int width = getWidth() - getPaddingLeft() - getPaddingRight();
            final int height = getHeight();
            canvas.translate(-width + getPaddingLeft() + scrollX,
                    Math.max(maxScroll.y, scrollY) + height);
            // A 180° rotation about (width, 0) flips the glow so that it grows upward from the
            // bottom edge.
            canvas.rotate(180, width, 0);
            bottomEdge.setSize(width, height);
            if (bottomEdge.draw(canvas)) {
                ViewInvalidator.postInvalidate(this);
            }
            canvas.restoreToCount(restoreCount);
        }
    }

    public boolean isScrolling() {
        return scrolling;
    }

    private boolean isIdle() {
        return horizontalScroller.isFinished() && verticalScroller.isFinished();
    }

    /**
     * Notifies only on the transition from not scrolling, so starting a new animation mid-scroll
     * does not fire a second start.
     */
    private void beginScrollIfNeeded() {
        if (!scrolling && !isIdle()) {
            scrolling = true;
            onScrollStarted();
        }
    }

    private void endScrollIfIdle() {
        if (scrolling && isIdle()) {
            scrolling = false;
            onScrollEnded();
        }
    }

    /**
     * Overrides that do not call super stop the strategy from hearing about size changes.
     */
    public void onContentSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        scrollStrategy.onContentSizeChanged(this);
    }

    public void onScrollStarted() {
        if (scrollListener != null) {
            scrollListener.onScrollStarted(this);
        }
    }

    public void onScrollEnded() {
        if (scrollListener != null) {
            scrollListener.onScrollEnded(this);
        }
    }

    /**
     * The strategy writes into a fresh Bundle carried inside SavedState.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.strategyState = new Bundle();
        scrollStrategy.saveState(this, ss.strategyState);
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState; any other Parcelable type
        // throws ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        scrollStrategy.restoreState(this, ss.strategyState);
    }

    /**
     * Writes the superclass state and then the Bundle; the Parcel constructor reads them back in
     * the same order.
     */
    static class SavedState extends BaseSavedState {
        Bundle strategyState;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            strategyState = in.readBundle();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeBundle(strategyState);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                public SavedState createFromParcel(Parcel in) {
                    return new SavedState(in);
                }

                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
        };
    }

    /**
     * Animated scrolls send a start followed by an end; scrollToPage sends only an end.
     */
    public interface ScrollListener {
        void onScrollStarted(AbstractScrollView view);
        void onScrollEnded(AbstractScrollView view);
    }

    /**
     * Called from updatePageCounts whenever both page sizes are non-zero, on each content or view
     * size change.
     */
    public interface PageCountListener {
        void onPageCountChanged();
    }
}
