/*
 * Shows one remote window as a thumbnail with a title and a close button. setWindow binds the
 * window and cancels any thumbnail load started for the previous one. Clicks on the image and the
 * close button report this view to the activate and close listeners, which then read the window
 * through getRemoteWindow. Child views are found in onFinishInflate, so the view must come from a
 * layout.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class WindowView extends RelativeLayout {

    public ImageView thumbnailView;
    public TextView titleLabel;

    public OnCloseWindowListener closeListener;
    public OnActivateWindowListener activateListener;

    public Window_proto.Window window;

    public Window_proto.Window getRemoteWindow() {
        return window;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The thumbnail sits inside a WindowThumbnailView, and clicks are taken on its inner image
        // view.
        WindowThumbnailView thumbnailContainer = findViewById(ViewResourceIds.view_thumbnail_image);
        thumbnailView = thumbnailContainer.getThumbnailView();

        titleLabel = findViewById(ViewResourceIds.view_window_label);

        thumbnailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activateListener != null) {
                    activateListener.onActivateWindow(WindowView.this);
                }
            }
        });

        findViewById(ViewResourceIds.view_close_window_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onCloseWindow(WindowView.this);
                }
            }
        });
    }

    public void setOnActivateWindowListener(OnActivateWindowListener handler) {
        activateListener = handler;
    }

    public void setOnCloseWindowListener(OnCloseWindowListener handler) {
        closeListener = handler;
    }

    public void setWindow(Window_proto.Window window) {
        // A pending load for the previous window is cancelled so its result cannot land on this
        // view after the new window is set.
        if (this.window != null) {
            WindowImageLoader.getInstance().cancel(thumbnailView);
        }

        this.window = window;
        // A null window clears both the title and the image.
        if (window == null) {
            titleLabel.setText("");
            thumbnailView.setImageBitmap(null);
        } else {
            titleLabel.setText(window.getTitle());

            WindowImageLoader.getInstance().loadWindow(thumbnailView, window);
        }
    }

    // region Constructor
    public WindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }
    // endregion

    public interface OnActivateWindowListener {
        void onActivateWindow(WindowView view);
    }

    public interface OnCloseWindowListener {
        void onCloseWindow(WindowView view);
    }
}
