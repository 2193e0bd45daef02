/*
 * Lists the windows of one task, in reverse order of the task's window list. setTask moves a data
 * observer from the old task to the new one, so window changes refresh or invalidate the list.
 * Each row is a WindowView, and its activate and close clicks are forwarded with its window to the
 * adapter's listeners.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltevio.access.utils.protobuffers.Window_proto;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.Task;

public class WindowListAdapter extends BaseAdapter {

    public final LayoutInflater inflater;

    public Task task;

    public WindowListAdapter.OnWindowActivateListener activateListener;
    public WindowListAdapter.OnWindowCloseListener closeListener;

    public WindowListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Window_proto.Window getItem(int position) {
        // Without a task getCount is 0, so this default window is only a fallback.
        if (task == null) {
            return Window_proto.Window.getDefaultInstance();
        }

        List<Window_proto.Window> windows = task.getWindows();
        // Reverses the order: with 3 windows, position 0 is the last window and position 2 is the
        // first.
        return windows.get(windows.size() - 1 - position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setActivateListener(WindowListAdapter.OnWindowActivateListener handler) {
        activateListener = handler;
    }

    public void setCloseListener(WindowListAdapter.OnWindowCloseListener handler) {
        closeListener = handler;
    }

    public void setTask(Task task) {
        // The same task needs no rewiring. Otherwise the observer leaves the old task before
        // joining the new one, so only the current task's changes reach this adapter.
        if (this.task == task) {
            return;
        }

        if (this.task != null) {
            this.task.unregisterObserver(dataObserver);
        }

        this.task = task;
        if (task != null) {
            task.registerObserver(dataObserver);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return task == null ? 0 : task.getWindows().size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Listeners are attached only when a row is first inflated, and recycled rows keep them.
        // They read the window from the row at click time, so they follow whatever window the row
        // was last given.
        if (view == null) {
            view = inflater.inflate(LayoutRes.list_item_window, viewGroup, false);
            ((WindowView) view).setOnActivateWindowListener(new WindowView.OnActivateWindowListener() {
                @Override
                public void onActivateWindow(WindowView view) {
                    if (activateListener != null) {
                        activateListener.onWindowActivate(WindowListAdapter.this, view.getRemoteWindow());
                    }
                }
            });
            ((WindowView) view).setOnCloseWindowListener(new WindowView.OnCloseWindowListener() {
                @Override
                public void onCloseWindow(WindowView view) {
                    if (closeListener != null) {
                        closeListener.onWindowClose(WindowListAdapter.this, view.getRemoteWindow());
                    }
                }
            });
        }
        WindowView windowView = (WindowView) view;
        windowView.setWindow(getItem(i));

        return windowView;
    }

    /**
     * Passes the task's change and invalidation on to the list as the matching adapter
     * notifications.
     */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public interface OnWindowActivateListener {
        void onWindowActivate(WindowListAdapter taskAdapter, Window_proto.Window window);
    }

    public interface OnWindowCloseListener {
        void onWindowClose(WindowListAdapter taskAdapter, Window_proto.Window window);
    }
}
