/*
 * Shows an application's icon and name in a LinearLayout. onFinishInflate looks up the two child
 * views, so bindApplication only works after inflation. bindApplication asks the given image
 * loader to load the icon URI into the image view, passing the platform default app icon as
 * placeholder, and then sets the name text.
 */
package com.seltevio.access.ui.files.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.ApplicationItem;
import unnamed.DrawableHelper;
import unnamed.ImageLoader;

public class FileApplicationView extends LinearLayout {

    private ImageView imageView;
    private TextView nameView;

    public FileApplicationView(Context context) {
        super(context);
    }

    public FileApplicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileApplicationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Until this runs, both fields are null and bindApplication would throw a
        // NullPointerException.
        imageView = (ImageView) findViewById(R.id.view_file_application_image);
        nameView = (TextView) findViewById(R.id.view_file_application_name);
    }

    public void bindApplication(ApplicationItem application, ImageLoader imageLoader) {

        Drawable placeholder = DrawableHelper.getDrawable(getContext(), android.R.drawable.sym_def_app_icon);
        ImageLoader.ImageRequest request = new ImageLoader.ImageRequest(application.getIconUri());
        imageLoader.load(imageView, request, placeholder);

        String name = application.getName();
        nameView.setText(name);

    }

}
