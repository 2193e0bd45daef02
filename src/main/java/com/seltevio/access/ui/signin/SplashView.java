/*
 * Shows a splash screen: a cloud image with a text line on its lower edge and a progress indicator
 * below it, which can be faded out. onLayout places the three children by hand from their measured
 * sizes, centring the cloud vertically when there is room. The progress indicator's intended
 * visibility is kept in a field so it survives state save and restore, even during an unfinished
 * fade.
 */
package com.seltevio.access.ui.signin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.seltevio.access.R;

import com.seltevio.access.utils.FontUtils;

public class SplashView extends FrameLayout {

    private View cloudView;
    private View accessTextView;
    private View progressView;
    private int animDuration;
    /**
     * Target visibility of the progress view, which can differ from its current one while a fade
     * runs.
     */
    private int visibility;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cloudView = findViewById(R.id.splash_cloud);
        accessTextView = findViewById(R.id.view_text_access);
        progressView = findViewById(R.id.view_signin_progress);

        FontUtils.applyFontStyle(accessTextView, FontUtils.FontStyle.THIN);

        animDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        // Starts from the progress view's visibility as inflated.
        visibility = progressView.getVisibility();
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = r - l;
        final int height = b - t;

        final int cloudHeight = cloudView.getMeasuredHeight();
        final int textHeight = accessTextView.getMeasuredHeight();
        final int progressHeight = progressView.getMeasuredHeight();

        final int left;
        final int top;
        final int bottom;

        // When the cloud plus twice the progress height does not fit, the cloud moves up to sit
        // right above the progress view, its height capped at height minus progress height.
        // Example: height 1000, cloud 600, progress 300 gives 1200 > 1000, so left = min(600, 700)
        // = 600, top = 100, bottom = 700.
        if (2 * progressHeight + cloudHeight > height) {
            final int maxCloudHeight = height - progressHeight;
            left = Math.min(cloudHeight, maxCloudHeight);
            top = height - progressHeight - left;
            bottom = top + left;
        } else {
            // Otherwise the cloud is centred: height 1000 and cloud 400 give top 300 and bottom
            // 700, leaving room for the progress view below.
            final int dy = (height - cloudHeight) / 2;
            top = dy;
            bottom = top + cloudHeight;
        }

        final int cloudWidth = cloudView.getMeasuredWidth();
        final int dx = (width - cloudWidth) / 2;
        cloudView.layout(dx, top, dx + cloudWidth, bottom);

        // The text spans the full width and ends on the cloud's bottom edge, overlapping it.
        accessTextView.layout(0, bottom - textHeight, width, bottom);

        final int progressWidth = progressView.getMeasuredWidth();
        final int dx2 = (width - progressWidth) / 2;
        // The progress view fills from the cloud's bottom to this view's bottom, centred
        // horizontally.
        progressView.layout(dx2, bottom, dx2 + progressWidth, height);
    }

    public void fadeOutProgress() {
        // Set before the animation so a state save during the fade already records INVISIBLE.
        visibility = View.INVISIBLE;
        progressView.animate().alpha(0).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                progressView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // Expects the state made by onSaveInstanceState below; any other Parcelable type fails
        // this cast.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        visibility = savedState.visibility;

        progressView.setVisibility(visibility);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.visibility = visibility;
        return savedState;
    }

    /**
     * Carries the progress visibility next to the parent state; the parcel constructor reads it
     * back in the order writeToParcel wrote it.
     */
    static class SavedState extends BaseSavedState {

        int visibility;

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel parcel) {
            super(parcel);
            visibility = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(visibility);
        }

        /**
         * Parcelable needs this to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
