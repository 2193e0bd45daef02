package com.seltevio.common.ui.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The file list's empty message: shown while the list is empty, hidden once items arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyRecyclerViewTest {

    static class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void emptyViewFollowsTheAdapter() {
        Application context = RuntimeEnvironment.getApplication();
        EmptyRecyclerView list = new EmptyRecyclerView(context, null);
        View emptyView = new View(context);
        list.setEmptyView(emptyView);
        // without a checker the list never counts as empty
        assertEquals(View.GONE, emptyView.getVisibility());

        ItemsAdapter adapter = new ItemsAdapter();
        list.setAdapter(adapter);
        list.setEmptyChecker(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        adapter.count = 3;
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());

        ItemsAdapter next = new ItemsAdapter();
        list.setAdapter(next);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        // the replaced adapter no longer refreshes the empty view
        next.count = 2;
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        next.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());
    }
}
