/*
 * Hosts the task switcher list. onCreate builds the adapter from the arguments set by newInstance,
 * onViewCreated wires the view, and onDestroy undoes the registrations. The attaching context must
 * implement TaskSwitcherListener, since onAttach casts it and each selection, dismissal and
 * background touch is reported through it. Choosing a window or task activates it through the
 * client API and reports false, while an empty list or a background touch reports true. Analytics
 * records each selection, close and way of hiding, and times the task bar's active period between
 * resume and pause.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.ui.remote.tasks.TaskAdapter;
import com.seltevio.access.ui.remote.tasks.TaskSwitcher;
import com.seltevio.access.ui.remote.tasks.TaskView;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

public class TaskSwitcherFragment extends Fragment {

    /**
     * The host implements this. The boolean is true for an empty list or a background touch, and
     * false after a window or task is chosen.
     */
    public interface TaskSwitcherListener {
        public void onTaskSwitcherVisibilityChanged(TaskSwitcherFragment f, boolean visible);
        public void onTaskSwitcherDismissed(TaskSwitcherFragment f);
    }

    /**
     * Set in onAttach and used by every callback below, so none of them may fire before attach.
     */
    public TaskSwitcherListener listener;
    /**
     * Fetched when the fragment object is constructed, before any lifecycle call.
     */
    public final ClientApi clientApi = ComponentFactory.getInstance().getClientApi();
    /**
     * A single observer instance is kept so that onDestroy can unregister the same object.
     */
    public final RecyclerView.AdapterDataObserver recyclerListener = new TaskAdapterObserver();
    public final Analytics analytics = Analytics.getInstance();

    /**
     * Null until onCreate. After that it is shared by the switcher view and the observer.
     */
    public TaskAdapter adapter;

    public class TaskAdapterObserver extends RecyclerView.AdapterDataObserver {

        public TaskAdapterObserver() {
            super();
        }

        @Override
        public void onChanged() {
            int itemCount = adapter.getItemCount();
            // Only an empty list is reported; a change that leaves items in the list produces no
            // callback.
            if (itemCount == 0) {
                listener.onTaskSwitcherVisibilityChanged(TaskSwitcherFragment.this, true);
            }
        }
    }

    public static TaskSwitcherFragment newInstance(Uri desktopUri, boolean showDashboardButton, boolean showExpandedTaskTitle) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putParcelable("desktop-uri", desktopUri);
        args.putBoolean("show-dashboard-button", showDashboardButton);
        args.putBoolean("show-expanded-task-title", showExpandedTaskTitle);
        TaskSwitcherFragment result = new TaskSwitcherFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onAttach(Context context) {
        PLog.i("TaskSwitcherFragment", "[onAttach]");
        super.onAttach(context);
        // Throws ClassCastException if the context does not implement the nested listener.
        listener = (TaskSwitcherFragment.TaskSwitcherListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("TaskSwitcherFragment", "[onCreate]");
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        Uri desktopUri = (Uri)requireArguments().getParcelable("desktop-uri");
        boolean showDashboardButton = requireArguments().getBoolean("show-dashboard-button");
        boolean showExpandedTaskTitle = requireArguments().getBoolean("show-expanded-task-title");
        adapter = new TaskAdapter(requireActivity(), desktopUri, showDashboardButton, showExpandedTaskTitle);
        // The observer is added before the adapter's own register call, and onDestroy undoes the
        // two in reverse order.
        adapter.registerAdapterDataObserver(recyclerListener);
        adapter.register();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PLog.i("TaskSwitcherFragment", "[onCreateView]");
        return inflater.inflate(LayoutRes.fragment_task_switcher, container, false);
    }

    @Override
    public void onDestroy() {
        PLog.i("TaskSwitcherFragment", "[onDestroy]");
        super.onDestroy();
        adapter.unregister();
        adapter.unregisterAdapterDataObserver(recyclerListener);
        // The loader is a shared instance, so this release and clear reaches beyond this fragment.
        WindowImageLoader.getInstance().release();
        WindowImageLoader.getInstance().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause caused by a configuration change, such as rotation, leaves the timed event
        // running.
        if (!requireActivity().isChangingConfigurations()) {
            analytics.endTimedEvent(AnalyticsEvent.TASKBAR_ACTIVE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This pairs with onPause: after a configuration change the event is still active, so it
        // is not restarted and the timing goes on.
        if (!analytics.isTimedEventActive(AnalyticsEvent.TASKBAR_ACTIVE)) {
            analytics.startTimedEvent(AnalyticsEvent.TASKBAR_ACTIVE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("TaskSwitcherFragment", "[onViewCreated]");
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the down action reports. Returning true for every event consumes the whole
                // gesture, so views under the background never see it.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.HIDDEN_VIA, "ActionBarButton");
                    listener.onTaskSwitcherVisibilityChanged(TaskSwitcherFragment.this, true);
                }
                return true;
            }
        });
        // The thumbnail size and placeholder are set before the adapter is attached to the
        // switcher.
        updateWindowThumbnails();
        TaskSwitcher switcher = (TaskSwitcher)view.findViewById(ViewResourceIds.view_task_switcher);
        switcher.setAdapter(adapter);
        switcher.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                View view = holder.itemView;
                // A recycled task view drops its task and badge, so it shows no stale data when it
                // is reused.
                if (view instanceof TaskView) {
                    TaskView taskView = (TaskView)view;
                    taskView.setTask(null);
                    taskView.setBadgeLabel("");
                }
            }
        });
        // Qualified with its package because the nested TaskSwitcherListener above would otherwise
        // shadow this separate type.
        switcher.setTaskSwitcherListener(new unnamed.TaskSwitcherListener() {
            @Override
            public void onAppLauncherSelected(TaskSwitcher source) {
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.ITEM_SELECTED, "AppLauncher");
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.HIDDEN_VIA, "ItemSelected");
                // Choosing the app launcher dismisses the switcher instead of reporting a
                // visibility change.
                listener.onTaskSwitcherDismissed(TaskSwitcherFragment.this);
            }

            @Override
            public void onWindowClosed(TaskSwitcher source, Window_proto.Window window) {
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.ITEM_CLOSED, "Window");
                // Closing a window or an app leaves the switcher shown; no listener call follows.
                clientApi.closeWindow(window);
            }

            @Override
            public void onAppClosed(TaskSwitcher source, App_proto.App application) {
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.ITEM_CLOSED, "App");
                clientApi.closeApplication(application);
            }

            @Override
            public void onWindowSelected(TaskSwitcher source, Window_proto.Window window) {
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.ITEM_SELECTED, "Window");
                clientApi.activateWindow(window);
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.HIDDEN_VIA, "ItemSelected");
                listener.onTaskSwitcherVisibilityChanged(TaskSwitcherFragment.this, false);
            }

            @Override
            public void onTaskSelected(TaskSwitcher source, Task task) {
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.ITEM_SELECTED, "App");
                // A task with no windows activates nothing but still reports false. Otherwise its
                // first window is activated.
                if (!task.getWindows().isEmpty()) {
                    Window_proto.Window window = task.getWindows().get(0);
                    clientApi.activateWindow(window);
                }
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.HIDDEN_VIA, "ItemSelected");
                listener.onTaskSwitcherVisibilityChanged(TaskSwitcherFragment.this, false);
            }
        });
        ViewExtensionsKt.doOnApplyWindowInsets(
                view.findViewById(ViewResourceIds.view_task_list),
                (v, windowInsets, initialState) -> {
                    // The bottom system inset becomes bottom padding and is added to the toolbar
                    // height, e.g. a 48 px inset plus a 56 px toolbar gives a 104 px height.
                    int bottom = windowInsets.getSystemWindowInsetBottom();
                    v.setPadding(0, 0, 0, bottom);
                    ViewExtensionsKt.updateSize(
                            v,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int)(bottom + getResources().getDimension(DimenIds.toolbar_height)));
                    return windowInsets;
                });
    }

    /**
     * Fits thumbnails inside the border drawable by subtracting its padding from the dimension
     * sizes. For example, 200x150 px with 4 px padding on each side gives 192x142.
     */
    public final void updateWindowThumbnails() {
        int width = getResources().getDimensionPixelSize(DimenIds.window_thumbnail_width);
        int height = getResources().getDimensionPixelSize(DimenIds.window_thumbnail_height);
        Drawable background = ResourceColors.getDrawable(requireActivity(), DrawableIds.window_thumbnail_border);
        Rect padding = new Rect();
        // getPadding returns false when the drawable has no padding, which leaves both sizes
        // unchanged.
        if (background.getPadding(padding)) {
            width -= padding.left + padding.right;
            height -= padding.top + padding.bottom;
        }
        // The loader gets the reduced size, so loaded thumbnails match the placeholder built
        // below.
        WindowImageLoader.getInstance().setThumbnailSize(width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap applicationIcon = BitmapFactory.decodeResource(getResources(), DrawableIds.application);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Centers the icon on the blank bitmap. A 48 px icon in a 192 px width is drawn at x =
        // (192 − 48) / 2 = 72, and an icon larger than the bitmap gets a negative offset and is
        // cropped.
        canvas.drawBitmap(applicationIcon, ((float)(width - applicationIcon.getWidth()) / 2), ((float)(height - applicationIcon.getHeight()) / 2), paint);
        WindowImageLoader.getInstance().setDefaultThumbnail(new BitmapDrawable(getResources(), bitmap));
    }
}
