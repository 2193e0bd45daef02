/*
 * Displays a drawable that the user can pan with one finger, pinch-zoom, double-tap to zoom in and
 * fling, and springs it back into range when a gesture ends. The state is the image centre in view
 * coordinates (centerX, centerY) plus a scale, and each change ends in updateImageMatrix, which
 * rebuilds the ImageView matrix from them. resetScaleAndPosition fits the image inside the view
 * and sets the minimum scale whenever the drawable or size changes. Touch moves the state
 * directly, and on release value animators bring centre and scale back within limits; animator
 * frames post updateRunnable, which also applies the Scroller's fling position while it stays
 * inside the centre limits.
 */
package com.seltevio.access.ui.files.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.Scroller;

public class TouchImageView extends ImageView {

    /**
     * Reused for every rebuild so no Matrix is allocated per frame.
     */
    private final Matrix mMatrix = new Matrix();

    // The 'active pointer' is the one currently moving our object.
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * isDraggingLeft becomes true once horizontal movement in the current gesture passes
     * touchSlop, and isDraggingRight does the same for vertical movement. Both stay true until
     * ACTION_UP or ACTION_CANCEL, so movement keeps being applied after the finger comes back
     * within the slop.
     */
    private boolean isDraggingLeft;
    private boolean isDraggingRight;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Position at ACTION_DOWN; the slop checks measure from here, while lastTouchX/Y hold the
     * previous event for per-move deltas.
     */
    private float downTouchX;
    private float downTouchY;
    private final float touchSlop;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Scroller scroller;

    /**
     * View coordinates where updateImageMatrix places the middle of the scaled drawable.
     */
    private float centerX;
    private float centerY;

    /**
     * scale multiplies the intrinsic size; minScale is the fitted scale capped at 1 and stays 0
     * until the first reset, so boundScale allows 0 to 2 before then.
     */
    private float scale;
    private float minScale;

    private float imageWidth;
    private float imageHeight;
    private OnSizeChangedListener onSizeChangedListener;
    private boolean horizontalOverscrollEnabled = true;

    /**
     * cancelAnimations stops the scroll and restore animators, and flingAnimator is cancelled
     * beside it on ACTION_DOWN and in setImageDrawable; zoomAnimator is not cancelled there.
     */
    private final ValueAnimator scrollXAnimator;
    private final ValueAnimator scrollYAnimator;
    private final ValueAnimator restoreScaleAnimator;
    private final ValueAnimator zoomAnimator;
    private final ValueAnimator flingAnimator;

    public TouchImageView(Context context) {
        this(context, null, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ImageView.ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        scroller = new Scroller(context);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // Doubles the scale within the bounds: 0.54 goes to 1.08 and 1.5 to 2.0, while at
                // 2.0 the target equals scale and no animation starts. Only scale changes, so the
                // zoom is about the image centre.
                float targetScale = boundScale(scale * 2.0f);
                if (targetScale > scale) {
                    zoomAnimator.setFloatValues(scale, targetScale);
                    zoomAnimator.start();
                }

                return true;
            }

            // The Scroller gets half the fling velocity and no limits, so it only supplies a path;
            // updateRunnable decides on each frame whether the centre follows it or springs back.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // Start scrolling to stop in the final x, y position.
                scroller.fling(
                        (int) centerX,
                        (int) centerY,
                        (int) (0.5f * velocityX),
                        (int) (0.5f * velocityY),
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE
                );
                // Start animator to change x,y values while the object is scrolling, so that we
                // can adjust values which are outside of our limits.
                flingAnimator.setDuration(scroller.getDuration());
                flingAnimator.start();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);

        // The animated value is unused; the animator only keeps posting updates for the scroller's
        // duration.
        flingAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postUpdate();
            }
        });
        scrollXAnimator = new ValueAnimator();
        scrollXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                centerX = (float) animation.getAnimatedValue();
                postUpdate();
            }
        });
        scrollYAnimator = new ValueAnimator();
        scrollYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                centerY = (float) animation.getAnimatedValue();
                postUpdate();
            }
        });
        // Cancelling zoomAnimator on each frame keeps the two animators from writing scale at the
        // same time.
        restoreScaleAnimator = new ValueAnimator();
        restoreScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (zoomAnimator.isRunning()) zoomAnimator.cancel();
                scale = (float) animation.getAnimatedValue();
                postUpdate();
            }
        });
        zoomAnimator = new ValueAnimator();
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float bounded = (float) zoomAnimator.getAnimatedValue();

                scale = bounded;
                postUpdate();
            }
        });

        // Distance in pixels a finger must travel from the down point, per axis, before a drag is
        // applied.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            resetScaleAndPosition();
            updateImageMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;

        // no touch on empty image
        if (getDrawable() == null) {
            handled = super.onTouchEvent(event);
        } else {

            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);

            if (!zoomAnimator.isRunning()) {

                final int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        final float x = event.getX();
                        final float y = event.getY();

                        // Remember where we started (for dragging)
                        lastTouchX = downTouchX = x;
                        lastTouchY = downTouchY = y;
                        // Save the ID of this pointer (for dragging)
                        activePointerId = event.getPointerId(0);

                        // A new touch halts any spring-back or fling so the image stays under the
                        // finger.
                        cancelAnimations();

                        flingAnimator.cancel();

                        // Keeps a scrolling parent from taking the gesture away.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {

                        // Find the index of the active pointer and fetch its position
                        int index = event.findPointerIndex(activePointerId);
                        // The index is -1 when the active pointer is not in this event, and the
                        // move is then ignored.
                        if (index != -1) {

                            final float x = event.getX(index);
                            final float y = event.getY(index);

                            // Dragging applies only with one finger, since the ScaleListener moves
                            // the image during a pinch; lastTouchX/Y are still updated below so
                            // there is no jump when one finger remains.
                            if (event.getPointerCount() == 1) {

                                if (Math.abs(x - downTouchX) > touchSlop || isDraggingLeft) {
                                    isDraggingLeft = true;
                                    float dX = x - lastTouchX;

                                    // check the need of overscrolling, dX > 0 - draging right
                                    boolean shouldOverscroll = (dX > 0 && isLeftEdgeReached())
                                            || (dX < 0 && isRightEdgeReached());

                                    // With overscroll disabled, a step toward an edge already
                                    // reached is dropped. The check runs before moving, so one
                                    // step can still carry the edge past the border: a left edge
                                    // at -5 px and dX = 20 leaves it at +15 px.
                                    if (horizontalOverscrollEnabled || !shouldOverscroll) {
                                        centerX += dX;
                                    }
                                }

                                if (Math.abs(y - downTouchY) > touchSlop || isDraggingRight) {
                                    isDraggingRight = true;
                                    centerY += y - lastTouchY;
                                }
                                updateImageMatrix();
                            }
                            lastTouchX = x;
                            lastTouchY = y;
                        }

                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        activePointerId = MotionEvent.INVALID_POINTER_ID;

                        // Scale that a pinch pushed below minScale is restored here too.
                        animateIntoBounds();

                        // Clearing the flags makes isDraggedToLeftEdge and isDraggedToRightEdge
                        // return false between gestures.
                        isDraggingRight = false;
                        isDraggingLeft = false;
                        break;

                    case MotionEvent.ACTION_POINTER_UP: {

                        // Extract the index of the pointer that left the touch sensor
                        final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        final int pointerId = event.getPointerId(pointerIndex);
                        if (pointerId == activePointerId) {

                            // This was our active pointer going up. Choose a new active pointer and adjust accordingly.
                            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;

                            // Using the remaining finger's position as the last point avoids a
                            // jump on the next move. Only indices 0 and 1 are considered, so with
                            // three or more fingers the new active pointer is whichever of those
                            // two did not lift.
                            lastTouchX = event.getX(newPointerIndex);
                            lastTouchY = event.getY(newPointerIndex);

                            activePointerId = event.getPointerId(newPointerIndex);
                        }
                        break;
                    }
                }
            }

        }

        return handled;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Animators are stopped first so they do not keep writing centre or scale values meant for
        // the previous image.
        cancelAnimations();
        flingAnimator.cancel();

        super.setImageDrawable(drawable);

        if (drawable != null) {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();

            // Before layout the size is 0, and the fit computation would divide by zero;
            // onSizeChanged or onMeasure resets once a size exists.
            if (getWidth() > 0 && getHeight() > 0) {
                resetScaleAndPosition();
            }

            // Before layout this rebuilds the matrix from whatever centre and scale are already
            // held.
            updateImageMatrix();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The listener below is notified on every size change, whether or not a drawable is set.
        if (getDrawable() != null && w > 0 && h > 0) {
            resetScaleAndPosition();
            updateImageMatrix();
        }

        if (onSizeChangedListener != null)
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The same limit is written as a literal in boundScale and ScaleListener.onScale, so changing
     * it here alone does not move the clamp.
     */
    public float getMaxScale() {
        return 2.0f;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        onSizeChangedListener = listener;
    }

    public void setHorizontalOverscrollEnabled(boolean horizontalOverscrollEnabled) {
        this.horizontalOverscrollEnabled = horizontalOverscrollEnabled;
    }

    /**
     * True only during a horizontal drag in the current gesture while the image's right edge is at
     * or inside the view's right border, or while the image fits the width.
     */
    public boolean isDraggedToRightEdge() {
        return isDraggingLeft && isRightEdgeReached();
    }

    /**
     * Same as above for the left edge.
     */
    public boolean isDraggedToLeftEdge() {
        return isDraggingLeft && isLeftEdgeReached();
    }

    /**
     * realHeight holds the displayed width and left holds the x of the image's right edge: centre
     * 540 and width 2160 give 1620, past a 1080-wide view, so not reached. An image no wider than
     * the view counts as being at both edges.
     */
    private boolean isRightEdgeReached() {
        float realHeight = imageWidth * boundScale(scale);
        float left = centerX - realHeight / 2 + realHeight;

        float target = getWidth();

        return (realHeight > target && left <= target)
                || (realHeight <= target);
    }

    /**
     * right holds the x of the image's left edge; the edge counts as reached once it is at 0 or
     * further right.
     */
    private boolean isLeftEdgeReached() {
        float realHeight = imageWidth * boundScale(scale);
        float right = (centerX - realHeight / 2);

        return (realHeight > getWidth() && right >= 0f)
                || (realHeight <= getWidth());
    }

    //--------------------
    // private methods
    //--------------------

    private void cancelAnimations() {
        scrollXAnimator.cancel();
        scrollYAnimator.cancel();
        restoreScaleAnimator.cancel();
    }

    /**
     * The matrix maps a drawable point p to centre + scale·(p − size/2), so the drawable's middle
     * lands on centerX, centerY. The raw scale is used, so a pinch value outside the bounds shows
     * until it is restored.
     */
    private void updateImageMatrix() {

        mMatrix.setTranslate(centerX, centerY);
        mMatrix.preScale(scale, scale);
        mMatrix.preTranslate(-imageWidth / 2, -imageHeight / 2);

        setImageMatrix(mMatrix);
    }

    private void postUpdate() {
        // Defers the rebuild to the view's message queue; each animator frame posts one
        // updateRunnable.
        post(updateRunnable);
    }

    private void animateIntoBounds() {
        animateIntoBoundsX();
        animateIntoBoundsY();
        // The X and Y targets above are computed with boundScale(scale), the value this animates
        // scale to, so position and scale end consistent.
        restoreScale();
    }

    /**
     * If scale is below the minimal scale - animate it back to the minimal scale
     */
    private void restoreScale() {

        // Scale above 2 cannot arise because onScale and double tap clamp it, so only the low side
        // can change here.
        float boundedScale = boundScale(scale);

        if (scale < boundedScale) {
            restoreScaleAnimator.setFloatValues(scale, boundedScale);
            restoreScaleAnimator.start();
        }
    }

    /**
     * Animate vertical position back into bounds, or center it if the image fits by height
     */
    private void animateIntoBoundsY() {

        // When the image fits the height it is re-centred every time, even if already centred;
        // getHeight() / 2 is integer division.
        if (imageHeight * boundScale(scale) > getHeight()) {
            if (centerY > getMaxCenterY()) {
                scrollYAnimator.setFloatValues(centerY, getMaxCenterY());
                scrollYAnimator.start();

            } else if (centerY < getMinCenterY()) {
                scrollYAnimator.setFloatValues(centerY, getMinCenterY());
                scrollYAnimator.start();
            }

        } else {
            scrollYAnimator.setFloatValues(centerY, getHeight() / 2);
            scrollYAnimator.start();
        }
    }

    /**
     * Animate horizontal position back into bounds, or center it if the image fits by width
     */
    private void animateIntoBoundsX() {

        // Same as animateIntoBoundsY for the horizontal axis, against the view width.
        if (imageWidth * boundScale(scale) > getWidth()) {
            if (centerX > getMaxCenterX()) {
                scrollXAnimator.setFloatValues(centerX, getMaxCenterX());
                scrollXAnimator.start();

            } else if (centerX < getMinCenterX()) {
                scrollXAnimator.setFloatValues(centerX, getMinCenterX());
                scrollXAnimator.start();
            }
        } else {
            scrollXAnimator.setFloatValues(centerX, getWidth() / 2);
            scrollXAnimator.start();
        }
    }

    /**
     * Calculate minimal scale and scroll values according to view dimensions
     */
    private void resetScaleAndPosition() {
        // Picks the largest scale at which the whole image fits inside the view. A 2000x1000 image
        // in a 1080x1920 view has ratio 2 against 0.5625, so scale = 1080/2000 = 0.54 and minScale
        // = 0.54. A 500x500 image gives 2.16, which boundScale clamps to 2, with minScale 1.
        float screenRatio = (float) getWidth() / (float) getHeight();
        float imageRatio = imageWidth / imageHeight;

        if (getWidth() < getHeight()) {
            if (imageRatio < screenRatio) {
                scale = (float) getHeight() / imageHeight;

            } else {
                scale = (float) getWidth() / imageWidth;
            }

        } else {
            if (imageRatio > screenRatio) {
                scale = (float) getWidth() / imageWidth;

            } else {
                scale = (float) getHeight() / imageHeight;
            }
        }

        // Capped at 1, so an image smaller than the view can be pinched down to its intrinsic size
        // but no further.
        minScale = scale < 1.0f ? scale : 1.0f;

        scale = boundScale(scale);

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    //--------------------
    // bound methods
    //--------------------

    /**
     * scale should be between minimum and maximum scale
     *
     * @param scale scale before bounded
     * @return scale bounded by minimum and maximum scale
     */
    private float boundScale(float scale) {
        float bounded;
        // minScale is at most 1, so the lower and upper limits never cross.
        bounded = Math.max(minScale, Math.min(scale, 2.0f));
        return bounded;
    }


    /**
     * The max centre puts the image's left or top edge at 0, and the min puts its far edge on the
     * view's far border. For a 2160-wide image in a 1080-wide view, the X range is 0 to 1080.
     */
    private float getMinCenterY() {
        return getHeight() - getMaxCenterY();
    }

    private float getMinCenterX() {
        return getWidth() - getMaxCenterX();
    }

    private float getMaxCenterY() {
        return imageHeight / 2 * boundScale(scale);
    }

    private float getMaxCenterX() {
        return imageWidth / 2 * boundScale(scale);
    }

    //--------------------
    // classes
    //--------------------

    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Separate from the outer mMatrix; it is used only to map the centre point.
         */
        private final Matrix mMatrix = new Matrix();
        private final float[] point = new float[2];

        private float lastFocusX;
        private float lastFocusY;

        private ScaleListener() {
        }

        /**
         * Applies the pinch in two steps: the centre first moves with the focus point for a
         * two-finger pan, then is scaled about the focus so the spot under the fingers stays put.
         * Focus 500, centre 700 and factor 1.1 give 500 + 200·1.1 = 720. Above 2 the scale is
         * clamped and the centre is not scaled; scale may drop below minScale here until ACTION_UP
         * restores it.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            scale *= detector.getScaleFactor();

            float focusDx = detector.getFocusX() - lastFocusX;
            float focusDy = detector.getFocusY() - lastFocusY;

            centerX += focusDx;
            centerY += focusDy;

            if (scale > 2.0f) {

                scale = 2.0f;

            } else {

                mMatrix.setScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());

                point[0] = centerX;
                point[1] = centerY;

                mMatrix.mapPoints(point);

                centerX = point[0];
                centerY = point[1];
            }

            updateImageMatrix();

            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            // Seeding the focus makes the first onScale see only movement since this pinch began.
            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();

            return true;
        }
    }

    //-------------------------------------
    // public classes, methods, interfaces
    //-------------------------------------

    public interface OnSizeChangedListener {
        public void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    //----------------
    // Animations
    //----------------

    private final Runnable updateRunnable = new Runnable() {

        // Advances the scroller and, while a fling runs, follows it on each axis where the image
        // is larger than the view, as long as the position stays strictly inside the centre
        // limits. Once it leaves them, that axis springs back through animateIntoBoundsX or
        // animateIntoBoundsY, started only if its animator is not already running.
        @Override
        public void run() {
            scroller.computeScrollOffset();

            // The locals keep their own names: left and top are the X max and min, right and
            // bottom the Y max and min.
            float left = getMaxCenterX();
            float right = getMaxCenterY();
            float top = getMinCenterX();
            float bottom = getMinCenterY();

            if (flingAnimator.isRunning()) {
                // An axis whose image fits the view ignores the fling entirely.
                if (imageWidth * scale > getWidth()) {
                    if (scroller.getCurrX() > top && scroller.getCurrX() < left) {
                        if (scrollXAnimator.isRunning()) {
                            scrollXAnimator.cancel();
                        }
                        centerX = scroller.getCurrX();
                    } else if (!scrollXAnimator.isRunning()) {
                        animateIntoBoundsX();
                    }
                }

                if (imageHeight * scale > getHeight()) {

                    if (scroller.getCurrY() > bottom && scroller.getCurrY() < right) {
                        if (scrollYAnimator.isRunning()) {
                            scrollYAnimator.cancel();
                        }
                        centerY = scroller.getCurrY();
                    } else if (!scrollYAnimator.isRunning()) {
                        animateIntoBoundsY();
                    }
                }
            }

            // Runs for every posted update, so the scroll, restore and zoom animators also redraw
            // through here.
            updateImageMatrix();
        }
    };

}
