/*
 * Custom LinearLayout for the desktop-mode edge toolbar, with six buttons that are looked up by id
 * once inflation ends and each wired to one listener callback. The windows button maps to
 * onTasksClick, launchpad to onDashboardClick, options to onSettingsClick, and disconnect, files
 * and keyboard to the callbacks of the same name. With no listener, a click is only logged under
 * that callback's name. updateButtonStates reads flags from the data source and applies them, so
 * it must be called after setDataSource and again whenever the source's answers change.
 */
package com.seltevio.access.ui.remote.edge.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.utils.PLog;

import unnamed.ViewResourceIds;

public class EdgeToolbarDesktopLayout extends LinearLayout {


    //region Listener
    public interface DesktopListener {
        void onTasksClick();
        void onFilesClick();
        void onKeyboardClick();
        void onDashboardClick();
        void onDisconnectClick();
        void onSettingsClick();
    }
    
    /**
     * Not every button has both flags: disconnect only has a visibility flag, while keyboard and
     * options only have an enabled flag, as applied in updateButtonStates.
     */
    public interface DesktopDataSource {
        boolean isWindowsEnabled();
        boolean isFilesEnabled();
        boolean isKeyboardEnabled();
        boolean isLaunchpadEnabled();
        boolean isDisconnectVisible();
        boolean isOptionsEnabled();
        boolean isWindowsVisible();
        boolean isFilesVisible();
        boolean isLaunchpadVisible();
    }
    //endregion

    //region Variables
    public View windowsButton;
    public View launchpadButton;
    public View disconnectButton;
    public View filesButton;
    public View optionsButton;
    public View keyboardButton;
    
    public DesktopListener listener;
    public DesktopDataSource dataSource;
    //endregion

    //region Init

    public EdgeToolbarDesktopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EdgeToolbarDesktopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // All six ids must be present in the inflated layout; a missing one makes findViewById
        // return null, and the matching setOnClickListener call in setupClickListeners then
        // throws.
        windowsButton = findViewById(ViewResourceIds.view_windows_button);
        launchpadButton = findViewById(ViewResourceIds.view_launchpad_button);
        disconnectButton = findViewById(ViewResourceIds.view_disconnect_button);
        filesButton = findViewById(ViewResourceIds.view_files_button);
        optionsButton = findViewById(ViewResourceIds.view_options_button);
        keyboardButton = findViewById(ViewResourceIds.view_keyboard_button);

        setupClickListeners();
    }
    //endregion

    //region Button actions

    public final void setupClickListeners() {
        windowsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click rather than captured here, so replacing or
                // clearing it through setListener takes effect on the next tap.
                if (listener != null) {
                    listener.onTasksClick();
                } else {
                    logUnhandledClick("Tasks");
                }
            }
        });

        launchpadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDashboardClick();
                } else {
                    logUnhandledClick("Dashboard");
                }
            }
        });

        disconnectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisconnectClick();
                } else {
                    logUnhandledClick("Disconnect");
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

        optionsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSettingsClick();
                } else {
                    logUnhandledClick("Settings");
                }
            }
        });

        keyboardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onKeyboardClick();
                } else {
                    logUnhandledClick("Keyboard");
                }
            }
        });
    }

    /**
     * Logs at info level; the name passed is the callback the click would have reached, for
     * example "Settings" for the options button.
     */
    public final void logUnhandledClick(String name) {
        PLog.i("EdgeToolbarDesktopLayout", "Unhandled click (" + name + "): no listener assigned to desktop-mode edge toolbar");
    }
    //endregion

    //region Util Methods

    public void updateButtonStates() {
        // A null data source makes every check false: windows, launchpad and files become disabled
        // and GONE, disconnect becomes GONE, and options and keyboard are disabled but keep their
        // inflated visibility.
        windowsButton.setEnabled(dataSource != null && dataSource.isWindowsEnabled());
        windowsButton.setVisibility((dataSource != null && dataSource.isWindowsVisible())? View.VISIBLE: View.GONE);
        launchpadButton.setEnabled(dataSource != null && dataSource.isLaunchpadEnabled());
        launchpadButton.setVisibility((dataSource != null && dataSource.isLaunchpadVisible())? View.VISIBLE: View.GONE);
        // Only the visibility of disconnect is set here, so its enabled state stays whatever it
        // was when inflated.
        disconnectButton.setVisibility((dataSource != null && dataSource.isDisconnectVisible())? View.VISIBLE: View.GONE);
        filesButton.setEnabled(dataSource != null && dataSource.isFilesEnabled());
        filesButton.setVisibility((dataSource != null && dataSource.isFilesVisible())? VISIBLE: GONE);
        // Options and keyboard only have their enabled state set; this method never changes their
        // visibility.
        optionsButton.setEnabled(dataSource != null && dataSource.isOptionsEnabled());
        keyboardButton.setEnabled(dataSource != null && dataSource.isKeyboardEnabled());
    }
    //endregion

    //region Getter & setters


    public void setListener(DesktopListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the source without refreshing the buttons; updateButtonStates has to be called
     * afterwards for it to show.
     */
    public void setDataSource(DesktopDataSource dataSource) {
        this.dataSource = dataSource;
    }
    //endregion
}
