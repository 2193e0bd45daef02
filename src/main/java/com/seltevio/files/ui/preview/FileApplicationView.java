/*
 * Shows one application as an icon above or beside its name, with both child views looked up by id
 * in onFinishInflate. bindApplication must therefore run only after inflation. It hands the app's
 * icon URI to the supplied image provider, passing the platform's default app icon along with the
 * request, and then sets the name text.
 */
package com.seltevio.files.ui.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.files.ui.filesmodel.AppModel;

import unnamed.FilesDragImageProvider;
import unnamed.ResourceColors;
import unnamed.ResourceIds;

public class FileApplicationView extends LinearLayout {

    public ImageView appIcon;
    public TextView appName;

    public FileApplicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileApplicationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindApplication(final AppModel application, FilesDragImageProvider config) {
        Drawable activityIcon = ResourceColors.getDrawable(getContext(), android.R.drawable.sym_def_app_icon);
        FilesDragImageProvider.DragItem iconRequest = new FilesDragImageProvider.DragItem(application.getIconUri());
        config.loadInto(appIcon, iconRequest, activityIcon);

        String label = application.getAppName();
        appName.setText(label);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups assume the inflated layout contains these ids. If either id is missing,
        // findViewById returns null and bindApplication fails on that field.
        appIcon = (ImageView) findViewById(ResourceIds.view_file_application_image);
        appName = (TextView) findViewById(ResourceIds.view_file_application_name);
    }
}
