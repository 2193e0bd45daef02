/*
 * Shows a file's preview image, name, size and last-modified date in a LinearLayout.
 * onFinishInflate finds the children and gives the size and date texts a light style, so bindFile
 * must be called after inflation. bindFile loads the preview through the given image loader with a
 * large default file drawable as placeholder. It also makes a tap on the image open the file,
 * hides the size row when the file reports no size, and prints the date in the default locale's
 * short format.
 */
package com.seltevio.access.ui.files.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.R;

import java.text.DateFormat;
import java.util.Date;

import unnamed.DrawableHelper;
import unnamed.FileItem;
import unnamed.FileSizeFormatter;
import unnamed.ImageLoader;
import unnamed.TextStyler;

public class FileInfoView extends LinearLayout {

    private ImageView imageView;
    private TextView nameView;
    private View sizeContainer;
    private TextView sizeView;
    private TextView modifiedView;

    public FileInfoView(Context context) {
        super(context);
    }

    public FileInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ImageView) findViewById(R.id.view_file_preview_image);
        nameView = (TextView) findViewById(R.id.view_file_preview_name);
        sizeContainer = findViewById(R.id.view_file_preview_size_container);
        sizeView = (TextView) findViewById(R.id.view_file_preview_size);
        modifiedView = (TextView) findViewById(R.id.view_file_preview_modified);

        TextStyler.apply(sizeView, TextStyler.TextStyle.LIGHT);
        TextStyler.apply(modifiedView, TextStyler.TextStyle.LIGHT);
    }

    /**
     * file is final because the click listener captures it; each bind replaces the previous
     * listener, so a tap opens the most recently bound file.
     */
    public void bindFile(final FileItem file, ImageLoader imageLoader) {

        ImageLoader.ImageRequest request = new ImageLoader.ImageRequest(file, true);
        Drawable placeholder = DrawableHelper.getDrawable(getContext(), R.drawable.files_file_default_large);
        imageLoader.load(imageView, request, placeholder);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                file.open();
            }
        });

        nameView.setText(file.getName());

        // GONE also removes the row from layout, not just from sight; the size text below is still
        // set either way.
        sizeContainer.setVisibility(
                file.hasSize() ? View.VISIBLE : View.GONE);

        String size = FileSizeFormatter.format(getContext(), file.getSize());
        sizeView.setText(size);

        Date modified = file.getModified();
        // SHORT gives a date without a time of day, formatted for the default locale.
        DateFormat dateFormat = DateFormat.getDateInstance(java.text.DateFormat.SHORT);
        modifiedView.setText(dateFormat.format(modified));

    }

}
