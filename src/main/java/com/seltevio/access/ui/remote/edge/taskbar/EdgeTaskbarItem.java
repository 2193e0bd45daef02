/*
 * Taskbar entry for one task: a preview of its first window, the app icon and the task title.
 * setTask always clears the views first, cancelling any pending preview load so a reused view
 * cannot show the previous task's image, and then binds the new task unless it is null. A task
 * without windows gets the loader's placeholder instead of a preview.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltevio.access.ui.common.PaxImageView;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.List;

import unnamed.AppNode;
import unnamed.AppNodeFactory;
import unnamed.IconLoader;
import unnamed.Task;
import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class EdgeTaskbarItem extends FrameLayout {
    public Task task;

    public PaxImageView preview;

    public PaxImageView icon;

    public TextView name;

    public EdgeTaskbarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void clear() {
        // Cancelling comes before clearing the image, so a load still in flight cannot put the old
        // preview back afterwards.
        unloadPreview();

        icon.setImageBitmap(null);
        name.setText("");
    }

    public final void loadPreview() {
        List<Window> windowList = task.getWindows();
        // With no windows the placeholder is shown for an empty default Window; otherwise only the
        // first window of the task is previewed.
        if (windowList.isEmpty()) {
            WindowImageLoader.getInstance().showPlaceholder(preview, Window.getDefaultInstance());
        } else {
            WindowImageLoader.getInstance().loadWindow(preview, windowList.get(0));
        }
    }

    public final void unloadPreview() {
        WindowImageLoader.getInstance().cancel(preview);
        preview.setImageDrawable(null);
    }

    public final void bindTask() {
        loadPreview();

        // Darkens the preview with black at alpha 128 of 255, about half strength, so the icon and
        // title stay readable on top of it.
        preview.setOverlayColor(Color.BLACK);
        preview.setOverlayAlpha(128);

        AppNode appNode = AppNodeFactory.create(task.getApp());
        IconLoader.getInstance().loadIcon(icon, appNode, null);
        name.setText(task.getTitle());
    }

    public Task getTask() {
        return task;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        preview = (PaxImageView) findViewById(ViewResourceIds.view_edge_taskbar_item_preview);
        icon = (PaxImageView) findViewById(ViewResourceIds.view_edge_taskbar_item_icon);
        name = (TextView) findViewById(ViewResourceIds.view_edge_taskbar_item_name);
    }

    public void setTask(Task task) {
        // Clearing first also covers setTask(null), which leaves an empty entry with no pending
        // load.
        clear();

        this.task = task;

        if (task != null) {
            bindTask();
        }
    }

    public EdgeTaskbarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
