/*
 * Expanded card for one task: app icon, title, close button and a list of the task's windows, with
 * a sign shown when none remain. bind looks the task up in the session for the desktop Uri and
 * starts a TaskWindowsAdapter; the adapter runs only while both desktopUri and task are set, is
 * torn down on detach or rebinding, and is started again when the view is reattached. A data
 * observer refreshes the views on each whole-data change and reports onNoWindows when the list is
 * empty, and the adapter's missing-task callback becomes onClose. Swipes on the list report
 * dismissed windows, taps report the clicked window, and the close button reports the task's app.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import unnamed.AppNode;
import unnamed.AppNodeFactory;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.IconLoader;
import unnamed.ResourceColors;
import unnamed.SessionRegistry;
import unnamed.Task;
import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class TaskView extends FrameLayout {

    public RecyclerView windowsList;
    public ImageButton closeButton;
    public ImageView icon;
    public TextView title;
    public View noWindowsSign;

    public Task task;
    public Uri desktopUri;

    public TaskListener listener;

    public TaskWindowsAdapter adapter;
    /**
     * A single observer instance is reused for every adapter, so detachAdapter unregisters the
     * same object that startAdapter registered.
     */
    public WindowsDataObserver dataObserver = new WindowsDataObserver();
    /**
     * Set by attachTouchListener during inflation; onAttachedToWindow and onDetachedFromWindow use
     * it, so inflation must complete before the view is attached.
     */
    public RecyclerView.OnScrollListener itemTouchListener;

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void startAdapter() {
        // Does nothing while an adapter is already running, or until both a desktop Uri and a task
        // are known.
        if (adapter != null || desktopUri == null || task == null) return;

        adapter = new TaskWindowsAdapter(getContext(), desktopUri, task.getId(), new TaskbarAdapterListener());
        adapter.register();
        adapter.registerAdapterDataObserver(dataObserver);

        // Applies the new adapter to the list at once if inflation has already happened; otherwise
        // onFinishInflate does it.
        updateViews();
    }

    public final void attachTouchListener() {
        // The same SwipeTouchListener handles touches and supplies the scroll listener, so both
        // work on one shared gesture state for windowsList.
        SwipeTouchListener appListAdapter = new SwipeTouchListener(windowsList, new WindowSelectionListener());
        windowsList.setOnTouchListener(appListAdapter);
        itemTouchListener = appListAdapter.createScrollListener();
    }

    public final void detachAdapter() {
        if (adapter == null) return;

        // Teardown runs in the reverse order of startAdapter: the observer is removed before the
        // adapter unregisters itself.
        adapter.unregisterAdapterDataObserver(dataObserver);
        adapter.unregister();
        adapter = null;
    }

    public void bind(Uri desktopUri, String identifier) {
        detachAdapter();

        this.desktopUri = desktopUri;
        // The session for the Uri is used without a null check, so one must exist; if getTask
        // yields null, startAdapter does nothing and the views keep what they showed before.
        task = SessionRegistry.getInstance().getSession(this.desktopUri).getTasks().getTask(identifier);

        startAdapter();
    }

    // Default preview: the application icon centred in a bitmap the size of a thumbnail without its border padding
    public final void prepareDefaultPreview() {
        Rect outPadding = new Rect();
        // Same computation as the taskbar's default preview but with the task window dimensions;
        // both write the shared WindowImageLoader, so the view inflated last decides the thumbnail
        // size and default image.
        int previewWidth = getResources().getDimensionPixelSize(DimenIds.task_window_preview_width);
        int previewHeight = getResources().getDimensionPixelSize(DimenIds.task_window_preview_height);

        Drawable border = ResourceColors.getDrawable(getContext(), DrawableIds.window_thumbnail_border);
        if (border.getPadding(outPadding)) {
            previewWidth -= outPadding.left + outPadding.right;
            previewHeight -= outPadding.top + outPadding.bottom;
        }

        WindowImageLoader.getInstance().setThumbnailSize(previewWidth, previewHeight);
        Bitmap bitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        Bitmap snapshot = BitmapFactory.decodeResource(getResources(), DrawableIds.application);
        Canvas canvas = new Canvas(bitmap);
        Paint rectPaint = new Paint();
        canvas.drawBitmap(snapshot,
                (previewWidth - snapshot.getWidth()) / 2f,
                (previewHeight - snapshot.getHeight()) / 2f,
                rectPaint);
        WindowImageLoader.getInstance().setDefaultThumbnail(new BitmapDrawable(getResources(), bitmap));
    }

    public final void updateViews() {
        // Either missing means there is nothing to show yet; the call that supplies the other half
        // calls this again.
        if (adapter == null || windowsList == null) return;

        // Setting the same adapter again would make RecyclerView reset and rebind every row, so it
        // is only set when it differs.
        if (windowsList.getAdapter() != adapter) {
            windowsList.setAdapter(adapter);
        }

        boolean hasWindows = adapter.getItemCount() != 0;
        // INVISIBLE rather than GONE keeps the sign's space in the layout, so the card does not
        // change size when the last window goes.
        noWindowsSign.setVisibility(hasWindows ? View.INVISIBLE : View.VISIBLE);
        title.setText(task.getTitle());
        AppNode appNode = AppNodeFactory.create(task.getApp());
        IconLoader.getInstance().loadIcon(icon, appNode, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        windowsList.addOnScrollListener(itemTouchListener);
        // detachAdapter dropped the adapter on the last detach, so reattaching starts a fresh one
        // for the same Uri and task.
        startAdapter();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowsList.removeOnScrollListener(itemTouchListener);
        detachAdapter();
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        prepareDefaultPreview();

        windowsList = (RecyclerView) findViewById(ViewResourceIds.view_task_windows_list);
        windowsList.setLayoutManager(new LinearLayoutManager(getContext()));
        closeButton = (ImageButton) findViewById(ViewResourceIds.view_close_app_button);
        closeButton.setOnClickListener(new CloseClickListener());
        icon = (ImageView) findViewById(ViewResourceIds.view_task_icon);
        title = (TextView) findViewById(ViewResourceIds.view_task_name);
        noWindowsSign = findViewById(ViewResourceIds.view_task_no_windows_sign);

        // Only has an effect if bind ran before inflation; in that case the adapter already exists
        // and is attached to the list here.
        updateViews();

        // Must follow the windowsList lookup above, since the swipe listener is built around that
        // RecyclerView.
        attachTouchListener();
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public final class TaskbarAdapterListener implements TaskWindowsAdapter.TaskMissingListener {
        @Override
        public void onTaskMissing() {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    public final class WindowSelectionListener implements SwipeTouchListener.SwipeCallbacks {
        @Override
        public boolean canSwipe(int position) {
            return true;
        }

        @Override
        public void onItemsDismissed(RecyclerView recyclerView, int[] positions) {
            // Dismissed positions come from the list rows and can run past the task's current
            // window list, so those are skipped instead of indexed.
            for (int position: positions) {
                if (position >= task.getWindows().size()) continue;

                Window window = task.getWindows().get(position);

                if (listener != null) {
                    listener.onWindowClosed(window);
                }
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, int position) {
            // The position indexes task.getWindows() directly, so the adapter rows are taken to
            // follow the order of that list.
            Window window = task.getWindows().get(position);
            if (listener != null) {
                listener.onWindowClicked(window);
            }
        }
    }

    public final class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAppClicked(task.getApp());
            }
        }
    }

    public final class WindowsDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // Only the whole-data onChanged notification is handled; item range notifications from
            // the adapter leave the views unchanged.
            updateViews();
            // Fires on each whole-data change that leaves zero rows, so a listener can receive
            // onNoWindows more than once.
            if (adapter.getItemCount() == 0) {
                if (listener != null) {
                    listener.onNoWindows();
                }
            }
        }
    }

    public interface TaskListener {
        void onWindowClicked(Window window);
        void onAppClicked(App app);
        void onWindowClosed(Window window);
        void onClose();
        void onNoWindows();
    }
}
