/*
 * Row for one window of a task: loads the window's preview into the icon view and shows the window
 * title. setWindow resets the row first, cancelling any pending preview load, then substitutes the
 * default Window for null, so window is never null when bound or returned.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class TaskWindowView extends FrameLayout {
    public ImageView icon;

    public TextView title;

    /**
     * Starts as the empty default message and is never set to null, so getRemoteWindow always
     * returns a Window.
     */
    public Window window = Window.getDefaultInstance();

    public TaskWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void reset() {
        unloadPreview();

        title.setText("");
        icon.setImageDrawable(null);
    }

    public final void loadPreview() {
        // The icon view receives the window preview image through the shared loader.
        WindowImageLoader.getInstance().loadWindow(icon, window);
    }

    public final void unloadPreview() {
        // Only cancels the pending load; reset clears the drawable itself afterwards.
        WindowImageLoader.getInstance().cancel(icon);
    }

    public final void bindWindow() {
        loadPreview();

        title.setText(window.getTitle());
    }

    public Window getRemoteWindow() {
        return window;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        icon = (ImageView) findViewById(ViewResourceIds.view_task_window_preview);
        title = (TextView) findViewById(ViewResourceIds.view_task_window_title);
    }

    public void setWindow(Window window) {
        reset();

        this.window = window == null ? Window.getDefaultInstance() : window;

        bindWindow();
    }

    public TaskWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
