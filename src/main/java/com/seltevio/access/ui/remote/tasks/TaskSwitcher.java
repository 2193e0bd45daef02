/*
 * Horizontal RecyclerView strip of tasks that reports the user's choices to a TaskSwitcherListener
 * and can open a popup list of one task's windows. setAdapter wires the TaskAdapter's expand,
 * collapse, activate, close and dashboard callbacks to the single popup field and to the listener.
 * The popup is a ListPopupWindow anchored on a TaskView; dismissing it clears its list and posts a
 * refresh of that task back into the strip. A touch going down anywhere in the switcher, or the
 * switcher detaching from its window, dismisses a showing popup.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.Task;
import unnamed.TaskSwitcherListener;
import unnamed.ViewResourceIds;

/**
 * Task switcher widget based on {@link RecyclerView}.
 */
public class TaskSwitcher extends FrameLayout {

    public TaskAdapter adapter;
    public RecyclerView recyclerView;
    public TaskPopupWindow popup;
    /**
     * The popup field is checked when this runs, not when it is posted, because a collapse may
     * have dismissed and cleared it in between.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (popup != null) {
                popup.dismiss();
            }
        }
    };

    public TaskSwitcherListener listener;

    //region Init

    public TaskSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaskSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The cast requires the view with this id to be a RecyclerView; setAdapter, postRefresh
        // and setRecyclerListener all use this field, so they must run after inflation.
        recyclerView = (RecyclerView) findViewById(ViewResourceIds.view_task_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Sets the list to scroll horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    //endregion

    //region Event Processing

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The method always returns false, so the touched child still receives the
                // gesture; the dismissal is posted to run after this event has been dispatched.
                if (popup != null && popup.isShowing()) {
                    post(dismissRunnable);
                }
                break;
            default:
                break;
        }

        return false;
    }

    //endregion


    //region Getters & setters
    public void setAdapter(TaskAdapter adapter) {
        // Must be called after onFinishInflate, because its last step hands the adapter to
        // recyclerView.
        this.adapter = adapter;

        adapter.setExpandListener(new TaskView.OnExpandWindowsListener() {
            public void onExpandWindows(TaskView taskView) {
                // A popup that is still showing is reused even if a different TaskView asks to
                // expand, so it stays tied to its anchor until it closes or a collapse clears it.
                if (popup == null || !popup.isShowing()) {
                    popup = new TaskPopupWindow(taskView);
                }

                popup.show();
            }
        });
        adapter.setCollapseListener(new TaskView.OnCollapseWindowsListener() {
            public void onCollapseWindows(TaskView taskView) {
                if (popup != null) {
                    // Clearing the field after dismissing means the next expand builds a new popup
                    // anchored on whichever TaskView asks.
                    popup.dismiss();
                    popup = null;
                }
            }
        });
        adapter.setActivateListener(new TaskAdapter.TaskActivateListener() {
            public void onTaskActivate(TaskAdapter adapter, Task task) {
                if (listener != null && task != null) {
                    listener.onTaskSelected(TaskSwitcher.this, task);
                }
            }
        });
        adapter.setCloseListener(new TaskAdapter.TaskCloseListener() {
            public void onTaskClose(TaskAdapter adapter, Task task) {
                if (listener != null && task != null) {
                    App_proto.App app = task.getApp();
                    // An app without an id is not closed at all. Otherwise a non-closable app is
                    // handled by closing each of its windows in turn, so a task with three windows
                    // gives three onWindowClosed calls, and any other app gets a single
                    // onAppClosed.
                    if (!app.hasAppId()) {
                        return;
                    }

                    if (app.hasNonClosable() && app.getNonClosable()) {
                        for (Window_proto.Window window : task.getWindows()) {
                            listener.onWindowClosed(TaskSwitcher.this, window);
                        }
                    } else {
                        listener.onAppClosed(TaskSwitcher.this, task.getApp());
                    }
                }
            }
        });
        adapter.setDashboardListener(new TaskAdapter.DashboardListener() {
            public void onDashboardClick(TaskAdapter adapter) {
                if (listener != null) {
                    listener.onAppLauncherSelected(TaskSwitcher.this);
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }

    public final void refreshTask(Task task) {
        if (adapter != null) {
            adapter.onTaskChanged(task);
        }
    }

    /**
     * Deferred through the RecyclerView's message queue, so the refresh happens after the current
     * call, such as a popup dismissal, has finished.
     */
    public final void postRefresh(final Task task) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                refreshTask(task);
            }
        });
    }

    public void setRecyclerListener(RecyclerView.RecyclerListener listener) {
        recyclerView.setRecyclerListener(listener);
    }

    public void setTaskSwitcherListener(TaskSwitcherListener listener) {
        this.listener = listener;
    }
    //endregion

    //region Window Popup

    public class TaskPopupWindow extends ListPopupWindow {
        public final Context context;
        public final Task task;

        public TaskPopupWindow(TaskView task) {
            this(task.getContext(), task);
        }

        public TaskPopupWindow(Context context, TaskView anchor) {
            super(context);

            this.context = context;
            // The task is captured once here, so the popup keeps listing this task's windows even
            // if the anchor's task changes later.
            this.task = anchor.getTask();

            setBackgroundDrawable(null);
            setAnchorView(anchor);
            // Shifts the popup up by a quarter of the anchor's height, so an anchor 80 px tall
            // gives -20; an anchor not yet laid out has height 0 and gives no shift.
            setVerticalOffset(-anchor.getHeight() / 4);
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        }

        @Override
        public void show() {
            // A popup already on screen is left as it is, so repeated expand calls do not rebuild
            // its adapter or listeners.
            if (isShowing()) {
                return;
            }

            final WindowListAdapter adapter = new WindowListAdapter(context);
            adapter.setTask(task);
            adapter.setActivateListener(new WindowListAdapter.OnWindowActivateListener() {
                public void onWindowActivate(WindowListAdapter adapter, Window_proto.Window window) {
                    if (listener != null) {
                        listener.onWindowSelected(TaskSwitcher.this, window);
                    }
                }
            });
            adapter.setCloseListener(new WindowListAdapter.OnWindowCloseListener() {
                public void onWindowClose(WindowListAdapter adapter, Window_proto.Window window) {
                    if (listener != null) {
                        listener.onWindowClosed(TaskSwitcher.this, window);
                    }
                }
            });
            setAdapter(adapter);
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Detaches the task from the list and asks the switcher to redraw this task
                    // after the popup is gone.
                    adapter.setTask(null);
                    getOuterSwitcher().postRefresh(task);
                }
            });

            super.show();

            // The list view is read only after super.show(), since ListPopupWindow creates it when
            // shown; rows stack from the bottom with no dividers.
            final ListView listView = getListView();
            listView.setStackFromBottom(true);
            listView.setDivider(null);
            listView.setRecyclerListener(new AbsListView.RecyclerListener() {
                @Override
                public void onMovedToScrapHeap(View view) {
                    // Clears the window of each WindowView moved to the scrap heap, so a recycled
                    // row holds no stale window.
                    if (view instanceof WindowView) {
                        ((WindowView) view).setWindow(null);
                    }
                }
            });
        }

        final TaskSwitcher getOuterSwitcher() {
            return TaskSwitcher.this;
        }
    }

    //endregion
}
