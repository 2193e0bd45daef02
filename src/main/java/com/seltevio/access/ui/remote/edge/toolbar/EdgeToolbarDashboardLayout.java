/*
 * Custom LinearLayout for the dashboard-mode edge toolbar, holding two buttons that are looked up
 * by id once inflation ends. A click on the windows button goes to the listener's onTasksClick and
 * a click on the files button goes to onFilesClick; with no listener set, the click is only
 * logged. updateButtonStates reads enabled and visible flags from the data source and applies
 * them, so setting a data source alone changes nothing on screen.
 */
package com.seltevio.access.ui.remote.edge.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.utils.PLog;

import unnamed.ViewResourceIds;

public class EdgeToolbarDashboardLayout extends LinearLayout {


    //region Listener
    public interface DashboardListener {
        void onTasksClick();
        void onFilesClick();
    }
    
    public interface DashboardDataSource {
        boolean isWindowsEnabled();
        boolean isFilesEnabled();
        boolean isWindowsVisible();
        boolean isFilesVisible();
    }
    //endregion

    //region Variables
    public View windowsButton;
    public View filesButton;
    
    public DashboardListener listener;
    public DashboardDataSource dataSource;
    //endregion

    //region Init

    public EdgeToolbarDashboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EdgeToolbarDashboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Both ids must exist in the inflated layout, because findViewById returns null otherwise
        // and setupClickListeners would then throw a NullPointerException on its first
        // setOnClickListener call.
        windowsButton = findViewById(ViewResourceIds.view_windows_button_dashboard);
        filesButton = findViewById(ViewResourceIds.view_files_button_dashboard);

        setupClickListeners();
    }
    //endregion

    //region Button actions

    public final void setupClickListeners() {
        windowsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setListener may be called before or
                // after inflation, and a later null just turns clicks into log lines.
                if (listener != null) {
                    listener.onTasksClick();
                } else {
                    logUnhandledClick("Tasks");
                }
            }
        });

        filesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilesClick();
                } else {
                    logUnhandledClick("Files");
                }
            }
        });
    }

    public final void logUnhandledClick(String name) {
        PLog.i("EdgeToolbarDashboardLayout", "Unhandled click (" + name + "): no listener assigned to dashboard-mode edge toolbar");
    }
    //endregion

    //region Util Methods

    public void updateButtonStates() {
        // With no data source every check is false, so both buttons end up disabled and GONE,
        // which removes them from the layout rather than leaving a gap.
        windowsButton.setEnabled(dataSource != null && dataSource.isWindowsEnabled());
        windowsButton.setVisibility((dataSource != null && dataSource.isWindowsVisible())? View.VISIBLE: View.GONE);
        filesButton.setEnabled(dataSource != null && dataSource.isFilesEnabled());
        filesButton.setVisibility((dataSource != null && dataSource.isFilesVisible())? VISIBLE: GONE);
    }
    //endregion

    //region Getter & setters


    public void setListener(DashboardListener listener) {
        this.listener = listener;
    }

    public void setDataSource(DashboardDataSource dataSource) {
        this.dataSource = dataSource;
    }
    //endregion
}
