/*
 * Holds two alternative toolbar layouts, one for the dashboard and one for a desktop, and shows
 * just the one that matches the current ToolbarMode while hiding the other with GONE. Visibility
 * is applied only once both children have been found at inflation and a mode has been set, so
 * setMode may be called before or after inflation; whichever comes last applies it.
 */
package com.seltevio.access.ui.remote.edge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDashboardLayout;
import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDesktopLayout;

import unnamed.ViewResourceIds;

public class EdgeToolbar extends FrameLayout {
    public EdgeToolbarDashboardLayout dashboardLayout;
    public EdgeToolbarDesktopLayout desktopLayout;

    public ToolbarMode mode;

    /**
     * True once onFinishInflate has looked up both child layouts, which updateVisibility needs
     * before it touches them.
     */
    public boolean attached = false;

    public EdgeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EdgeToolbarDashboardLayout getDashboardLayout() {
        return dashboardLayout;
    }

    public EdgeToolbarDesktopLayout getDesktopLayout() {
        return desktopLayout;
    }

    public final void updateVisibility() {
        // Before inflation or before any mode is set this does nothing; the missing step calls it
        // again when it completes.
        if (!attached || mode == null) return;

        dashboardLayout.setVisibility(mode == ToolbarMode.DASHBOARD ? View.VISIBLE : View.GONE);
        desktopLayout.setVisibility(mode == ToolbarMode.DESKTOP ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dashboardLayout = (EdgeToolbarDashboardLayout) findViewById(ViewResourceIds.view_edge_toolbar_dashboard);
        desktopLayout = (EdgeToolbarDesktopLayout) findViewById(ViewResourceIds.view_edge_toolbar_desktop);

        attached = true;
        updateVisibility();
    }

    public void setMode(ToolbarMode mode) {
        // checkNotNull throws NullPointerException for null, and the previous mode stays in place.
        this.mode = Preconditions.checkNotNull(mode);
        updateVisibility();
    }

    public enum ToolbarMode {
        DASHBOARD,
        DESKTOP,
    }
}
