/*
 * Displays a drawable under a matrix that the user can pan, pinch-zoom, fling and double-tap, and
 * animates it back into bounds when the finger lifts. The geometry lives in shared fields: scale,
 * plus translateX and translateY, which place the image's centre in view coordinates.
 * updateImageMatrix turns those fields into the image matrix. onTouchEvent feeds the scale and
 * gesture detectors first, then handles single-finger panning itself. Flings drive a Scroller that
 * frameRunnable samples on each tick of frameAnimator, while the other animators each write one
 * field and post a frame, so animated changes reach the screen through frameRunnable.
 */
package com.seltevio.files.ui.preview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    // view flags
    public boolean horizontalDragged;
    /**
     * Set once the finger has moved more than touchSlop from the down point on that axis
     * (horizontalDragged likewise for x). Both flags stay set until ACTION_UP or ACTION_CANCEL, so
     * panning continues even when later moves fall back inside the slop.
     */
    public boolean verticalDragged;

    // zoom flags
    public boolean horizontalOverscrollEnabled = true;
    /**
     * True while the image is in its fitted state. The double tap reads it to choose between
     * zooming in and resetting, and any pinch or drag clears it.
     */
    public boolean unmoved = true;

    // gesture detectors
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public final Scroller scroller;
    public final GestureDetector gestureDetector;

    // image properties
    public float baseScale;
    /**
     * Current zoom in view pixels per image pixel. onScale can push it below minScale, so the
     * bounds math reads it through clampToScaleRange.
     */
    public float scale;
    /**
     * View x coordinate of the image centre; translateY is the same for y.
     */
    public float translateX;
    public float translateY;
    /**
     * View centre, which resetTransform and the double-tap reset restore as the translation.
     */
    public float centerX;
    public float centerY;
    public float imageWidth;
    public float imageHeight;
    /**
     * Fit scale, but never above 1. For a 500-pixel image in a 1500-pixel view the fit is 3, so
     * minScale is 1 and baseScale is clamped to 2.
     */
    public float minScale;

    // animators
    public final ValueAnimator frameAnimator;
    /**
     * frameAnimator is only a frame clock whose 0..1 value is ignored; each of the other four
     * animates a single field.
     */
    public final ValueAnimator translateXAnimator;
    public final ValueAnimator translateYAnimator;
    public final ValueAnimator scaleSnapAnimator;
    public final ValueAnimator zoomAnimator;

    // touch points
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Pointer position at ACTION_DOWN, compared against touchSlop to start a drag. lastTouchX and
     * lastTouchY hold the previous event so each move applies only its own delta.
     */
    public float downX;
    public float downY;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Lets a client hear about size changes after the view has already refitted its image.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public OnSizeChangedListener sizeChangedListener;

    /**
     * A single instance is reused for every update, so no matrix is allocated per frame.
     */
    public final Matrix imageMatrix = new Matrix();

    /**
     * Runs each time a frame is posted. It advances the scroller and, only while frameAnimator
     * runs, follows the scroller on any axis where the scaled image overflows the view. Once the
     * scroller leaves the allowed range, it starts a bounce back to the nearest edge. It always
     * rebuilds the matrix, which is why the other animators post it too.
     */
    public final Runnable frameRunnable = new Runnable() {

        @Override
        public void run() {
            scroller.computeScrollOffset();

            final float maxX = computeHalfScaledWidth();
            final float maxY = computeHalfScaledHeight();
            final float minX = computeMinTranslateX();
            final float minY = computeMinTranslateY();

            if (frameAnimator.isRunning()) {
                // horizontal translate
                if (imageWidth * scale > getWidth()) {
                    // The range is open at both ends. For a 1000-pixel view and a scaled width of
                    // 2000, positions strictly between 0 and 1000 are followed, and reaching
                    // either end starts a bounce.
                    if (scroller.getCurrX() > minX && scroller.getCurrX() < maxX) {
                        // Cancelling the bounce lets the fling take over again once its position
                        // is back inside the range.
                        if (translateXAnimator.isRunning()) {
                            translateXAnimator.cancel();
                        }
                        translateX = scroller.getCurrX();
                    } else {
                        // The bounce is started only once. Restarting it on every frame would keep
                        // resetting its start value to the current position.
                        if (!translateXAnimator.isRunning()) {
                            animateTranslateXToBounds();
                        }
                    }
                }

                // vertical translate
                if (imageHeight * scale > getHeight()) {
                    if (scroller.getCurrY() > minY && scroller.getCurrY() < maxY) {
                        if (translateYAnimator.isRunning()) {
                            translateYAnimator.cancel();
                        }
                        translateY = scroller.getCurrY();
                    } else {
                        if (!translateYAnimator.isRunning()) {
                            animateTranslateYToBounds();
                        }
                    }
                }
            }

            updateImageMatrix();
        }
    };

    /**
     * Keeps a scale within [minScale, 2]. With minScale 0.5, an input of 3 gives 2 and an input of
     * 0.3 gives 0.5.
     */
    public final float clampToScaleRange(float scale) {
        return Math.max(minScale, Math.min(scale, 2f));
    }

    /**
     * Stops the three bounds animators but leaves zoomAnimator and frameAnimator running. Callers
     * that need a full stop cancel frameAnimator separately.
     */
    public final void cancelAnimations() {
        translateXAnimator.cancel();
        translateYAnimator.cancel();
        scaleSnapAnimator.cancel();
    }

    /**
     * Half the image width at the clamped scale. This is also the largest translateX that keeps
     * the image's left edge at or left of the view's left edge.
     */
    public final float computeHalfScaledWidth() {
        final float scale = clampToScaleRange(this.scale);
        return (imageWidth / 2) * scale;
    }

    public final float computeHalfScaledHeight() {
        float scale = clampToScaleRange(this.scale);
        return (imageHeight / 2) * scale;
    }

    /**
     * Smallest translateX that keeps the image's right edge at or beyond the view's right edge.
     * For a 1000-pixel view and a half-width of 1500, this is -500, so translateX may range over
     * [-500, 1500].
     */
    public final float computeMinTranslateX() {
        return getWidth() - computeHalfScaledWidth();
    }

    public final float computeMinTranslateY() {
        return getHeight() - computeHalfScaledHeight();
    }

    /**
     * frameRunnable is queued on the view rather than called directly from the animator callbacks.
     */
    public final void postFrame() {
        post(frameRunnable);
    }

    /**
     * Depends on computeFitScale having run first, since it copies the baseScale and centre that
     * computeFitScale sets.
     */
    public final void resetTransform() {
        scale = baseScale;
        translateX = centerX;
        translateY = centerY;
    }

    /**
     * Points go through the steps right to left: shift so the image centre is at the origin,
     * scale, then move the centre to the translation. A 200x100 image at scale 2 with translation
     * (500, 400) spans x 300..700 and y 300..500.
     */
    public final void updateImageMatrix() {
        imageMatrix.setTranslate(translateX, translateY);
        imageMatrix.preScale(scale, scale);
        imageMatrix.preTranslate(-imageWidth / 2, -imageHeight / 2);
        setImageMatrix(imageMatrix);
    }

    /**
     * Both branches choose the smaller of the width and height ratios, so the whole image fits the
     * view. For a 1080x1920 view and a 4000x3000 image, the image ratio 1.33 exceeds the view
     * ratio 0.5625, which gives a scale of 1080/4000 = 0.27.
     */
    public final void computeFitScale() {
        final float matchWidth = getWidth();
        final float matchHeight = getHeight();

        // imagePortrait holds the view's width-to-height ratio, not the image's.
        final float imagePortrait = matchWidth / matchHeight;
        final float imageAspect = imageWidth / imageHeight;

        if (matchWidth < matchHeight) {
            if (imageAspect < imagePortrait) {
                scale = matchHeight / imageHeight;
            } else {
                scale = matchWidth / imageWidth;
            }
        } else {
            if (imageAspect > imagePortrait) {
                scale = matchWidth / imageWidth;
            } else {
                scale = matchHeight / imageHeight;
            }
        }

        minScale = scale < 1 ? scale : 1;
        baseScale = clampToScaleRange(scale);
        // Integer division, so a 1081-pixel-wide view gives centreX 540.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    /**
     * Turns pinch steps into zoom and pan. The scale is multiplied by each step's factor, and the
     * translation moves with the focus point. The centre is then scaled about the focus, so the
     * content under the fingers stays under them.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final Matrix scaleMatrix = new Matrix();
        public final float[] pointBuffer = new float[2];

        public float lastFocusX;
        public float lastFocusY;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();

            // Focus movement since the previous step pans the image, so a two-finger drag also
            // moves it.
            final float dx = detector.getFocusX() - lastFocusX;
            final float dy = detector.getFocusY() - lastFocusY;

            translateX += dx;
            translateY += dy;

            // Above 2 the scale is capped and the focus-scaling of the centre is skipped, so the
            // image stops growing around the fingers. Nothing caps the low end here; snapToBounds
            // animates a small scale back up on release.
            if (scale > 2f) {
                scale = 2f;
            } else {
                // With focus (500, 500), centre (600, 500) and factor 1.1, the centre maps to
                // (610, 500).
                scaleMatrix.setScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                pointBuffer[0] = translateX;
                pointBuffer[1] = translateY;
                scaleMatrix.mapPoints(pointBuffer);
                translateX = pointBuffer[0];
                translateY = pointBuffer[1];
            }

            updateImageMatrix();

            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();

            unmoved = false;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Seeding the last focus here means the first onScale adds no pan jump.
            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();
            return true;
        }
    }

    /**
     * When the scaled image is wider than the view, translateX is animated only if it lies outside
     * [computeMinTranslateX, computeHalfScaledWidth], and then to the end it passed. When the
     * image fits, it is always animated to the view's centre, even if it is already there.
     */
    public final void animateTranslateXToBounds() {
        final float scale = clampToScaleRange(this.scale);
        if (imageWidth * scale > getWidth()) {
            if (translateX > computeHalfScaledWidth()) {
                translateXAnimator.setFloatValues(translateX, computeHalfScaledWidth());
                translateXAnimator.start();
            } else if (translateX < computeMinTranslateX()) {
                translateXAnimator.setFloatValues(translateX, computeMinTranslateX());
                translateXAnimator.start();
            }
        } else {
            translateXAnimator.setFloatValues(translateX, getWidth() / 2);
            translateXAnimator.start();
        }
    }

    /**
     * Only raises a scale that is below minScale; it never lowers one.
     */
    public final void animateScaleToBounds() {
        final float clampedScale = clampToScaleRange(scale);
        if (scale < clampedScale) {
            scaleSnapAnimator.setFloatValues(scale, clampedScale);
            scaleSnapAnimator.start();
        }
    }

    public final void animateTranslateYToBounds() {
        final float scale = clampToScaleRange(this.scale);
        if (imageHeight * scale > getHeight()) {
            if (translateY > computeHalfScaledHeight()) {
                translateYAnimator.setFloatValues(translateY, computeHalfScaledHeight());
                translateYAnimator.start();
            } else if (translateY < computeMinTranslateY()) {
                translateYAnimator.setFloatValues(translateY, computeMinTranslateY());
                translateYAnimator.start();
            }
        } else {
            translateYAnimator.setFloatValues(translateY, getHeight() / 2);
            translateYAnimator.start();
        }
    }

    /**
     * True when the scaled image fits the view width, or when it is wider and its right edge is at
     * or inside the view's right edge. For a 1000-pixel view, a 2000-pixel image at translateX 0
     * has its right edge at 1000, so this returns true.
     */
    public final boolean canPanRight() {
        final float scale = clampToScaleRange(this.scale);
        final float imageWidth = this.imageWidth * scale;
        final float left = translateX - imageWidth / 2;
        final float right = left + imageWidth;
        final float viewWidth = getWidth();
        return (imageWidth > viewWidth && right <= viewWidth) || imageWidth <= viewWidth;
    }

    /**
     * True when the image fits the view width, or when it is wider and its left edge is at or
     * right of the view's left edge.
     */
    public final boolean canPanLeft() {
        final float scale = clampToScaleRange(this.scale);
        final float imageWidth = this.imageWidth * scale;
        final float left = translateX - imageWidth / 2;
        final float viewWidth = getWidth();
        return (imageWidth > viewWidth && left >= 0) || imageWidth <= viewWidth;
    }

    /**
     * False whenever no horizontal drag is in progress, whatever the image position.
     */
    public boolean isPanningRight() {
        return horizontalDragged && canPanRight();
    }

    public boolean isPanningLeft() {
        return horizontalDragged && canPanLeft();
    }

    /**
     * Starts all three bounds animations together, each on its own field, and each one posts
     * frames while it runs.
     */
    public final void snapToBounds() {
        animateTranslateXToBounds();
        animateTranslateYToBounds();
        animateScaleToBounds();
    }

    /**
     * Matches the 2 written into clampToScaleRange and onScale, so changing the maximum means
     * changing all three places.
     */
    public float getMaxScale() {
        return 2;
    }

    public TouchImageView(Context context) {
        this(context, null, 0);
    }

    /**
     * The gesture listener refers to animator fields that are assigned later in this constructor.
     * It only reads them when touch events arrive, after construction has finished.
     */
    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // ImageView applies the matrix from updateImageMatrix only under the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        scroller = new Scroller(context);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Squared so the move test can compare squared distances without taking a square root.
            public final float touchSlopSquared = touchSlop * touchSlop;
            public float downX;
            public float downY;
            public boolean moved;

            // Sees the down, moves and up of the second tap. If that tap travels at least
            // touchSlop it is ignored. Otherwise, on the up, the fitted state zooms in, and any
            // other state animates scale and translation back to the fitted values together.
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN : {
                        downX = e.getX();
                        downY = e.getY();
                        moved = false;
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        if ((dx * dx + dy * dy) >= touchSlopSquared) {
                            moved = true;
                        }
                        break;
                    }
                }

                if (moved || e.getActionMasked() != MotionEvent.ACTION_UP) {
                    return false;
                }

                if (unmoved) {
                    unmoved = false;
                    // Scale 0.27 targets 0.54, and scale 1.5 targets 2. At 2 the target equals the
                    // scale, so no animation starts, but unmoved is still cleared.
                    float targetScale = clampToScaleRange(scale * 2);
                    if (targetScale > scale) {
                        zoomAnimator.setFloatValues(scale, targetScale);
                        zoomAnimator.start();
                    }
                } else {
                    unmoved = true;

                    zoomAnimator.setFloatValues(scale, baseScale);
                    translateXAnimator.setFloatValues(translateX, centerX);
                    translateYAnimator.setFloatValues(translateY, centerY);

                    // No ordering is set between the three animators, so they run together.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(zoomAnimator);
                    animatorSet.play(translateXAnimator);
                    animatorSet.play(translateYAnimator);
                    animatorSet.start();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling((int) translateX, (int) translateY,
                        (int) (velocityX * 0.5f), (int) (velocityY * 0.5f), Integer.MIN_VALUE, Integer.MAX_VALUE,
                        Integer.MIN_VALUE, Integer.MAX_VALUE);
                frameAnimator.setDuration(scroller.getDuration());
                frameAnimator.start();
                return true;
            }
        });
        // Long-press detection is turned off, so a held finger never reaches a long-press
        // callback.
        gestureDetector.setIsLongpressEnabled(false);

        // frameAnimator.isRunning is what tells frameRunnable that a fling is in progress.
        frameAnimator = ValueAnimator.ofFloat(0f, 1f);
        frameAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postFrame();
            }
        });

        translateXAnimator = new ValueAnimator();
        translateXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translateX = (Float) animation.getAnimatedValue();
                postFrame();
            }
        });

        translateYAnimator = new ValueAnimator();
        translateYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translateY = (Float) animation.getAnimatedValue();
                postFrame();
            }
        });

        scaleSnapAnimator = new ValueAnimator();
        scaleSnapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A snap cancels a running double-tap zoom so the two never write scale at the
                // same time.
                if (zoomAnimator.isRunning()) {
                    zoomAnimator.cancel();
                }
                scale = (Float) animation.getAnimatedValue();
                postFrame();
            }
        });

        zoomAnimator = new ValueAnimator();
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (Float) zoomAnimator.getAnimatedValue();
                postFrame();
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() != null) {
            computeFitScale();
            resetTransform();
            updateImageMatrix();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onMeasure runs before the new size is applied, so the fit is redone here with it.
        if (getDrawable() != null) {
            computeFitScale();
            resetTransform();
            updateImageMatrix();
        }
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }

        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (zoomAnimator.isRunning()) {
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();

                downX = x;
                downY = y;
                lastTouchX = x;
                lastTouchY = y;
                activePointerId = event.getPointerId(0);

                // A new touch stops flings and bounces, so the finger picks the image up where it
                // is. zoomAnimator is left running.
                cancelAnimations();
                frameAnimator.cancel();

                // Keeps an enclosing scrolling container from taking the gesture away while the
                // image is handled.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    final float x = event.getX(pointerIndex);
                    final float y = event.getY(pointerIndex);

                    // Only single-finger moves pan here; during a pinch, ScaleListener moves the
                    // image through the focus point.
                    if (event.getPointerCount() == 1) {
                        // horizontal panning
                        if (Math.abs(x - downX) > touchSlop || horizontalDragged) {
                            horizontalDragged = true;

                            float dx = x - lastTouchX;
                            // With horizontal overscroll disabled, a rightward move is dropped
                            // while canPanLeft holds and a leftward move is dropped while
                            // canPanRight holds. With it enabled, every horizontal delta is
                            // applied.
                            boolean canPanLeft = dx > 0 && canPanLeft();
                            boolean canPanRight = dx < 0 && canPanRight();
                            boolean overScroll = !horizontalOverscrollEnabled && (canPanLeft || canPanRight);

                            if (!overScroll) {
                                translateX += dx;
                            }
                        }

                        // vertical panning
                        if (Math.abs(y - downY) > touchSlop || verticalDragged) {
                            verticalDragged = true;
                            float dy = y - lastTouchY;
                            translateY += dy;
                        }

                        if (horizontalDragged || verticalDragged) {
                            unmoved = false;
                        }

                        updateImageMatrix();
                    }

                    // Updated even during a pinch, so the first single-finger move afterwards
                    // measures from the latest position rather than jumping.
                    lastTouchX = x;
                    lastTouchY = y;
                }

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the finger that lifted, taken from the action bits.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                // If the tracked finger lifted, tracking moves to index 1 when index 0 lifted and
                // to index 0 otherwise. lastTouch is reset to that pointer so the next move has no
                // jump.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Release animates everything back into bounds and clears the drag flags, so the
                // next touch has to pass touchSlop again.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                snapToBounds();
                verticalDragged = false;
                horizontalDragged = false;
                break;
            }
        }

        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        cancelAnimations();
        frameAnimator.cancel();
        super.setImageDrawable(drawable);

        if (drawable != null) {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
            if (getWidth() > 0 && getHeight() > 0) {
                computeFitScale();
                resetTransform();
            }
            updateImageMatrix();
        }
    }

    /**
     * Only the move handling in onTouchEvent reads this flag.
     */
    public void setHorizontalOverscrollEnabled(boolean horizontalOverscrollEnabled) {
        this.horizontalOverscrollEnabled = horizontalOverscrollEnabled;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }
}
