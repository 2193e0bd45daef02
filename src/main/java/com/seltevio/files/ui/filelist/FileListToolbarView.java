/*
 * A toolbar for one folder item. Its create folder, copy, move and remove buttons and its overflow
 * popup forward actions to a ToolbarListener. Button enabled states come from the item's selection
 * size and allowed actions, and are recomputed by setFileItem and by child rename callbacks. The
 * view observes the item's children only while attached, registering on attach and unregistering
 * on detach or when the item is replaced. The button fields are set in onFinishInflate, and
 * setFileItem uses them, so inflation must come first. A listener must be set before any button is
 * clicked.
 */
package com.seltevio.files.ui.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.ItemActions;

import java.util.Collection;

import unnamed.IdRes;
import unnamed.MenuRes;

public class FileListToolbarView extends LinearLayout implements FileItem.ChildObserver
{
    public View createFolderButton;
    public View copyButton;
    public View moveButton;
    public View overflowButton;
    public View removeButton;
    public ToolbarListener listener;
    /**
     * The folder item whose selection and actions drive the buttons. It is observed while the view
     * is attached.
     */
    public FileItem fileItem;

    public interface ToolbarListener
    {
        void onCreateFolder(FileListToolbarView view);

        void onCopy(FileListToolbarView view);

        void onMove(FileListToolbarView view);

        void onShare(FileListToolbarView view);

        void onRemove(FileListToolbarView view);

        void onUseOffline(FileListToolbarView view);

        void onOpenWith(FileListToolbarView view);

        void onRename(FileListToolbarView view);
    }

    public FileListToolbarView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public FileListToolbarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setListener(ToolbarListener listener)
    {
        this.listener = listener;
    }

    public void setFileItem(FileItem fileItem)
    {
        // Rebinding the same item returns early, which avoids a duplicate observer registration.
        if (fileItem == this.fileItem)
            return;
        if (this.fileItem != null)
            this.fileItem.removeChildObserver(this);
        this.fileItem = fileItem;
        // When the view is detached, registration waits for onAttachedToWindow. Both this call and
        // updateButtons dereference the item, so a null item is not accepted here.
        if (isAttachedToWindow())
            this.fileItem.addChildObserver(this);
        updateButtons();
    }

    public final void updateButtons()
    {
        // Copy, move and remove need at least one selected child. Create folder depends only on
        // the item's allowed actions.
        int selectedCount = fileItem.getSelection().size();
        boolean canCreateSubfolder = fileItem.getActions().allows(ItemActions.Action.CREATE_SUBFOLDER);
        createFolderButton.setEnabled(canCreateSubfolder);
        copyButton.setEnabled(selectedCount > 0);
        moveButton.setEnabled(selectedCount > 0);
        removeButton.setEnabled(selectedCount > 0);
    }

    public final void openOverflowMenu()
    {
        // A new popup anchored to the overflow button is built on each open, so its items reflect
        // the current selection.
        PopupMenu popup = new PopupMenu(getContext(), overflowButton);
        popup.getMenuInflater().inflate(MenuRes.files_toolbar_overflow, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                int id = item.getItemId();
                // Known ids are forwarded to the listener. Any other id returns false and is left
                // to the popup.
                if (id == IdRes.menu_rename)
                    listener.onRename(FileListToolbarView.this);
                else if (id == IdRes.menu_open_with)
                    listener.onOpenWith(FileListToolbarView.this);
                else if (id == IdRes.menu_share)
                    listener.onShare(FileListToolbarView.this);
                else if (id == IdRes.menu_use_offline)
                    listener.onUseOffline(FileListToolbarView.this);
                else
                    return false;
                return true;
            }
        });
        Collection<FileItem> selectedItems = fileItem.getSelection();
        int selectedCount = selectedItems.size();

        // Rename stays visible but is enabled only when exactly one child is selected. The other
        // entries are hidden when not applicable.
        popup.getMenu().findItem(IdRes.menu_rename).setEnabled(selectedCount == 1);

        boolean shareItem = canShare(fileItem, selectedItems);
        popup.getMenu().findItem(IdRes.menu_share).setVisible(shareItem);

        boolean useOfflineItem = canUseOffline(fileItem, selectedItems);
        popup.getMenu().findItem(IdRes.menu_use_offline).setVisible(useOfflineItem);

        boolean openWithItem = canOpenWith(selectedItems);
        popup.getMenu().findItem(IdRes.menu_open_with).setVisible(openWithItem);

        popup.show();
    }

    public static boolean canOpenWith(Collection<FileItem> selected)
    {
        // The size check runs first, so next() is only called when exactly one item exists.
        return selected.size() == 1 && selected.iterator().next().isActionSupported(ItemActions.Action.OPEN_WITH);
    }

    public static boolean canShare(FileItem parent, Collection<FileItem> items)
    {
        // An empty selection short-circuits before the parent is asked.
        return !items.isEmpty() && parent.canPerform(ItemActions.Action.SHARE, items);
    }

    public static boolean canUseOffline(FileItem parent, Collection<FileItem> items)
    {
        return !items.isEmpty() && parent.canPerform(ItemActions.Action.USE_OFFLINE, items);
    }

    /**
     * Removal and change callbacks do nothing, so the buttons are not refreshed on these events.
     */
    @Override
    public void onItemRemoved(FileItem item)
    {
    }

    @Override
    public void onItemChanged(FileItem item)
    {
    }

    /**
     * Only renames refresh the buttons. Removal and changes are ignored.
     */
    @Override
    public void onRenamed(FileItem child)
    {
        updateButtons();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Re-registers after reattachment. This pairs with setFileItem skipping registration while
        // the view is detached.
        if (fileItem != null)
            fileItem.addChildObserver(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Unregisters so that a detached toolbar stops receiving rename callbacks.
        if (fileItem != null)
            fileItem.removeChildObserver(this);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        // Shows the button's content description as a toast near the button
        View.OnLongClickListener onLongClickListener = new OnLongClickListener()
        {
            // One instance of this listener is shared by all five buttons, so a long press on any
            // button cancels the toast shown for another.
            public Toast toast;

            @Override
            public boolean onLongClick(View v)
            {
                if (toast != null)
                    toast.cancel();

                toast = Toast.makeText(v.getContext(), v.getContentDescription(), Toast.LENGTH_SHORT);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                // Places the toast at the button's left edge, with its top shifted up by the
                // toast's default vertical offset.
                int y = location[1] - toast.getYOffset();
                toast.setGravity(Gravity.LEFT | Gravity.TOP, x, y);
                toast.show();
                return true;
            }
        };

        createFolderButton = findViewById(IdRes.files_toolbar_create_folder);
        createFolderButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Uses the listener without a null check, so setListener must have been called
                // before the first click.
                listener.onCreateFolder(FileListToolbarView.this);
            }
        });
        createFolderButton.setOnLongClickListener(onLongClickListener);

        copyButton = findViewById(IdRes.files_toolbar_copy);
        copyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onCopy(FileListToolbarView.this);
            }
        });
        copyButton.setOnLongClickListener(onLongClickListener);

        moveButton = findViewById(IdRes.files_toolbar_move);
        moveButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onMove(FileListToolbarView.this);
            }
        });
        moveButton.setOnLongClickListener(onLongClickListener);

        overflowButton = findViewById(IdRes.files_toolbar_overflow);
        overflowButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openOverflowMenu();
            }
        });
        overflowButton.setOnLongClickListener(onLongClickListener);

        removeButton = findViewById(IdRes.files_toolbar_remove);
        removeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onRemove(FileListToolbarView.this);
            }
        });
        removeButton.setOnLongClickListener(onLongClickListener);
    }
}
