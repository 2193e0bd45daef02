/*
 * Renders one row of a paste list. Each row shows the item's name, an optional formatted size, an
 * image loaded through the supplied ImageLoader, and a remove control. Child views are looked up
 * once in onFinishInflate, so bindItem can run only after inflation; after that it can be called
 * again each time the row is reused for another item. Clicks on the remove control go to the
 * listener set through setOnRemoveListener.
 */
package com.seltevio.access.ui.files.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.files.FileView;

import unnamed.FileItem;
import unnamed.FileSizeFormatter;
import unnamed.ImageLoader;
import unnamed.TextStyler;

public class FilePasteView extends FileView {

    private ImageView imageView;
    private TextView labelText;
    private TextView sizeText;
    private View removeButton;
    private OnClickListener removeListener;

    public FilePasteView(Context context) {
        this(context, null);
    }

    public FilePasteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilePasteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ImageView) findViewById(R.id.view_file_list_image);

        labelText = (TextView) findViewById(R.id.view_file_list_label);

        sizeText = (TextView) findViewById(R.id.view_file_list_size);
        TextStyler.apply(sizeText, TextStyler.TextStyle.LIGHT);

        removeButton = findViewById(R.id.view_file_list_remove);
        // The button's click is passed on with this whole row as the source view, so the listener
        // can tell which row to remove. With no listener set, the click is dropped.
        removeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeListener != null) {
                    removeListener.onClick(FilePasteView.this);
                }
            }
        });
    }

    @Override
    public void bindItem(FileItem item, ImageLoader imageLoader) {
        labelText.setText(item.getName());
        if (item.hasSize()) {
            String size = FileSizeFormatter.format(getContext(), item.getSize());
            sizeText.setText(size);
        } else {
            // Clearing the text matters when the view is reused; otherwise a size from a
            // previously bound item would stay visible.
            sizeText.setText("");
        }

        ImageLoader.ImageRequest request = new ImageLoader.ImageRequest(item);
        imageLoader.load(imageView, request, item.getPlaceholderId());
    }

    public void setOnRemoveListener(OnClickListener listener) {
        removeListener = listener;
    }

}
