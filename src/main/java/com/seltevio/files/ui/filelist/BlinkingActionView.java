/*
 * Shows an icon whose drawable is a BadgeDrawable: a resource icon drawn into a bitmap, overlaid
 * with a count pill and, during a blink, a translucent ring. blink() restarts blinkAnimator, whose
 * update listener pushes values from 1 to 200 into the badge's progress on every frame, and starts
 * the badge's press colour animation. When the animator ends, progress returns to 0 and the ring
 * disappears. The badge is created in onFinishInflate, so blink() and setNumber() must only be
 * called after inflation. A long press shows the content description as a toast placed relative to
 * the view.
 */
package com.seltevio.files.ui.filelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.seltevio.access.utils.FontUtils;

import unnamed.CosineInterpolator;
import unnamed.DimenRes;
import unnamed.DrawableIds2;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ColorRes2;
import unnamed.IdRes;
import androidx.core.content.ContextCompat;

public class BlinkingActionView extends FrameLayout
{
    /**
     * Configured once in the constructor and restarted by blink(). Its animated value is the
     * badge's ring progress.
     */
    public final ValueAnimator blinkAnimator = new ValueAnimator();
    public BadgeDrawable badge;
    public ImageView iconView;
    public Toast toast;

    public BlinkingActionView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BlinkingActionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Progress runs from 1 to 200; the ring grows and fades around the midpoint
        blinkAnimator.setIntValues(1, 200);
        blinkAnimator.setEvaluator(new IntEvaluator());
        blinkAnimator.setInterpolator(new CosineInterpolator());
        // Uses the platform's long animation duration, the same duration as the badge's press
        // colour animator.
        blinkAnimator.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        blinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                Integer value = (Integer) animation.getAnimatedValue();
                // Reads the badge on every frame, so this relies on onFinishInflate having already
                // created it.
                getBadge(BlinkingActionView.this).setProgress(value);
            }
        });
        blinkAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // onAnimationEnd also runs after cancel(). Resetting to 0 makes draw skip the
                // ring, because draw only paints it while progress is between 1 and 199.
                getBadge(BlinkingActionView.this).setProgress(0);
            }
        });

        // Needed so that a long press reaches performLongClick and shows the toast.
        setLongClickable(true);
    }


    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        iconView = (ImageView)findViewById(IdRes.icon);
        badge = new BadgeDrawable(getContext());
        iconView.setImageDrawable(badge);
    }

    public void blink()
    {
        // Cancelling first makes a blink that is still running start again from 1 instead of being
        // ignored.
        blinkAnimator.cancel();
        blinkAnimator.start();
        badge.startPressAnimation();
    }

    public void setNumber(int count)
    {
        badge.setCount(count);
    }

    @Override
    public boolean performLongClick()
    {
        // Haptic feedback is given here only when no long-click listener consumed the event
        // through super.
        if (!super.performLongClick())
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

        // Cancels the previous toast, so repeated long presses replace it instead of queueing
        // behind it.
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(getContext(), getContentDescription(), Toast.LENGTH_SHORT);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // x is the view's left edge on screen minus half its width. For example, a view at 300
        // that is 48 wide gives 276. y is only the view's height, measured from the top of the
        // screen.
        int x = location[0] - getWidth() / 2;
        int y = getHeight();
        toast.setGravity(Gravity.LEFT | Gravity.TOP, x, y);
        toast.show();
        // Always reports the long click as handled.
        return true;
    }

    /**
     * Static accessor used by the anonymous animator listeners to reach the badge field.
     */
    public static BadgeDrawable getBadge(BlinkingActionView view)
    {
        return view.badge;
    }

    /**
     * A BitmapDrawable of the rendered icon, drawn with a count pill and, while progress is
     * between 1 and 199, a stroked ring. It is stateful: entering the pressed or focused state
     * sets the text to pressedColor immediately, and leaving it fades the colour back through
     * releaseAnimator.
     */
    public static class BadgeDrawable extends BitmapDrawable
    {
        /**
         * Shown in place of any count above 9.
         */
        public static final String overflowText = String.valueOf(9) + "+";

        /**
         * Reused by each draw call to receive the measured text bounds.
         */
        public final Rect textBounds = new Rect();
        public final float textSize;
        public final Typeface typeface;
        public final int pressedColor;
        public int badgeColor;

        public final ValueAnimator pressAnimator;
        public final ValueAnimator releaseAnimator;

        public float yOffset;
        public int textColor;
        public int ringColor;
        public int count;
        public int progress = 0;
        public boolean pressed = false;

        public BadgeDrawable(Context context)
        {
            // renderIcon is static, so the bitmap can be built before super returns and before any
            // field is assigned.
            super(context.getResources(), renderIcon(context, DrawableIds2.files_clipboard));

            textSize = context.getResources().getDimension(DimenRes.files_paste_button_text_size);
            textColor = ContextCompat.getColor(context, ColorRes2.white);
            ringColor = ContextCompat.getColor(context, ColorRes2.red_logo);
            pressedColor = ContextCompat.getColor(context, ColorRes2.files_paste_button_text);
            typeface = FontUtils.getTypeface(context, FontUtils.FontStyle.REGULAR);
            badgeColor = ContextCompat.getColor(context, ColorRes2.red_logo);
            yOffset = context.getResources().getDimension(DimenRes.badge_y_offset);

            releaseAnimator = new ValueAnimator();
            // The end colour is textColor as read here, before any animation has changed it. Each
            // release therefore fades back to the initial white.
            releaseAnimator.setIntValues(pressedColor, textColor);
            releaseAnimator.setEvaluator(new ArgbEvaluator());
            releaseAnimator.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            releaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    // Writes the interpolated colour straight into textColor and redraws, so draw
                    // picks up each step of the fade.
                    textColor = (Integer) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
            pressAnimator = new ValueAnimator();
            pressAnimator.setIntValues(textColor, pressedColor);
            pressAnimator.setEvaluator(new ArgbEvaluator());
            pressAnimator.setInterpolator(new CosineInterpolator());
            // Runs from the initial text colour to pressedColor with a cosine interpolator over
            // the long animation duration.
            pressAnimator.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        }

        // Draws the drawable centered on a square bitmap of toolbar icon size
        public static Bitmap renderIcon(Context context, int id)
        {
            Drawable shareDrawable = AppCompatResources.getDrawable(context, id);
            int drawableWidth = shareDrawable.getIntrinsicWidth();
            int drawableHeight = shareDrawable.getIntrinsicHeight();
            int bitmapSize = (int)context.getResources().getDimension(DimenRes.toolbar_icon_size);
            Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int x = bitmap.getWidth() / 2;
            int y = bitmap.getHeight() / 2;
            // The drawable is centred using half-sizes. With a 96 px bitmap and a 48x48 drawable,
            // x is 48, left is 24 and right is 72. An odd width of 47 gives 25 to 71, which is one
            // pixel narrower. A drawable larger than the bitmap gets negative bounds and is
            // clipped.
            int left = x - (drawableWidth / 2);
            int right = x + (drawableWidth / 2);
            int top = y - (drawableHeight / 2);
            int bottom = y + (drawableHeight / 2);
            shareDrawable.setBounds(left, top, right, bottom);
            shareDrawable.draw(canvas);
            return bitmap;
        }

        public void startPressAnimation()
        {
            // Stops both animators first, so a running release fade cannot keep writing textColor
            // while the press animation runs.
            pressAnimator.cancel();
            releaseAnimator.cancel();
            pressAnimator.start();
        }

        public final boolean isPressedState()
        {
            // Focus counts as pressed. stateSetMatches with a one-entry spec is true when the
            // current state contains that entry.
            if (StateSet.stateSetMatches(new int[]{android.R.attr.state_pressed}, getState()))
                return true;
            if (StateSet.stateSetMatches(new int[]{android.R.attr.state_focused}, getState()))
                return true;
            return false;
        }

        @Override
        public boolean onStateChange(int[] state)
        {
            // Reads getState() instead of the argument. Drawable.setState stores the new state
            // before calling onStateChange, so both hold the same values.
            boolean isPressed = isPressedState();
            // Returning false when nothing changed avoids a redraw and leaves any running fade
            // alone.
            if (pressed == isPressed)
                return false;

            pressed = isPressed;

            releaseAnimator.cancel();
            pressAnimator.cancel();
            if (pressed)
            {
                // Pressing switches the colour instantly; only the release is animated.
                textColor = pressedColor;
                invalidateSelf();
            }
            else
                releaseAnimator.start();
            // true tells the framework that the drawable's appearance changed.
            return true;
        }

        @Override
        public boolean isStateful()
        {
            // Without this, the hosting view would not pass its pressed or focused state to the
            // drawable.
            return true;
        }

        @Override
        public void draw(Canvas canvas)
        {
            super.draw(canvas);
            Paint p = new Paint();
            p.setColor(badgeColor);

            Paint countText = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
            countText.setTypeface(typeface);
            countText.setTextSize(textSize);
            countText.setColor(textColor);
            countText.setFakeBoldText(true);
            countText.setTextAlign(Paint.Align.CENTER);
            countText.setSubpixelText(true);
            // Any count up to 9 is drawn as digits, including 0 and negative values.
            String text = count <= 9 ? String.valueOf(count) : overflowText;
            countText.getTextBounds(text, 0, text.length(), textBounds);
            // Example: text bounds of 10x12 give rectWidth 4 and rectHeight 9. The max keeps the
            // body at least 2 wide for narrow glyphs. The pill's end circles use rectHeight as
            // their radius.
            float rectWidth = Math.max(textBounds.width() - 6, 2);
            float rectHeight = textBounds.height() - 3;
            float x = getBounds().width() - (rectWidth + rectHeight / 2);
            // With 96x96 bounds, x is first 96 - 8.5 = 87.5. It is then capped at 48 + 4.5 + 8 =
            // 60.5, which keeps the pill near the centre on wide bounds.
            x = Math.min(x, getBounds().centerX() + rectHeight / 2 + 2 * rectWidth);
            float y = getBounds().centerY() + 3 * rectHeight / 2;
            float left = x - rectWidth / 2;
            float right = x + rectWidth / 2;
            // top and bottom span twice rectHeight, matching the diameter of the end circles, so
            // the rectangle and the circles share the same height.
            float top = y - rectHeight - yOffset;
            float bottom = y + rectHeight - yOffset;

            // Pill-shaped badge: a rectangle with a circle at each end
            canvas.drawRect(left, top, right, bottom, p);
            canvas.drawCircle(left, y - yOffset, rectHeight, p);
            canvas.drawCircle(right, y - yOffset, rectHeight, p);
            // The text baseline is at y, while the pill is centred at y minus yOffset, so yOffset
            // moves the pill relative to the text.
            canvas.drawText(text, x, y, countText);

            // 0 is the idle value set after the animation ends, and 200 is its last frame. Neither
            // shows a ring.
            if (progress > 0 && progress < 200)
            {
                Rect bounds = getBounds();

                Paint paint = new Paint();
                paint.setColor(ringColor);
                paint.setAlpha(100);
                paint.setStyle(Paint.Style.STROKE);

                // All of this is integer arithmetic. With a width of 96, progress 50 gives a
                // stroke of 48*50/100 = 24 and a radius of 24*50/100 = 12. Progress 100 gives a
                // stroke of 48 and a radius of 24. The stroke peaks at the midpoint while the
                // radius keeps growing.
                float width = bounds.width() / 2 * (100 - Math.abs(progress - 100)) / 100;
                paint.setStrokeWidth(width);
                float radius = bounds.width() / 4 * progress / 100;
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
            }
        }

        public void setCount(int count)
        {
            // Does not invalidate, so a new count appears at the next redraw.
            this.count = count;
        }

        public void setProgress( Integer progress)
        {
            this.progress = progress;
            // Redraws so each animator frame moves the ring.
            invalidateSelf();
        }
    }
}
