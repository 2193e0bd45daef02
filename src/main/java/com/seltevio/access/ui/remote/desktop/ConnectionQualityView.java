/*
 * Shows a tappable banner while the desktop model reports no connection, and fades it out for the
 * other handled qualities. The view listens to the model only while it is attached to a window and
 * a model is set. setDesktopModel and the window attach and detach callbacks all go through
 * attachModel and detachModel, so the listener is added and removed in pairs. onFinishInflate must
 * run first, because it loads the text view and the fade animations that show and hide use.
 * Visibility outlives a save and restore of instance state through SavedState.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

import unnamed.DashboardDeps;
import unnamed.StringIds;
import unnamed.ViewResourceIds;

public class ConnectionQualityView extends LinearLayout implements DashboardDeps.DesktopListener {
    private static final String TAG = "ConnectionQualityView";
    public TextView statusText;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public DashboardDeps desktopModel;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; a model set before attachment is
     * registered only once the view is attached.
     */
    public boolean attached;

    public ConnectionQualityView(Context context, AttributeSet set) {
        super(context, set);
    }

    public ConnectionQualityView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public final void attachModel() {
        if (attached && desktopModel != null) {
            desktopModel.addDesktopListener(this);
        }
    }

    public final void detachModel() {
        if (attached && desktopModel != null) {
            desktopModel.removeDesktopListener(this);
        }
    }

    public void setDesktopModel(DashboardDeps desktopModel) {
        // Setting the same model again, null included, returns early so the listener is not
        // removed and re-added.
        if (this.desktopModel == desktopModel) {
            return;
        }
        // The old model is detached before the field changes so it stops calling back; the new
        // model registers only if the view is currently attached.
        detachModel();
        this.desktopModel = desktopModel;
        attachModel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before attachModel because attachModel checks it.
        attached = true;
        attachModel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // detachModel runs while the flag is still true, since it does nothing once the flag is
        // false.
        detachModel();
        attached = false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        statusText = findViewById(ViewResourceIds.view_connection_quality_text);
        FontUtils.applyFontStyle(statusText, FontUtils.FontStyle.LIGHT);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        // Tapping the banner dismisses it; the next NoConnection update shows it again.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState of this class.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The saved visibility is applied directly, without a fade.
        setVisibility(savedState.visibility);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.visibility = getVisibility();
        return savedState;
    }

    public final void hide() {
        // The fade-out starts only from VISIBLE, so repeated hide calls do not restart it.
        if (getVisibility() == View.VISIBLE) {
            // Cancels a fade-in still running before the fade-out begins.
            clearAnimation();
            startAnimation(fadeOutAnimation);
            setVisibility(View.GONE);
        }
    }

    public final void show() {
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        clearAnimation();
        startAnimation(fadeInAnimation);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onDesktopChanged(Desktop_proto.Desktop desktop) {
        // NormalConnection and BadConnection both hide the banner, and NoConnection sets the text
        // and shows it. Any other quality value leaves the view unchanged, because the switch has
        // no default.
        Desktop_proto.Desktop.ConnectionInfo.Quality connectionQuality = desktop.getConnectionInfo().getQuality();
        PLog.i(TAG, "onChanged: " + connectionQuality);
        switch (connectionQuality) {
            case NormalConnection:
                hide();
                break;
            case BadConnection:
                hide();
                break;
            case NoConnection:
                statusText.setText(StringIds.view_connection_quality_no_connection);
                // The text is set on every NoConnection update, but show returns early when the
                // banner is already visible, so the fade-in plays only on the change from hidden.
                show();
        }
    }

    /**
     * Listener callbacks that this view does not act on.
     */
    public void onModelStarted(DashboardDeps model) {}

    public void onModelStopped(DashboardDeps model) {}

    public void onModelReset(DashboardDeps model) {}

    /**
     * Carries the view's visibility int alongside the superclass state.
     */
    public static class SavedState extends BaseSavedState {
        public int visibility;

        /**
         * Constructor called from {@link ConnectionQualityView#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            super(in);
            // Reads in the same order as writeToParcel: superclass state first, then visibility.
            visibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(visibility);
        }

        /**
         * The Parcelable mechanism uses this factory to rebuild the state from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
