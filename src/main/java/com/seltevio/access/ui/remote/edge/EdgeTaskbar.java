/*
 * Shows the tasks of one remote desktop as a scrolling strip: a RecyclerView fed by a
 * TaskbarAdapter built for the current desktop Uri, with task selections passed on to an
 * ItemSelectionListener. The adapter exists only while a Uri is set; setDesktopUri stops the old
 * adapter before starting a new one, and bindAdapter attaches it whenever both the adapter and the
 * inflated list exist, so inflation and setting the Uri may happen in either order. Inflation also
 * builds the default window thumbnail that WindowImageLoader hands out while real previews load.
 */
package com.seltevio.access.ui.remote.edge;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.ResourceColors;
import unnamed.TaskbarAdapter;
import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class EdgeTaskbar extends FrameLayout {
    public RecyclerView taskList;

    public TaskbarAdapter adapter;

    public Uri desktopUri;

    public ItemSelectionListener listener;

    public EdgeTaskbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Rect();
        new Rect();
    }


    public EdgeTaskbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Rect();
        new Rect();
    }

    public final void startAdapter() {
        // Returns early when an adapter is already running, which keeps its observers from being
        // registered twice, or when no Uri has been given yet.
        if (adapter != null || desktopUri == null) return;

        adapter = new TaskbarAdapter(getContext(), desktopUri);
        adapter.setListener(new AdapterCallback());
        // These observers stay registered until stopAdapter calls unregisterObservers, so every
        // started adapter must be stopped before it is dropped.
        adapter.registerObservers();

        // Before inflation taskList is still null and this does nothing; onFinishInflate binds the
        // adapter later.
        bindAdapter();
    }

    public final void stopAdapter() {
        if (adapter == null) return;

        adapter.unregisterObservers();
        adapter = null;
    }

    // Default preview: the application icon centred in a bitmap the size of a thumbnail without its border padding
    public final void prepareDefaultPreview() {
        Rect outPadding = new Rect();
        // Worked example: a 200 by 120 pixel thumbnail whose border has 8 pixels of padding on
        // each side leaves a 184 by 104 pixel preview.
        int previewWidth = getResources().getDimensionPixelSize(DimenIds.edge_taskbar_task_preview_width);
        int previewHeight = getResources().getDimensionPixelSize(DimenIds.edge_taskbar_task_preview_height);

        Drawable border = ResourceColors.getDrawable(getContext(), DrawableIds.window_thumbnail_border);
        // getPadding returns false when the border has no padding, and the full thumbnail size is
        // kept.
        if (border.getPadding(outPadding)) {
            previewWidth -= outPadding.left + outPadding.right;
            previewHeight -= outPadding.top + outPadding.bottom;
        }

        // WindowImageLoader is a shared instance, so this size and the default thumbnail below
        // apply to every view that loads windows through it, not only this taskbar.
        WindowImageLoader.getInstance().setThumbnailSize(previewWidth, previewHeight);
        Bitmap bitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        Bitmap snapshot = BitmapFactory.decodeResource(getResources(), DrawableIds.application);
        Canvas canvas = new Canvas(bitmap);
        Paint rectPaint = new Paint();
        // Centres the icon: a 48 by 48 icon in a 184 by 104 preview is drawn at 68, 28. An icon
        // larger than the preview gets negative offsets and is cropped equally on both sides.
        canvas.drawBitmap(snapshot,
                (previewWidth - snapshot.getWidth()) / 2f,
                (previewHeight - snapshot.getHeight()) / 2f,
                rectPaint);
        WindowImageLoader.getInstance().setDefaultThumbnail(new BitmapDrawable(getResources(), bitmap));
    }

    public final void bindAdapter() {
        if (taskList == null) return;

        // adapter may still be null here, which leaves the list empty until startAdapter runs.
        taskList.setAdapter(adapter);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs on every inflation and overwrites the loader's shared default thumbnail and size
        // with this view's dimensions.
        prepareDefaultPreview();

        taskList = (RecyclerView) findViewById(ViewResourceIds.view_edge_taskbar_items);
        // The orientation is read once here, so a later configuration change only takes effect if
        // the view is inflated again.
        taskList.setLayoutManager(new LinearLayoutManager(getContext(), getLayoutOrientation(), false));

        bindAdapter();
    }

    private int getLayoutOrientation() {
        Configuration configuration = getContext().getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
    }

    public void setDesktopUri(Uri desktopUri) {
        // The previous adapter's observers are released before the field is replaced; passing null
        // stops the adapter without starting a new one.
        stopAdapter();

        this.desktopUri = desktopUri;

        startAdapter();
    }

    public void setListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public final class AdapterCallback implements TaskbarAdapter.TaskSelectListener {
        @Override
        public void onTaskSelected(String path) {
            // Requires setListener to have been called before the first selection, because
            // listener is used without a null check.
            listener.onItemSelected(path);
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(String path);
    }
}
