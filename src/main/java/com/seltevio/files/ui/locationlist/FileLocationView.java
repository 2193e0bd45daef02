/*
 * Shows one location row with an icon, a name, an optional status line and an optional drop-down
 * arrow. The selection highlight follows the item's active flag. setSelected is overridden to do
 * nothing, so only bindItem, setArrowVisible and setSelectedDirect change selection, by calling
 * the superclass directly. getWeight adds a correction that callers can set.
 */
package com.seltevio.files.ui.locationlist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.DrawableIds2;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceIds;

public class FileLocationView extends FileView {

    private ImageView iconView;
    private TextView labelView;
    private TextView statusView;

    /**
     * Added to the base weight; for example, a base of 3 with a correction of 2 gives 5. The
     * default of 0 leaves the weight unchanged.
     */
    private int weightCorrection = 0;

    public FileLocationView(Context context) {
        super(context);
    }

    public FileLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(ResourceIds.view_file_location_image);
        labelView = findViewById(ResourceIds.view_file_location_label);
        statusView = findViewById(ResourceIds.view_file_location_status);
    }

    @Override
    public void bindItem(FileItem fileItem, FilesDragImageProvider pasteConfig) {
        labelView.setText(fileItem.getName());
        iconView.setImageURI(fileItem.getIconUri());

        final String status = fileItem.getStatus();
        statusView.setText(status);
        // A null or empty status hides the line with GONE, so it takes no space in the row.
        statusView.setVisibility(TextUtils.isEmpty(status) ? GONE : VISIBLE);

        // Calls the superclass because this class's own setSelected ignores every call.
        super.setSelected(fileItem.isActive());
    }

    @Override
    public int getWeight() {
        return super.getWeight() + weightCorrection;
    }

    public void setArrowVisible(boolean shouldShow) {
        if (shouldShow) {
            // Puts the arrow at the right end of the label, with a 10-pixel gap.
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds2.ic_arrow_drop_down_black_24dp, 0);
            labelView.setCompoundDrawablePadding(10);
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Showing or hiding the arrow always clears the selection highlight.
        super.setSelected(false);
    }

    public void setSelectedDirect(boolean selected) {
        super.setSelected(selected);
    }

    public void setWeightCorrection(int weightCorrection) {
        this.weightCorrection = weightCorrection;
    }

    @Override
    public void setSelected(boolean selected) {
        // Outside selection changes are ignored; use setSelectedDirect instead.
    }
}
