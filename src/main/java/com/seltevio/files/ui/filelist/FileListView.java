/*
 * A file row that binds a FileItem into name, size, date and thumbnail views and uses a
 * BlinkingDrawable as its background. All touch and generic motion events go through a
 * GestureDetector, which turns them into tap, confirmed click, double tap, long press and context
 * click, forwarded to FileListListener. Checked items are shown activated with a check icon, and
 * draw paints an overlay over them. Subclasses change the layout through isGridLayout and extend
 * bindItem.
 */
package com.seltevio.files.ui.filelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.text.DateFormat;
import java.util.Date;

import unnamed.BlinkingDrawable;
import unnamed.DrawableIds2;
import unnamed.FileSizeFormatter;
import unnamed.FilesDragImageProvider;
import unnamed.IdRes;
import unnamed.Preconditions;
import unnamed.StyleRes;
import unnamed.StyleableRes;
import unnamed.ViewColorUtils;

public class FileListView extends FileView
{
    /**
     * Uses the default locale's short date style.
     */
    public final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    public final BlinkingDrawable blinkEffect;
    public final GestureDetector gestureDetector;

    public FileItem fileItem;
    public TextView dateText;
    public TextView nameText;
    public TextView sizeText;
    public ImageView thumbnail;
    public FileListListener listener;

    public interface FileListListener
    {
        void onItemDoubleTap(FileListView view);

        void onItemTapUp(FileListView view);

        void onItemClick(FileListView view);

        void onItemLongPress(FileListView view);
    }

    public FileListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleableRes.FileListView, defStyle, defStyle);
        int blinkingResId = styledAttrs.getResourceId(StyleableRes.FileListView_blinkingBackground, 0);
        int blinkingColor = styledAttrs.getColor(StyleableRes.FileListView_blinkingColor, 0);
        int duration = styledAttrs.getInt(StyleableRes.FileListView_blinkingDuration, 0);
        // All values are read before recycle. The colour and duration default to 0 when they are
        // not set.
        styledAttrs.recycle();
        // blinkingBackground is required: a missing attribute yields 0 and fails this check.
        Preconditions.check(blinkingResId != 0, "You must declare \"blinkingBackground\" attribute for this view in xml");
        this.blinkEffect = new BlinkingDrawable(context, blinkingResId, blinkingColor, duration);
        // The blinking drawable replaces the row background, so startBlinking animates the whole
        // row.
        ViewColorUtils.setBackground(this, blinkEffect);
        setLongClickable(true);
        gestureDetector = new GestureDetector(context, new GestureHandler());
    }

    public FileListView(Context context, AttributeSet attrs)
    {
        // The two-argument constructor uses the ItemListFile style as the default.
        this(context, attrs, StyleRes.ItemListFile);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        thumbnail = (ImageView)findViewById(IdRes.view_file_list_image);
        nameText = (TextView)findViewById(IdRes.view_file_list_label);
        sizeText = (TextView)findViewById(IdRes.view_file_list_size);
        dateText = (TextView)findViewById(IdRes.view_file_list_date);
        FontUtils.applyFontStyle(sizeText, FontUtils.FontStyle.LIGHT);
        FontUtils.applyFontStyle(dateText, FontUtils.FontStyle.LIGHT);
    }

    @Override
    public void bindItem(FileItem fileItem, FilesDragImageProvider imageProvider)
    {
        this.fileItem = fileItem;
        nameText.setText(fileItem.getName());
        // Size is shown only for editable items and the date only for mounted ones. Otherwise the
        // text is set to empty so a reused row does not keep old values.
        if (fileItem.isEditable())
        {
            String size = FileSizeFormatter.formatFileSize(getContext(), fileItem.getSizeOnDisk());
            sizeText.setText(size);
        }
        else
            sizeText.setText("");

        if (fileItem.isMounted())
        {
            Date date = fileItem.getModifiedDate();
            dateText.setText(dateFormat.format(date));
        }
        else
            dateText.setText("");

        if (fileItem.isChecked())
        {
            // A checked row shows the check icon instead of a thumbnail. Grid rows use the large
            // check icon.
            setActivated(true);
            thumbnail.setImageResource(isGridLayout() ? DrawableIds2.files_edit_check_large : DrawableIds2.files_edit_check);
        }
        else
        {
            setActivated(false);
            FilesDragImageProvider.DragItem dragItem = new FilesDragImageProvider.DragItem(fileItem, isGridLayout());
            // Clears any image left from an earlier binding before the provider fills the
            // thumbnail.
            thumbnail.setImageDrawable(null);
            imageProvider.loadInto(thumbnail, dragItem, fileItem.getDefaultIcon());
        }
    }

    public boolean isGridLayout()
    {
        return false;
    }

    public void startBlinking()
    {
        blinkEffect.startBlinking();
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        final FileItem selectable = getFileItem();
        // The overlay is drawn only when isBehaviorAllowed is true and the bound item is checked.
        // It covers the full view area.
        if (isBehaviorAllowed() && selectable.isChecked())
            canvas.drawRect(0, 0, getWidth(), getHeight(), getOverlayPaint());
    }

    public TextView getTextDate()
    {
        return dateText;
    }

    public TextView getTextSize()
    {
        return sizeText;
    }

    public FileItem getFileItem()
    {
        return fileItem;
    }

    public void setListener(FileListListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning the detector's result replaces View's own click and long-click handling, so
        // all taps reach the listener through GestureHandler.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return gestureDetector.onGenericMotionEvent(event);
    }

    public class GestureHandler extends GestureDetector.SimpleOnGestureListener
    {
        public GestureHandler()
        {
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Claiming the down event is what makes the detector receive the rest of the gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // This fires on every tap, including the first tap of a double tap. A single tap
            // therefore produces tap up and then click, and a double tap produces tap up and then
            // double tap.
            if (listener != null)
                listener.onItemTapUp(FileListView.this);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // Fires only after the double-tap timeout passes without a second tap.
            if (listener != null)
                listener.onItemClick(FileListView.this);
            return true;
        }

        @Override
        public boolean onContextClick(MotionEvent event)
        {
            if (listener != null)
            {
                // Opens the view's context menu at the pointer position instead of calling the
                // listener. It still requires a listener to be set.
                showContextMenu(event.getX(), event.getY());
                return true;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            if (listener != null)
                listener.onItemDoubleTap(FileListView.this);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            if (listener != null)
                listener.onItemLongPress(FileListView.this);
        }
    }
}
