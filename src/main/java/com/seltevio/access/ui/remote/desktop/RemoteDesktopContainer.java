/*
 * Hosts the remote desktop view, the mouse toolbar, the mouse view and the keyboard. Each touch is
 * split by touchDispatcher into per-target events, with touchTargetFinder as the chooser: the
 * remote desktop view when it is the deepest visible view under the point, otherwise the
 * container. Desktop events go to the external touch listener, others through normal FrameLayout
 * dispatch, and unhandled ones go back to onUnhandled. The desktop view's bottom padding tracks
 * the space the controls and keyboard take. Children are looked up in onFinishInflate, and the
 * other methods rely on that having run.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seltevio.pckeyboard.view.PcKeyboardScrollView;
import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ColorIds;
import unnamed.CollectionUtils;
import unnamed.DimenIds;
import unnamed.TouchDispatcher;
import unnamed.ViewColorUtils;
import unnamed.ViewResourceIds;

public class RemoteDesktopContainer extends FrameLayout {
    public DumboMouseView dumboMouseView;
    public MouseToolbar mouseToolbar;
    public PcKeyboardView scanCodeKeyboardView;
    public View keyboardContainer;
    public RemoteDesktopView remoteDesktopView;
    public View.OnTouchListener touchListener;
    /**
     * Only a hit on remoteDesktopView itself selects it; a null result or any other view selects
     * the container.
     */
    public final TouchDispatcher.TouchTargetFinder touchTargetFinder = new TouchDispatcher.TouchTargetFinder() {
        @Override
        public View findTarget(float x, float y) {
            return findChildAt(RemoteDesktopContainer.this, x, y) ==
                remoteDesktopView ? remoteDesktopView : RemoteDesktopContainer.this;
        }
    };

    public final TouchDispatcher touchDispatcher = new TouchDispatcher(this, touchTargetFinder);
    /**
     * Reused on each dispatch: split fills it, then it is iterated.
     */
    public final List<TouchDispatcher.TouchEvent> pendingTouches = CollectionUtils.newArrayList();

    /**
     * Children are searched from last to first, so the topmost drawn view wins. Rectangles are
     * made relative to this container and recursion keeps that frame: with the container at global
     * y 100 and a child at 600 to 800, the child spans 500 to 700, and a touch at y 550 hits it. A
     * group with no hit descendant falls through to the next sibling, and null means nothing was
     * hit.
     */
    public final View findChildAt(ViewGroup parent, float x, float y) {
        Rect parentRect = new Rect();
        getGlobalVisibleRect(parentRect);
        Rect childRect = new Rect();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View view = parent.getChildAt(i);
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            if (!view.getGlobalVisibleRect(childRect)) {
                continue;
            }
            childRect.offset(-parentRect.left, -parentRect.top);
            if (!childRect.contains((int) x, (int) y)) {
                continue;
            }
            if (view instanceof ViewGroup) {
                view = findChildAt((ViewGroup) view, x, y);
                if (view == null) {
                    continue;
                }
            }
            return view;
        }
        return null;
    }

    /**
     * Registered on the toolbar; padding is recomputed only when the reported value actually
     * changes.
     */
    public final Function2<Integer, Integer, Unit> additionPaddingListener = new Function2<Integer, Integer, Unit>() {
        @Override
        public Unit invoke(Integer o, Integer n) {
            if (!n.equals(o)) {
                updatePadding();
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Read during construction, after the superclass constructor has run.
     */
    public int tightBottomMargin = getResources().getDimensionPixelSize(DimenIds.dumbo_mouse_tight_bottom_margin);
    /**
     * Applied at the next updatePadding; setTopInset does not recompute padding itself.
     */
    public int topInset;

    public RemoteDesktopContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RemoteDesktopContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final boolean dispatchToTarget(TouchDispatcher.TouchEvent event) {
        View target = event.getTarget();
        if (target == remoteDesktopView) {
            if (event.getMotionEvent().getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The input handler is stopped at the start of each desktop gesture, before the
                // listener sees it.
                remoteDesktopView.stopInputHandler();
            }
            // Without a listener the event counts as unhandled.
            return touchListener != null && touchListener.onTouch(remoteDesktopView, event.getMotionEvent());
        }
        return super.dispatchTouchEvent(event.getMotionEvent());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchDispatcher.split(ev, pendingTouches);
        for (TouchDispatcher.TouchEvent touch : pendingTouches) {
            if (dispatchToTarget(touch)) {
                continue;
            }
            touchDispatcher.onUnhandled(touch);
        }
        // Always true, so the whole gesture keeps coming to this container.
        return true;
    }

    public void updateDumboMouseMargin(boolean inputMode) {
        // Does nothing while the mouse view is hidden. Layout params are reassigned only when the
        // margin differs, to avoid a needless relayout.
        if (dumboMouseView.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dumboMouseView.getLayoutParams();
        int bottomMargin = inputMode ? tightBottomMargin : 0;
        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            dumboMouseView.setLayoutParams(layoutParams);
        }
    }

    public void updatePadding() {
        // A visible toolbar takes precedence over the mouse view, and keyboard height is added on
        // top: toolbar padding 120 plus a keyboard 600 high gives a bottom padding of 720.
        int padding = 0;
        if (mouseToolbar.getVisibility() == VISIBLE) {
            padding += mouseToolbar.getAdditionPadding();
        } else if (dumboMouseView.getVisibility() == VISIBLE) {
            padding += dumboMouseView.getHeight();
            padding += dumboMouseView.getCursorOffsetY();
        }
        if (keyboardContainer.getVisibility() == VISIBLE) {
            padding += keyboardContainer.getHeight();
        }
        remoteDesktopView.setPadding(0, topInset, 0, padding);
    }

    public DumboMouseView getDumboMouseView() {
        return dumboMouseView;
    }

    public MouseToolbar getMouseToolbar() {
        return mouseToolbar;
    }

    public RemoteDesktopView getRemoteDesktopView() {
        return remoteDesktopView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        remoteDesktopView = findViewById(ViewResourceIds.view_remote_desktop);
        PcKeyboardScrollView keyboardScrollView = findViewById(ViewResourceIds.view_keyboard_scroll);
        mouseToolbar = findViewById(ViewResourceIds.view_mouse_toolbar);
        mouseToolbar.setOnAdditionPaddingChangedListener(additionPaddingListener);
        dumboMouseView = findViewById(ViewResourceIds.view_dumbo_mouse);
        keyboardContainer = findViewById(ViewResourceIds.keyboard_container);
        scanCodeKeyboardView = findViewById(ViewResourceIds.view_scan_code_keyboard);
        // The scan code keyboard is optional in the layout, so it is tinted only when present.
        if (scanCodeKeyboardView != null) {
            ViewColorUtils.applyColor(scanCodeKeyboardView, ColorIds.black);
        }
    }

    public void setOnRemoteDesktopTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }
}
