/*
 * Shows the apps that can handle one FileItem as a RecyclerView list, each row a
 * FileApplicationView inflated from the layout given to the constructor. Count, lookup and binding
 * all read operation.getApps() afresh, so a rebind shows the item's current app list. Each holder
 * keeps the position it was last bound to and reports clicks with that position to the shared
 * ItemClickListener.
 */
package com.seltevio.files.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.preview.FileApplicationView;

import unnamed.FilesDragImageProvider;

public class OpenWithAdapter extends RecyclerView.Adapter<OpenWithAdapter.AppViewHolder> {

    public final FilesDragImageProvider options;
    public final FileItem operation;
    public final ItemClickListener itemClickListener;
    public int itemLayoutRes;

    public OpenWithAdapter(FileItem operation, FilesDragImageProvider options,
            ItemClickListener itemClickListener, int itemLayoutRes) {
        this.operation = operation;
        this.options = options;
        this.itemClickListener = itemClickListener;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public int getItemCount() {
        // The count comes live from the item's app list, so after that list changes the owner has
        // to notify the adapter, or RecyclerView keeps using the old size.
        return operation.getApps().size();
    }

    public AppModel getItem(int position) {
        return operation.getApps().get(position);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppModel application = operation.getApps().get(position);
        holder.appView.bindApplication(application, options);
        // Stored on every bind because the click handler is attached once, in the holder
        // constructor, and must report the row the holder shows now.
        holder.position = position;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the root of itemLayoutRes to be a FileApplicationView; any other root
        // throws ClassCastException here.
        FileApplicationView appView = (FileApplicationView) LayoutInflater.from(parent.getContext())
                .inflate(itemLayoutRes, parent, false);

        return new AppViewHolder(appView);
    }

    public interface ItemClickListener {

        void onItemClick(View view, int position);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public final FileApplicationView appView;

        public int position;

        public AppViewHolder(FileApplicationView v) {
            super(v);
            appView = v;
            appView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from the last bind, not one computed at click time.
                    OpenWithAdapter.this.itemClickListener.onItemClick(v, position);
                }
            });
        }
    }
}
