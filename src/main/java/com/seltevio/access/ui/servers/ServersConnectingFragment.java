/*
 * Shows an overlay while a server connects. A copy of the tapped server tile sits exactly over the
 * original, the background fades in, and cancel plays the reverse. newInstance stores which tile
 * layout to inflate. setAnchor supplies the real tile, and from then on the copy is re-aligned on
 * every global layout while the fragment is started. firstLayout marks a fresh start, so the fade
 * and the cancel-button animation play once and are skipped after re-creation from saved state.
 * When the cancel fade ends, the listener set through setListener is told the fragment has
 * finished.
 */
package com.seltevio.access.ui.servers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.seltevio.access.utils.PLog;

import unnamed.ColorIds;
import unnamed.LayoutRes;
import unnamed.ResInteger;
import unnamed.ResourceColors;
import unnamed.ViewResourceIds;

public class ServersConnectingFragment extends Fragment {
    private static final String KEY_VIEW_LAYOUT_ID = "KEY_VIEW_LAYOUT_ID";

    /**
     * The layout id goes into the arguments bundle so it survives re-creation; onCreateView reads
     * it back.
     */
    public static ServersConnectingFragment newInstance(int viewLayoutId) {
        Bundle args = new Bundle();
        args.putInt(KEY_VIEW_LAYOUT_ID, viewLayoutId);
        ServersConnectingFragment fragment = new ServersConnectingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnFinishedListener {
        void onFinished(ServersConnectingFragment fragment);
    }

    /**
     * Kept in a field so the same listener instance can be removed again in onStop.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    alignWithAnchor();
                }
            };

    /**
     * The real tile being copied; alignWithAnchor does nothing while it is null.
     */
    public ServerView anchor;
    public ServerView serverView;
    public View connectingView;
    public OnFinishedListener listener;
    /**
     * True only on a fresh start, until the first successful alignment has played the cancel
     * animation.
     */
    public boolean firstLayout;
    /**
     * Its alpha is the end point of the fade, and its full value is the background used after
     * re-creation.
     */
    public int overlayColor;
    public int shortAnimTime;
    public int longAnimTime;
    public ValueAnimator fadeAnimator;

    // Places the overlay server view exactly over the anchor view, copying its size and state.
    public boolean alignWithAnchor() {
        // Returning false while detached or before the views exist lets setAnchor and the layout
        // listener call this at any time.
        if (!isAdded() || anchor == null || serverView == null) {
            return false;
        }

        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);

        int[] connectingLocation = new int[2];
        connectingView.getLocationOnScreen(connectingLocation);

        int anchorHeight = anchor.getHeight();
        int anchorWidth = anchor.getWidth();

        // State is copied before resizing, so the copy shows what the anchor shows before it is
        // moved into place.
        serverView.copyStateFrom(anchor);

        ViewGroup.LayoutParams layoutParams = serverView.getLayoutParams();
        // Layout params are only reset when the size differs, because setLayoutParams requests
        // another layout, which would fire the global layout listener and call this method again.
        if (layoutParams.width != anchorWidth || layoutParams.height != anchorHeight) {
            layoutParams.width = anchorWidth;
            layoutParams.height = anchorHeight;
            serverView.setLayoutParams(layoutParams);
        }

        // Screen positions become offsets inside the connecting view, e.g. anchor at (40, 300) and
        // connecting view at (0, 80) put the copy at (40, 220).
        int deltaX = anchorLocation[0] - connectingLocation[0];
        int deltaY = anchorLocation[1] - connectingLocation[1];
        serverView.setX(deltaX);
        serverView.setY(deltaY);
        // The copy stays hidden while the anchor is in LOGGING_IN.
        int visibility = anchor.getState() == ServerView.State.LOGGING_IN ?
                View.INVISIBLE : View.VISIBLE;
        serverView.setVisibility(visibility);

        if (firstLayout) {
            serverView.animateToCancel();
            firstLayout = false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null saved state means a fresh start; after re-creation onStart shows the overlay colour
        // at once without fading.
        firstLayout = savedInstanceState == null;

        overlayColor = ResourceColors.getColor(getContext(), ColorIds.overlay);

        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        longAnimTime = getResources().getInteger(ResInteger.connection_icon_anim_duration_long);

        IntEvaluator alphaEvaluator = new IntEvaluator();
        // The fade runs from the zero alpha of transparent to the overlay's alpha, e.g. 0 to 153
        // for an overlay with alpha 0x99.
        int startAlpha = Color.alpha(Color.TRANSPARENT);
        int endAlpha = Color.alpha(overlayColor);

        fadeAnimator = ValueAnimator.ofObject(alphaEvaluator, startAlpha, endAlpha);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int alpha = (Integer) valueAnimator.getAnimatedValue();
                // Animated alpha goes into the top byte: black with that alpha
                connectingView.setBackgroundColor(alpha << 24);
            }
        });
        // Fixed at 1000 ms, independent of shortAnimTime and longAnimTime.
        fadeAnimator.setDuration(1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tile layout from the arguments is attached inside the container layout, so
        // onViewCreated can find views from both.
        ViewGroup result = (ViewGroup) inflater.inflate(LayoutRes.fragment_server_connecting, container, false);
        int viewLayoutId = requireArguments().getInt(KEY_VIEW_LAYOUT_ID);
        inflater.inflate(viewLayoutId, result, true);
        return result;
    }

    @Override
    public void onDestroy() {
        PLog.i("ServersConnectingFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewTreeObserver viewTreeObserver = connectingView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

        // After re-creation the overlay colour is set directly; on a fresh start it fades in.
        if (!firstLayout) {
            connectingView.setBackgroundColor(overlayColor);
        } else {
            fadeAnimator.start();
        }

        // Aligns at once, in case layout has already happened before the listener was added.
        alignWithAnchor();
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewTreeObserver viewTreeObserver = serverView.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("ServersConnectingFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        connectingView = view.findViewById(ViewResourceIds.servers_connecting);
        serverView = view.findViewById(ViewResourceIds.view_server);
        serverView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelConnecting();
            }
        });
        // Hidden until alignWithAnchor has placed it, so it does not show at its inflated
        // position.
        serverView.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the fade wherever it is, plays the tile's arrow animation, and fades the whole overlay
     * out during the last shortAnimTime of longAnimTime; e.g. 500 and 200 ms give a 300 ms delay,
     * then a 200 ms fade. The listener must be set by then, because onAnimationEnd calls it
     * without a check.
     */
    public void cancelConnecting() {
        fadeAnimator.cancel();
        serverView.animateToArrow();

        connectingView.animate()
                .alpha(0)
                .setStartDelay(longAnimTime - shortAnimTime)
                .setDuration(shortAnimTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onFinished(ServersConnectingFragment.this);
                    }
                });
    }

    /**
     * Aligns immediately; if the fragment is not yet added or its views not created, the next
     * alignment happens in onStart or on layout.
     */
    public void setAnchor(ServerView view) {
        this.anchor = view;
        alignWithAnchor();
    }

    public void setListener(OnFinishedListener listener) {
        this.listener = listener;
    }
}
