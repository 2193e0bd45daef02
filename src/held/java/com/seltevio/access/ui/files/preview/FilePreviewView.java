/*
 * Shows a preview of one file: a large image loaded through the given loader, with a default
 * drawable on failure, plus the name, the size and the modified date in short form. Every call to
 * showFile replaces all fields. The child views are looked up once after inflation, so showFile
 * must not run before that.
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

import unnamed.FileEntry;
import unnamed.FileImageLoader;
import unnamed.FileSizeFormatter;
import unnamed.FontUtils;

public class FilePreviewView extends LinearLayout {

    private ImageView imageView;
    private TextView nameText;
    private View sizeContainer;
    private TextView sizeText;
    private TextView modifiedText;

    public FilePreviewView(Context context) {
        super(context);
    }

    public FilePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilePreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.imageView = ((ImageView) findViewById(R.id.view_file_preview_image));
        this.nameText = (TextView) findViewById(R.id.view_file_preview_name);
        this.sizeContainer = findViewById(R.id.view_file_preview_size_container);
        this.sizeText = (TextView) findViewById(R.id.view_file_preview_size);
        this.modifiedText = (TextView) findViewById(R.id.view_file_preview_modified);

        // Only the size and the modified date get the light font. The name keeps the layout's
        // font.
        FontUtils.applyFont(this.sizeText, FontUtils.Font.LIGHT);
        FontUtils.applyFont(this.modifiedText, FontUtils.Font.LIGHT);
    }

    public void showFile(final FileEntry file, FileImageLoader imageLoader) {
        FileImageLoader.Request imageRequest = new FileImageLoader.Request(file, true);

        Drawable failImage = getResources().getDrawable(R.drawable.files_file_default_large);

        imageLoader.load(this.imageView, imageRequest, failImage);

        // Each call replaces the listener, so tapping the image opens the file shown most
        // recently.
        this.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                file.open();
            }
        });

        this.nameText.setText(file.getName());

        // The size text below is formatted even when its container is hidden, so getSize is called
        // for every file.
        this.sizeContainer.setVisibility(file.hasSize() ? View.VISIBLE : View.GONE);

        String sizeLabel = FileSizeFormatter.format(getContext(), file.getSize());
        this.sizeText.setText(sizeLabel);

        Date fileDate = file.getModifiedDate();
        // Uses the default locale's short date style, for example a numeric day, month and year.
        // The time of day is not shown.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        String date = dateFormat.format(fileDate);

        this.modifiedText.setText(date);
    }
}
