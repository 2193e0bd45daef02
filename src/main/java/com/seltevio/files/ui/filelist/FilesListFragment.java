/*
 * Shows the children of one folder from the shared FilesBrowser in a RecyclerView, as either a
 * list or a grid. It offers an options menu with search, a per-row context menu, a selection
 * action mode with a bottom toolbar, and drag and drop of the selection onto folders. The browser
 * comes from the controller in onActivityCreated. Listeners are attached in onResume and removed
 * in onPause, and onPause also drops the adapter. FolderOpenCallback.onStateChanged is the only
 * caller of initAdapter: it keeps the progress view up until the browser's current folder matches
 * this fragment's path, then builds the adapter. The context menu, the toolbar and the action mode
 * all route through the same copySelected, cutSelected and related methods. The host activity is
 * cast to FileListListener in onAttach and to ActionModeHost in startActionMode.
 */
package com.seltevio.files.ui.filelist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.common.collect.ImmutableSet;
import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.AutoScrollRecycleView;
import com.seltevio.files.ui.DownloadWarningDialog;
import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.filesmodel.Clipboard;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemActions;
import com.seltevio.files.ui.filesmodel.ItemType;
import com.seltevio.files.ui.filesmodel.SearchModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import unnamed.ActionModeHost;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.ColorRes;
import unnamed.CreateFolderDialog;
import unnamed.DeleteDialog;
import unnamed.DimenRes;
import unnamed.DndBrowseTask;
import unnamed.DragController;
import unnamed.DragHost;
import unnamed.DragInfo;
import unnamed.DropTarget;
import unnamed.DragOverlay;
import unnamed.DrawableIds2;
import unnamed.EmptyFileModelListener;
import unnamed.FileOperationError;
import unnamed.FilesOperationPresenter;
import unnamed.FilesPasteDialog;
import unnamed.FilesModel;
import unnamed.FilesModelListenerAdapter;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.MenuUtils;
import unnamed.OpenState;
import unnamed.PasteActions;
import unnamed.FilesDragImageProvider;
import unnamed.FilesRenameDialog;
import unnamed.ResourceColors;
import unnamed.ResourceIds;
import unnamed.FilesSortDialog;
import unnamed.StringResources;
import unnamed.FileDragUtils;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtils;

/**
 * The fragment is itself a drop target for its whole view through the DragHost.Listener callbacks.
 * It decides when the list may auto-scroll during a drag. It ends the action mode once the
 * download warning dialog reports a choice.
 */
public class FilesListFragment extends FilesFragment implements
        DownloadWarningDialog.Listener,
        AutoScrollRecycleView.AutoScrollStrategy,
        DragHost.Listener {

    private static final String TAG = "FilesListFragment";

    /**
     * KEY_INITIAL_PATH, KEY_SELECT_NAME and KEY_BLINK_PASTE go into the arguments and, except the
     * initial path, into saved state as well. KEY_CURRENT_PATH is only ever written to saved
     * state.
     */
    private static final String KEY_INITIAL_PATH = "FileListFragment.KEY_INITIAL_PATH";
    private static final String KEY_CURRENT_PATH = "FileListFragment.KEY_CURRENT_PATH";
    private static final String KEY_SELECT_NAME = "FileListFragment.KEY_SELECT_NAME";
    private static final String KEY_BLINK_PASTE = "FileListFragment.KEY_BLINK_PASTE";

    /**
     * This is the host activity, cast in onAttach; a host that does not implement FileListListener
     * fails there with a ClassCastException.
     */
    public FileListListener listener;
    public Uri initialPath;
    /**
     * This starts as initialPath, is restored from saved state after recreation, and can be
     * replaced through setCurrentPath. onStateChanged compares the browser's current folder
     * against it and against initialPath to decide whether to show the list or navigate.
     */
    public Uri currentPath;
    public FileListAdapter adapter;
    public Activity activity;
    public AutoScrollRecycleView recyclerView;
    public View progressView;
    public DividerItemDecoration itemDecoration;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public FilesBrowser listModel;
    /**
     * selectName and blinkPasteOnStart are one-shot requests. initAdapter consumes them and resets
     * them to null and false, so a restored fragment only repeats them if it was saved before its
     * first adapter was built.
     */
    public String selectName;
    public boolean blinkPasteOnStart;
    public View contentView;

    /**
     * This is non-null only between onCreateActionMode and onDestroyActionMode, and onDestroyView
     * also nulls it. Row gestures, context menus and the enabled state of the up-list row all
     * branch on it.
     */
    public ActionMode actionMode;
    public DropTarget dragHelper;
    /**
     * -1 means no row. onCreateContextMenu sets it, and onContextItemSelected reads it to find the
     * item again, so both must see the same adapter contents.
     */
    public int contextMenuPosition = -1;
    public BlinkingActionView pasteButton;
    /**
     * This records a blink that was requested before onCreateOptionsMenu created the paste button;
     * onPrepareOptionsMenu replays it once and clears the flag.
     */
    public boolean pendingPasteBlink;
    public final FolderOpenCallback folderCallback = new FolderOpenCallback();
    public final FileSystemListener fileSystemListener = new FileSystemListener();
    public final EmptyFileModelListener modelListener = new ModelChangeListener();
    public FileListToolbarView toolbarView;
    /**
     * The main-looper handler drives the delayed paste blink and is handed to every
     * FilesOperationPresenter built for folder rows.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the drag controller from getDragHost, assigned in onActivityCreated. It holds the
     * shared drag state (isDragging, the selected items, the overlay mode), so shouldScroll, the
     * scroll listener and the hover logic cannot run before that point.
     */
    public DragController selectionManager;
    /**
     * Each FilesOperationPresenter receives this task. After the base behaviour runs, it reports a
     * drop of getFileItem() to the host, but only if a drag is still in progress at that moment.
     */
    public final DndBrowseTask autoScrollTask = new DndBrowseTask() {
        @Override
        public void run() {
            super.run();
            if (selectionManager.isDragging()) {
                listener.onFileDropped(FilesListFragment.this, getFileItem());
            }
        }
    };
    /**
     * When the list moved because of auto-scroll, the event that caused it is fed back to
     * updateDragLocation. The drag position is then re-evaluated against the content that has
     * shifted under it; scrolls with no such event are ignored.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            MotionEvent lastEvent = FilesListFragment.this.recyclerView.getEventCausedAutoScroll();
            if (lastEvent != null) {
                selectionManager.updateDragLocation(lastEvent);
            }
        }
    };
    public SearchView searchView2;

    /**
     * Every row view created by the adapter is registered with selectionManager and remembered
     * here, because onDestroyView must unregister each one. The list grows with each view holder
     * created and is emptied only in onDestroyView.
     */
    public final List<DragHost.Listener> selectionListeners = CollectionUtils.newArrayList();

    /**
     * A scratch array shared by isTouchOnCheckedItem and startDrag for screen coordinates.
     * startDrag overwrites it twice, so it copies the first result into locals before the second
     * call.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * Only the arguments bundle carries these values, so they survive recreation; onCreate and
     * getInitialPathArg read them back.
     */
    public static FilesListFragment newInstance(Uri initialPath, String selectName, boolean blinkPasteOnStart) {
        FilesListFragment fragment = new FilesListFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_INITIAL_PATH, initialPath);
        args.putString(KEY_SELECT_NAME, selectName);
        args.putBoolean(KEY_BLINK_PASTE, blinkPasteOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Auto-scroll needs both the host's permission and an active drag, so dragging near an edge
     * scrolls the list and ordinary touches never do.
     */
    @Override
    public boolean shouldScroll(AutoScrollRecycleView view) {
        return listener.canAutoScroll(this) && selectionManager.isDragging();
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "onAttach");
        super.onAttach(context);

        // activity is captured here, before onCreateView, which uses it to build the layout
        // managers and the divider drawable.
        listener = (FileListListener) context;
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The initial path always comes from the arguments, even on restore, while the current
        // path prefers the saved value and falls back to the initial one for a fresh start.
        initialPath = (Uri) getArguments().get(KEY_INITIAL_PATH);

        currentPath = savedInstanceState != null
                ? (Uri) savedInstanceState.getParcelable(KEY_CURRENT_PATH)
                : initialPath;

        // On restore the saved values win; they are already null and false if initAdapter consumed
        // them before the state was saved.
        if (savedInstanceState == null) {
            selectName = getArguments().getString(KEY_SELECT_NAME);
            blinkPasteOnStart = getArguments().getBoolean(KEY_BLINK_PASTE);
        } else {
            selectName = savedInstanceState.getString(KEY_SELECT_NAME);
            blinkPasteOnStart = savedInstanceState.getBoolean(KEY_BLINK_PASTE);
        }
    }

    @Override
    public int getWeight() {
        return 30;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        // listModel must be set before switchLayout reads isGridMode below, and
        // onPrepareOptionsMenu skips its folder-specific part while this is still null.
        listModel = getController().getBrowser();
        updateBreadcrumbs(listModel.findItem(currentPath));

        // These registrations run after onCreateView has created recyclerView. onDestroyView
        // undoes each of them: the drop target, the scroll listener and this fragment as drag
        // listener.
        selectionManager = getDragHost();
        dragHelper = new DropTarget(this);
        selectionManager.addDropTarget(dragHelper);
        recyclerView.setAutoScrollStrategy(this);
        recyclerView.addOnScrollListener(scrollListener);
        selectionManager.addListener(this);

        // The list starts with no layout manager, so the identity checks in switchToList and
        // switchToGrid always pass on this first call.
        switchLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.fragment_file_list, container, false);
        recyclerView = (AutoScrollRecycleView) v.findViewById(ResourceIds.view_file_list);
        recyclerView.setEmptyView(v.findViewById(ResourceIds.view_file_empty_list_message));
        // An adapter whose only row is the up-list entry counts as empty too. For example, a count
        // of 1 where item 0 isUpList returns true and shows the empty message. With no adapter
        // yet, the list reports not empty.
        recyclerView.setEmptyChecker(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                if (adapter != null) {
                    boolean isEmpty = adapter.getItemCount() == 0;
                    boolean upFolder = adapter.getItemCount() == 1 && adapter.getItem(0).getType().isUpList();
                    return isEmpty || upFolder;
                }
                return false;
            }
        });

        // Both layout managers are created once per view and swapped by switchLayout. The grid
        // starts with a span count of 1.
        linearLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager = new GridLayoutManager(activity, 1);
        Drawable divider = ResourceColors.getDrawable(activity, DrawableIds2.files_list_divider);
        // An orientation of 1 is the library's vertical constant, so the divider goes between
        // rows; switchToList adds it and switchToGrid removes it.
        itemDecoration = new DividerItemDecoration(getContext(), 1);
        itemDecoration.setDrawable(divider);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // These views stay referenced until onDestroyView nulls them; onStateChanged toggles
        // progressView and contentView between the loading and loaded states.
        progressView = view.findViewById(ResourceIds.view_file_list_progress);
        contentView = view.findViewById(ResourceIds.view_file_list_content);
        toolbarView = (FileListToolbarView) view.findViewById(ResourceIds.file_list_toolbar);
        toolbarView.setListener(new ToolbarListener());
    }

    /**
     * This runs again on every invalidateOptionsMenu, which clipboard changes, initAdapter and
     * model refreshes all trigger. Each folder action is shown only when the current folder's
     * ItemActions allow it and the list is active.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        PLog.i(TAG, "onPrepareOptionsMenu");
        super.onPrepareOptionsMenu(menu);
        // Actions are only enabled while a file list adapter exists and the drawer is closed.
        boolean fileListActive = isDrawerClosed() && adapter != null;
        MenuUtils.setActionsEnabled(menu, fileListActive);
        getMenuHelper().updateMenu(menu);

        // Without the browser there is no current folder to query, so only the generic enabling
        // above applies.
        if (listModel == null) {
            return;
        }

        FileItem currentFolder = listModel.getCurrent();
        ItemActions itemActions = currentFolder.getActions();

        MenuItem createFolderItem = menu.findItem(ResourceIds.menu_create_folder);
        createFolderItem.setVisible(itemActions.allows(ItemActions.Action.CREATE_SUBFOLDER) && fileListActive);

        menu.findItem(ResourceIds.menu_edit).setVisible(itemActions.allows(ItemActions.Action.CHECK_ITEMS) && fileListActive);

        MenuItem importPhotoItem = menu.findItem(ResourceIds.menu_import_photo);
        importPhotoItem.setVisible(itemActions.allows(ItemActions.Action.IMPORT_PHOTO) && fileListActive);

        menu.findItem(ResourceIds.menu_paste).setVisible(!listModel.getClipboard().isEmpty() && fileListActive);

        boolean canUnmount = itemActions.allows(ItemActions.Action.UNMOUNT);
        menu.findItem(ResourceIds.menu_unmount).setVisible(canUnmount && fileListActive);

        // pasteButton exists because onCreateOptionsMenu always runs before the first prepare. It
        // shows the clipboard size as a number, for example 3 after copying three files.
        int paste_items = listModel.getClipboard().size();
        pasteButton.setNumber(paste_items);

        // A blink requested while the button did not exist yet is played now, once.
        if (pendingPasteBlink) {
            pendingPasteBlink = false;
            blinkPasteButton();
        }

        MenuItem searchItem = menu.findItem(ResourceIds.menu_search);
        // Collapsing the search view clears both the model's query and the text shown in the
        // widget.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                listModel.getSearch().setQuery2("");
                searchView2.setQuery(null, false);
                return true;
            }
        });
        searchView2 = (SearchView) searchItem.getActionView();
        // Text changes are consumed without effect, so a search only starts on submit. On submit
        // the search is scoped to the current folder's file system and to a single location, its
        // target URI, and then the controller runs it with the model's params.
        searchView2.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView2.clearFocus();
                SearchModel search = listModel.getSearch();
                FileItem item = listModel.getCurrent();
                search.setQuery2(query);
                search.setFileSystemId(item.getFileSystemId());
                search.setLocations(CollectionUtils.listOf(item.getTargetUri().toString()));
                getController().search(listModel.getSearch().getParams());
                return true;
            }
        });
        // The listeners are re-installed and the action view collapsed on every prepare, so an
        // expanded search closes whenever the menu is invalidated.
        searchItem.collapseActionView();

        // The icon shows the mode a tap would switch to: the list icon while in grid mode and the
        // grid icon in list mode.
        MenuItem switchItem = menu.findItem(ResourceIds.menu_list_grid_switch);
        if (switchItem != null) {
            if (listModel.isGridMode()) {
                switchItem.setIcon(DrawableIds2.files_list);
            } else {
                switchItem.setIcon(DrawableIds2.files_grid);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        PLog.i(TAG, "onCreateOptionsMenu");
        inflater.inflate(MenuRes.files_list, menu);

        // The paste item uses a custom BlinkingActionView instead of a plain menu item. Its click
        // handler must be set here, and it opens the paste dialog for the current folder's path.
        MenuItem paste = menu.findItem(ResourceIds.menu_paste);
        pasteButton = (BlinkingActionView) paste.getActionView();
        pasteButton.setContentDescription(paste.getTitle());
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilesPasteDialog.newInstance(listModel.getCurrent().getPath(), false).show(getChildFragmentManager(), null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PLog.i(TAG, "onOptionsItemSelected");
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        if (id == ResourceIds.menu_create_folder) {
            showCreateFolderDialog();
        } else if (id == ResourceIds.menu_edit) {
            // Only one action mode is started; a second tap on edit while selecting does nothing.
            if (actionMode == null) {
                startActionMode();
            }
        } else if (id == ResourceIds.menu_sort) {
            new FilesSortDialog().show(getChildFragmentManager(), null);
        } else if (id == ResourceIds.menu_list_grid_switch) {
            // Only the mode flag is flipped here. switchLayout actually runs from
            // onActivityCreated and from ModelChangeListener.onRefresh, and getItemViewType reads
            // the same flag.
            listModel.setGridMode(!listModel.isGridMode());
            PasteActions.setGridMode(listModel.isGridMode());
        } else if (id == ResourceIds.menu_import_photo) {
            listener.onImportPhotoRequested(this);
        } else if (id == ResourceIds.menu_unmount) {
            unmountCurrent();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();

        // A real teardown ends the action mode, and that clears the selection. Across a
        // configuration change the selection stays in the model, and initAdapter restarts action
        // mode when it finds it non-empty.
        if (!activity.isChangingConfigurations()) {
            if (actionMode != null) {
                finishActionMode();
            }
        }

        // This is the reverse of the registrations in onActivityCreated and onCreateViewHolder, so
        // the long-lived drag controller keeps no reference to this view hierarchy.
        selectionManager.removeDropTarget(dragHelper);
        recyclerView.removeOnScrollListener(scrollListener);
        selectionManager.removeListener(FilesListFragment.this);
        for (DragHost.Listener listener : selectionListeners) {
            selectionManager.removeListener(listener);
        }
        selectionListeners.clear();

        // These are nulled so later callbacks can detect the missing view. forwardTouchEvent and
        // the scroller's onStop check recyclerView for that reason.
        progressView = null;
        contentView = null;
        recyclerView = null;
        toolbarView = null;
        actionMode = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECT_NAME, selectName);
        outState.putBoolean(KEY_BLINK_PASTE, blinkPasteOnStart);
        outState.putParcelable(KEY_CURRENT_PATH, currentPath);
    }

    @Override
    public void onResume() {
        PLog.i(TAG, "onResume");
        super.onResume();

        // Registered only while resumed. Folder state changes, clipboard changes and model
        // refreshes that arrive while paused are missed, and onPause also drops the adapter.
        getController().addListener(folderCallback);
        listModel.getClipboard().attachListener(fileSystemListener);
        listModel.addListener(modelListener);
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "onPause");
        super.onPause();
        getController().removeListener(folderCallback);
        listModel.getClipboard().removeListener(fileSystemListener);
        listModel.removeListener(modelListener);
        // Releasing the adapter stops it observing the folder's children while paused. A fresh
        // adapter appears only when the next onStateChanged reaches initAdapter.
        releaseAdapter();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Rows register this fragment as their context menu listener in onCreateViewHolder. An
        // unbound view yields -1, and no entries are added during action mode.
        contextMenuPosition = recyclerView.getChildAdapterPosition(v);
        if (contextMenuPosition != -1 && actionMode == null) {
            FileItem parent = listModel.getCurrent();
            FileItem item = adapter.getItem(contextMenuPosition);

            // The up-list row gets no file actions.
            if (item.getType() == ItemType.UP_LIST) {
                super.onCreateContextMenu(menu, v, menuInfo);
                return;
            }

            Collection<FileItem> files = com.google.common.collect.ImmutableList.of(item);
            menu.add(0, ResourceIds.menu_copy, 0, getString(StringResources.files_copy));
            menu.add(0, ResourceIds.menu_cut, 0, getString(StringResources.files_move));
            menu.add(0, ResourceIds.menu_rename, 0, getString(StringResources.files_rename));
            menu.add(0, ResourceIds.menu_remove, 0, getString(StringResources.files_remove));
            // Share, use-offline and open-with are offered only when the toolbar's static checks
            // accept a one-item collection in the current folder.
            if (FileListToolbarView.canShare(parent, files)) {
                menu.add(0, ResourceIds.menu_share, 0, getString(StringResources.files_menu_share));
            }
            if (FileListToolbarView.canUseOffline(parent, files)) {
                menu.add(0, ResourceIds.menu_use_offline, 0, getString(StringResources.files_menu_use_offline));
            }
            if (FileListToolbarView.canOpenWith(files)) {
                menu.add(0, ResourceIds.menu_open_with, 0, getString(StringResources.files_open_with));
            }
        }

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The item is looked up again by the position stored when the menu was built. A position
        // of -1 leaves the choice to the superclass.
        if (contextMenuPosition != -1) {
            FileItem selected = adapter.getItem(contextMenuPosition);
            Collection<FileItem> selectedCollection = com.google.common.collect.ImmutableList.of(selected);

            int id = item.getItemId();
            if (id == ResourceIds.menu_copy) {
                copySelected(selectedCollection);
            } else if (id == ResourceIds.menu_cut) {
                cutSelected(selectedCollection);
            } else if (id == ResourceIds.menu_rename) {
                renameSelected(selected);
            } else if (id == ResourceIds.menu_remove) {
                removeSelected(selectedCollection);
            } else if (id == ResourceIds.menu_share) {
                shareSelected(selectedCollection);
            } else if (id == ResourceIds.menu_use_offline) {
                useOfflineSelected(selectedCollection);
            } else if (id == ResourceIds.menu_open_with) {
                openWith(selected);
            } else {
                return false;
            }

            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * After the reset, onContextItemSelected hands any further choice to the superclass instead of
     * acting on a stale row.
     */
    public void clearContextPosition(Menu menu) {
        contextMenuPosition = -1;
    }

    /* DIALOGS */

    @Override
    public void onDownloadActionChosen(DownloadWarningDialog dialog) {
        // This ends the selection the same way shareSelected and useOfflineSelected do when no
        // warning dialog is needed.
        finishActionMode();
    }

    /* INTERFACE */

    public boolean isTouchOnCheckedItem(MotionEvent event) {
        // Raw screen coordinates are tested against each visible child. The result is true only
        // when the touch lands inside a row whose item is checked, and every child is cast to
        // FileListView.
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            FileListView listView = (FileListView) recyclerView.getChildAt(i);
            if (ViewUtils.isPointInsideView(rawX, rawY, listView, locationBuffer)
                    && listView.getFileItem().isChecked()) {
                return true;
            }
        }

        return false;
    }

    public void forwardTouchEvent(MotionEvent event) {
        // After onDestroyView the event is dropped instead of reaching a destroyed list.
        if (recyclerView != null) {
            recyclerView.onTouchEvent(event);
        }
    }

    public void startDrag(MotionEvent lastEvent) {
        // Without an event there is no position to anchor the drag shadow, so the drag is logged
        // and skipped.
        if (lastEvent == null) {
            PLog.w(TAG, "lastEvent == null");
            return;
        }

        // The window's screen offset is read first because the buffer is reused for the list's
        // location below.
        activity.getWindow().getDecorView().getLocationOnScreen(locationBuffer);
        int windowOffsetX = locationBuffer[0];
        int windowOffsetY = locationBuffer[1];
        float rawX = lastEvent.getRawX();
        float rawY = lastEvent.getRawY();

        recyclerView.getLocationOnScreen(locationBuffer);

        Point size = getDragShadowSize();
        Point shadowPoint = new Point((int) rawX, (int) rawY);
        // The touch point's x is the finger's x relative to the list plus the window offset; its y
        // is half an item height plus the window offset. For example, window at (0,50), list at
        // (0,200), finger at (120,400) and item height 72 give shadow (120,400) and touch point
        // (120,86).
        Point touchPoint = new Point(
                (int) (rawX - locationBuffer[0] + windowOffsetX),
                (int) (getResources().getDimension(DimenRes.files_list_item_height) / 2 + windowOffsetY)
        );

        // The selection is copied into an immutable set, so later checks and unchecks do not
        // change the items being dragged.
        selectionManager.startDrag(ImmutableSet.copyOf(getSelectedFiles()), shadowPoint, touchPoint, size);
        onDragBegin();
        Analytics.getInstance().logEvent(AnalyticsEvent.FILES_DND_START_DRAG);
    }

    public final void releaseAdapter() {
        // The observer is removed before the reference is dropped, so the folder stops notifying
        // this adapter.
        if (adapter != null) {
            adapter.unregisterObserver();
            adapter = null;
        }
    }

    public final void blinkPasteButton() {
        PLog.i(TAG, "blinkPasteButton");

        // Before onCreateOptionsMenu there is no button, so the request waits in pendingPasteBlink
        // until onPrepareOptionsMenu.
        if (pasteButton == null) {
            pendingPasteBlink = true;
            return;
        }

        // The blink waits one long animation time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pasteButton.blink();
            }
        }, activity.getResources().getInteger(android.R.integer.config_longAnimTime));
    }

    public final FileItem findFirstSelected() {
        // This needs a non-empty selection, since iterator().next() throws NoSuchElementException
        // otherwise. Rename and open-with callers reach it only with something selected.
        return getSelectedFiles().iterator().next();
    }

    public final Collection<FileItem> getSelectedFiles() {
        // This is the current folder's live selection. startDrag copies it, while the copy and cut
        // paths pass it on directly.
        return listModel.getCurrent().getSelection();
    }

    // FileItem's names for these (see BaseFolderModel): deleteItems copies to the clipboard,
    // moveItemsInto cuts, selectItems shares, addItems uses offline, onRefresh loads the apps
    // that open a file, isEmpty is "all checked" and cancelDeletion checks all.
    public final void copySelected(Collection<FileItem> items) {
        listModel.getCurrent().deleteItems(items);
        // The items are handed to the folder before the action mode ends, because
        // onDestroyActionMode clears the selection that the passed collection may be. The paste
        // button then blinks.
        finishActionMode();
        blinkPasteButton();
    }

    public final void cutSelected(Collection<FileItem> items) {
        listModel.getCurrent().moveItemsInto(items);
        finishActionMode();
        blinkPasteButton();
    }

    public final void showCreateFolderDialog() {
        // All dialogs use the child fragment manager, so they belong to this fragment.
        CreateFolderDialog dialog = new CreateFolderDialog();
        dialog.show(getChildFragmentManager(), null);
    }

    public final void renameSelected(FileItem item) {
        FilesRenameDialog dialog = FilesRenameDialog.newInstance(item);
        dialog.show(getChildFragmentManager(), null);
    }

    public final void removeSelected(Collection<FileItem> items) {
        DeleteDialog dialog = DeleteDialog.newInstance(items);
        dialog.show(getChildFragmentManager(), null);
    }

    public final void shareSelected(Collection<FileItem> items) {
        final FileItem current = listModel.getCurrent();
        Analytics.getInstance().logEventWithParams(AnalyticsEvent.FILES_LOCAL_SHARE, com.google.common.collect.ImmutableMap.of(
                AnalyticsParam.LOCAL, current.getType().isLocal() ? "YES" : "NO",
                AnalyticsParam.COUNT, String.valueOf(items.size())));
        // When showIfLarge returns true, the dialog takes over and nothing else happens here;
        // onDownloadActionChosen later ends the action mode. When it returns false, selectItems
        // runs at once and the mode ends.
        if (!DownloadWarningDialog.showIfLarge(activity, getChildFragmentManager(),
                current, DownloadWarningDialog.DownloadAction.SHARE)) {
            current.selectItems(items);
            finishActionMode();
        }
    }

    public final void useOfflineSelected(Collection<FileItem> items) {
        final FileItem current = listModel.getCurrent();
        Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.FILES_USE_OFFLINE,
                AnalyticsParam.COUNT, String.valueOf(items.size()));
        if (!DownloadWarningDialog.showIfLarge(activity, getChildFragmentManager(),
                current, DownloadWarningDialog.DownloadAction.USE_OFFLINE)) {
            current.addItems(items);
            finishActionMode();
        }
    }

    public final void openWith(FileItem file) {
        file.onRefresh();
        Analytics.getInstance().logEvent(AnalyticsEvent.FILES_OPEN_WITH);
    }

    public final void unmountCurrent() {
        // The item comes from the host's files model rather than from listModel.
        FileItem item = getFilesHost().getFilesModel().getBrowser().getCurrent();
        listener.onUnmountRequested(this, item);
    }

    public void onDragBegin() {
        // Hover states are refreshed for the visible rows before the selection is passed to
        // moveItemsInto, the same call that cutSelected uses.
        updateAllHoverStates();
        FileItem current = listModel.getCurrent();
        current.moveItemsInto(current.getSelection());
    }

    @Override
    public void onDragMove(DragInfo operation) {
    }

    public final void selectItemsDelayed(final Collection<String> names) {
        // The scroll runs 150 ms later on the list's own queue.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateScrollToItems(names);
            }
        }, 150);
    }

    public final void finishActionMode() {
        // finish() leads to ActionModeCallback.onDestroyActionMode, which does the cleanup;
        // without a mode this does nothing.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * The activity only receives the callback. actionMode is assigned when onCreateActionMode
     * runs, so it can still be null right after this returns.
     */
    public final void startActionMode() {
        ((ActionModeHost) getActivity()).setActionModeCallback(new ActionModeCallback());
    }

    public final Point getDragShadowSize() {
        // The shadow is as wide as the list and one row tall plus the icon offset above and below.
        // For example, height 72 and offset 8 give a height of 88.
        int height = getResources().getDimensionPixelSize(DimenRes.files_list_item_height);
        height += 2 * getResources().getDimensionPixelOffset(DimenRes.files_drag_shadow_icon_vertical_offset);
        return new Point(recyclerView.getWidth(), height);
    }

    public final void updateAllHoverStates() {
        // Only folders and the up-list row can accept a drop, so other rows are told never to
        // react to hover while dragging.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            FileListView view = (FileListView) recyclerView.getChildAt(i);
            FileItem item = view.getFileItem();
            if (item.getType().isFolder() || item.getType().isUpList()) {
                updateHoverState(view);
            } else {
                view.setShouldReactOnHover(false);
            }
        }
    }

    public final void updateHoverState(FileListView view) {
        Set<FileItem> dragging = selectionManager.getSelectedItems();
        // A row reacts only when a drag set exists and FileDragUtils allows dropping that set onto
        // the row's item.
        view.setShouldReactOnHover(dragging != null && FileDragUtils.canDropOnto(dragging, view.getFileItem()));
    }

    public final View getViewAt(int position) {
        // Children are assumed to run in adapter order from the first visible position. For
        // example, with first=10 and 6 children, positions 10 to 15 map to child indexes 0 to 5,
        // so 12 gives child 2. Any other position, including -1, gives null. The cast also works
        // in grid mode because GridLayoutManager extends LinearLayoutManager.
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int last = first + recyclerView.getChildCount() - 1;
        if (position >= first && position <= last) {
            return recyclerView.getChildAt(position - first);
        } else {
            return null;
        }
    }

    public void setCurrentPath(Uri path) {
        // This only records the path; the next onStateChanged compares the browser against it and
        // navigates if they differ.
        currentPath = path;
    }

    public Uri getCurrentPathValue() {
        return currentPath;
    }

    public Uri getInitialPathArg() {
        // This reads the arguments directly rather than the field, so it gives the same value at
        // any point in the lifecycle.
        return (Uri) getArguments().get(KEY_INITIAL_PATH);
    }

    @Override
    public void onDragExit(DragInfo operation) {
        // Exit and end both remove the highlight that onDragEnter may have added.
        ViewUtils.unhighlight(getView());
    }

    @Override
    public void onDragStart(DragInfo operation) {
        super.onDragStart(operation);

        // The current folder is resolved from currentPath. handleDrop runs only when the dragged
        // items may be dropped there.
        FileItem current = listModel.findItem(currentPath);
        if (FileDragUtils.canDropOnto(selectionManager.getSelectedItems(), current)) {
            FileDragUtils.handleDrop(operation.getSourceItem(), current, listModel, getChildFragmentManager());
        }
    }

    @Override
    public void onDragEnd(DragInfo operation) {
        ViewUtils.unhighlight(getView());
    }

    @Override
    public void onDragEnter(DragInfo operation) {
        super.onDragEnter(operation);
        FileItem current = listModel.findItem(currentPath);
        Set<FileItem> items = selectionManager.getSelectedItems();

        // The mode starts as the blocked variant of move or copy and is upgraded when a drop is
        // allowed. A move that can drop gives MOVE; a copy that cannot drop gives COPY_BLOCKED.
        DragOverlay.DragMode mode = FileDragUtils.isMoveOperation(items, current)
                ? DragOverlay.DragMode.MOVE_BLOCKED
                : DragOverlay.DragMode.COPY_BLOCKED;

        if (FileDragUtils.canDropOnto(items, current)) {
            mode = FileDragUtils.isMoveOperation(items, current)
                    ? DragOverlay.DragMode.MOVE
                    : DragOverlay.DragMode.COPY;
        }

        selectionManager.setMode(mode);

        // The view is highlighted only when the browser's current folder accepts the dragged
        // items.
        if (FileDragUtils.canDropOnto(selectionManager.getSelectedItems(), listModel.getCurrent())) {
            ViewUtils.highlight(getView());
        }
    }

    /* MODEL OPERATIONS */

    public final void initAdapter() {
        // Nothing happens while an adapter exists. A new adapter binds to whatever folder the
        // browser has as current right now and starts observing its children.
        if (adapter == null) {
            adapter = new FileListAdapter(listModel, getViewState());
            recyclerView.setAdapter(adapter);
            adapter.registerObserver();

            // A selection that survived, such as after rotation, reopens the action mode.
            if (!getSelectedFiles().isEmpty()) {
                startActionMode();
            }

            toolbarView.setFileItem(listModel.getCurrent());
            activity.invalidateOptionsMenu();

            // The name to reveal and the paste blink are used once and then cleared.
            if (!TextUtils.isEmpty(selectName)) {
                selectItemsDelayed(Collections.singleton(selectName));
                selectName = null;
            }

            if (blinkPasteOnStart) {
                blinkPasteButton();
                blinkPasteOnStart = false;
            }
        }
    }

    public final void animateScrollToItems(final Collection<String> names) {
        // A paused fragment has no adapter, so the request is dropped.
        if (adapter == null) {
            return;
        }

        // Only the first name decides the scroll target; all of the names blink afterwards. names
        // must not be empty: FolderOpenCallback checks this, and the other callers pass a
        // singleton.
        String targetName = names.iterator().next();
        int index = adapter.indexOfName(targetName);

        if (index == -1) {
            PLog.e(TAG, "Item for animate not found: " + targetName);
            return;
        }

        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(getActivity()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ((LinearLayoutManager)
                        recyclerView.getLayoutManager()).computeScrollVectorForPosition(targetPosition);
            }

            // Scrolls past the target by half the list height so the item ends up near the middle.
            @Override
            public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                int dx = calculateDxToMakeVisible(view, getHorizontalSnapPreference());
                int dy = calculateDyToMakeVisible(view, getVerticalSnapPreference());
                // The duration is based on the distance to just make the item visible, even though
                // the scroll goes further. An item already fully visible gives dx=dy=0 and time 0,
                // so no update happens.
                int time = calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));

                // The extra half-height follows the sign of dy. For example, dy=-120 with a list
                // 800 px tall scrolls 520 px. A dy of 0 adds nothing.
                if (time > 0) {
                    action.update(-dx, -(dy + (int) Math.signum(dy) * recyclerView.getHeight() / 2),
                            time,
                            new DecelerateInterpolator());
                }
            }

            @Override
            public void onStop() {
                super.onStop();

                // The scroll can end after onDestroyView has nulled the list.
                if (recyclerView == null) {
                    return;
                }

                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter == null) {
                            return;
                        }

                        // After another 150 ms each named item blinks if its row is on screen. A
                        // name that is not found gives -1, which getViewAt maps to null.
                        for (String name : names) {
                            int position = adapter.indexOfName(name);
                            FileListView view = (FileListView) getViewAt(position);

                            if (view != null) {
                                view.startBlinking();
                            }
                        }
                    }
                }, 150);
            }
        };

        scroller.setTargetPosition(index);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }

    public final void switchLayout() {
        if (listModel.isGridMode()) {
            switchToGrid();
        } else {
            switchToList();
        }
    }

    public final void switchToList() {
        // Without the identity check, a repeated call would add the divider twice and reset the
        // scroll. The list then keeps the first fully visible position the grid had.
        if (recyclerView.getLayoutManager() != linearLayoutManager) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.scrollToPosition(gridLayoutManager.findFirstCompletelyVisibleItemPosition());
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public final void switchToGrid() {
        // The divider is removed because it only belongs between list rows; the first fully
        // visible list position carries over to the grid.
        if (recyclerView.getLayoutManager() != gridLayoutManager) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.scrollToPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
            recyclerView.removeItemDecoration(itemDecoration);
        }
    }

    /* INNER CLASSES */

    public interface FileListListener {
        /**
         * onItemClicked and onItemLongClicked fire only outside action mode.
         */
        void onItemClicked(FilesListFragment parent, FileItem item);

        void onItemLongClicked(FilesListFragment parent, FileItem item);

        /**
         * The host gets this from autoScrollTask while the drag is still in progress.
         */
        void onFileDropped(FilesListFragment parent, FileItem current);

        void onUnmountRequested(FilesListFragment parent, FileItem current);

        void onActionModeStarted(FilesListFragment parent);

        void onActionModeEnded(FilesListFragment parent);

        /**
         * This fires when opening a folder fails and when the adapter's observed folder reports
         * removal.
         */
        void onFolderError(FilesListFragment parent);

        void onSslError(FilesListFragment parent);

        void onImportPhotoRequested(FilesListFragment parent);

        /**
         * shouldScroll asks this on each auto-scroll check during a drag.
         */
        boolean canAutoScroll(FilesListFragment parent);
    }

    public class FileSystemListener implements Clipboard.ClipboardListener {
        @Override
        public void onClipboardChanged(Clipboard clipboard) {
            // Invalidating re-runs onPrepareOptionsMenu, which updates the paste item's visibility
            // and count.
            activity.invalidateOptionsMenu();
        }
    }

    public class ToolbarListener implements FileListToolbarView.ToolbarListener {
        /**
         * The toolbar is visible only during action mode, so each button acts on the live
         * selection. Rename and open-with take just its first item.
         */
        @Override
        public void onCreateFolder(FileListToolbarView view) {
            showCreateFolderDialog();
        }

        @Override
        public void onUseOffline(FileListToolbarView view) {
            useOfflineSelected(getSelectedFiles());
        }

        @Override
        public void onShare(FileListToolbarView view) {
            shareSelected(getSelectedFiles());
        }

        @Override
        public void onCopy(FileListToolbarView view) {
            copySelected(getSelectedFiles());
        }

        @Override
        public void onOpenWith(FileListToolbarView view) {
            openWith(findFirstSelected());
        }

        @Override
        public void onRemove(FileListToolbarView view) {
            removeSelected(getSelectedFiles());
        }

        @Override
        public void onRename(FileListToolbarView view) {
            renameSelected(findFirstSelected());
        }

        @Override
        public void onMove(FileListToolbarView view) {
            cutSelected(getSelectedFiles());
        }
    }

    public class FolderOpenCallback extends FilesModelListenerAdapter {
        @Override
        public void onFilesImported(FilesModel operation,
                                       Collection<String> items,
                                       FileOperationError error) {
            PLog.i(TAG, "onOpeningFolderEnd");
            // Imported files are revealed and blinked only when the import succeeded and produced
            // names.
            if (error != FileOperationError.OK) {
                return;
            }

            if (!items.isEmpty()) {
                selectItemsDelayed(items);
            }
        }

        public void onCopyEnd(FilesModel operation, FileOperationError error) {

            // A successful copy or move ends the selection; after a failure the selection stays so
            // the user can retry.
            if (error == FileOperationError.OK) {
                finishActionMode();
            }
        }

        public void onMoveEnd(FilesModel operation, FileOperationError error) {

            if (error == FileOperationError.OK) {
                finishActionMode();
            }
        }

        public void onCreatingFolderEnd(FilesModel operation,
                                        String folderName,
                                        FileOperationError error) {
            PLog.i(TAG, "onCreatingFolderEnd");
            if (error != FileOperationError.OK) {
                return;
            }

            animateScrollToItems(Collections.singleton(folderName));
        }

        @Override
        public void onRenamingItemEnd(FilesModel operation,
                                  FileOperationError error,
                                  String name) {
            super.onRenamingItemEnd(operation, error, name);

            if (error == FileOperationError.OK) {
                finishActionMode();
                animateScrollToItems(Collections.singleton(name));
            }
        }

        @Override
        public void onStateChanged(FilesModel operation,
                                   OpenState state,
                                   FileOperationError error) {
            // A fragment being removed ignores state changes, since its views may already be gone.
            if (FilesListFragment.this.isRemoving()) {
                PLog.i(TAG, "onStateChanged: isRemoving: true");
                return;
            }

            // Open and SSL failures go to the host without touching the views.
            if (error == FileOperationError.ERROR_OPEN_FOLDER) {
                listener.onFolderError(FilesListFragment.this);
                return;
            } else if (error == FileOperationError.ERROR_SSL_HANDSHAKE_FAILED) {
                listener.onSslError(FilesListFragment.this);
                return;
            }

            // Opening states show the progress view; every other state decides whether this
            // fragment's folder is the one loaded.
            switch (state) {
                case OPENING_LOCATION:
                case OPENING_FOLDER:
                    progressView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    break;
                default:
                    Uri root = listModel.getCurrent().getPath();
                    // Only a folder matching this fragment's initial or current path gets the
                    // list. For example, a fragment for /docs that sees the browser at /photos
                    // does not build an adapter.
                    if (root.equals(initialPath) || root.equals(currentPath)) {
                        progressView.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                        FileItem current = listModel.getCurrent();
                        updateBreadcrumbs(current);
                        initAdapter();
                    } else {
                        // An empty current path keeps the spinner showing; any other path asks the
                        // controller to navigate there.
                        if (Uri.EMPTY.equals(currentPath)) {
                            progressView.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                        } else {
                            getController().navigateTo(currentPath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The adapter binds to the folder that was current when it was built. Every count and item is
     * read live from that folder's children, so a different folder needs a new adapter.
     */
    public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder>
            implements FileItem.ChildObserver {

        public final FilesBrowser listModel;
        public final FileItem currentFolder;
        public final FilesDragImageProvider dataSource;

        public FileListAdapter(FilesBrowser listModel, FilesDragImageProvider dataSource) {
            this.dataSource = dataSource;
            this.listModel = listModel;
            // currentFolder is fixed here, and registerObserver and unregisterObserver must target
            // this same object.
            currentFolder = listModel.getCurrent();
        }

        @Override
        public int getItemCount() {
            return currentFolder.getChildren().size();
        }

        public FileItem getItem(int index) {
            return currentFolder.getChildren().get(index);
        }

        public int indexOfName(String name) {
            // This is a linear search by exact name; the first match wins, and -1 means not found.
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getName().equals(name)) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 1 inflates the grid cell and 0 the list row. Because this reads the mode
            // flag each time, a full rebind after a toggle recreates the rows with the new layout.
            return listModel.isGridMode() ? 1 : 0;
        }

        @Override
        public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FileViewHolder holder = null;

            if (viewType == 0) {
                holder = new FileViewHolder((FileListView) LayoutInflater.from(activity)
                        .inflate(LayoutRes.item_list_file, parent, false));
            } else {
                holder = new FileViewHolder((FileListView) LayoutInflater.from(activity)
                        .inflate(LayoutRes.item_grid_file, parent, false));
            }

            // Rows are enabled for drag behaviour only while a drag is in progress.
            holder.fileView.setBehaviorStrategy(new FileView.BehaviorStrategy() {
                @Override
                public boolean isEnabled() {
                    return selectionManager.isDragging();
                }
            });
            // Holders are never unregistered one by one; onDestroyView removes every view recorded
            // here.
            selectionListeners.add(holder.fileView);
            selectionManager.addListener(holder.fileView);
            holder.fileView.setOnCreateContextMenuListener(FilesListFragment.this);
            return holder;
        }

        @Override
        public void onBindViewHolder(FileViewHolder holder, final int position) {
            // Bind item.
            holder.fileView.bindItem(getItem(position), dataSource);
            FileListView fileView = holder.fileView;
            // During action mode the up-list row is disabled and drawn at half opacity. Every
            // other row stays enabled, and ending the mode rebinds all rows.
            boolean enabled = actionMode == null || !getItem(position).getType().isUpList();
            fileView.setEnabled(enabled);
            fileView.setAlpha(enabled ? 1.0f : 0.5f);
            // The handlers capture the position the row was bound at. A double tap outside action
            // mode checks that item and starts selection; a tap-up inside action mode toggles the
            // item.
            fileView.setListener(new FileListView.FileListListener() {
                @Override public void onItemDoubleTap(FileListView view) {
                    if (actionMode != null) {
                        return;
                    }

                    // The item is looked up through the browser's current folder rather than the
                    // adapter's folder.
                    listModel.getCurrent().getChildren().get(position).setChecked(true);
                    startActionMode();
                }

                @Override public void onItemTapUp(FileListView view) {
                    if (actionMode == null) {
                        return;
                    }

                    FileItem item = getItem(position);
                    item.setChecked(!item.isChecked());
                }

                @Override public void onItemLongPress(FileListView view) {
                    if (actionMode != null) {
                        return;
                    }

                    FileItem item = getItem(position);
                    listener.onItemLongClicked(FilesListFragment.this, item);
                }

                @Override public void onItemClick(FileListView view) {
                    if (actionMode != null) {
                        return;
                    }

                    FileItem item = getItem(position);
                    listener.onItemClicked(FilesListFragment.this, item);
                }
            });
        }

        @Override
        public void onItemRemoved(FileItem item) {
            // The folder's removal is reported as a folder error rather than refreshing the list.
            listener.onFolderError(FilesListFragment.this);
        }

        @Override
        public void onItemChanged(FileItem item) {
            notifyDataSetChanged();
        }

        @Override
        public void onRenamed(FileItem item) {
            // The rows are redrawn for the new name, and the action mode is invalidated so
            // onPrepareActionMode recomputes the title and actions.
            notifyDataSetChanged();

            if (actionMode != null) {
                actionMode.invalidate();
            }
        }

        public void registerObserver() {
            // Register and unregister must pair on the same folder; releaseAdapter calls
            // unregisterObserver.
            currentFolder.addChildObserver(this);
        }

        public void unregisterObserver() {
            currentFolder.removeChildObserver(this);
        }

        @Override
        public void onViewAttachedToWindow(FileViewHolder holder) {
            // Rows attaching during fragment removal get no drag wiring.
            if (FilesListFragment.this.isRemoving()) {
                return;
            }

            FileItem item = holder.fileView.getFileItem();
            FileListView fileView = holder.fileView;

            // Folder and up-list rows become drop targets: their holder's DropTarget joins the
            // fragment's, and a presenter handles drops onto that item.
            if (item.getType().isFolder() || item.getType().isUpList()) {
                dragHelper.addChild(holder.swipeHelper);

                fileView.setDragAndDropListener(new FilesOperationPresenter(handler,
                        autoScrollTask, FilesListFragment.this.getChildFragmentManager(), selectionManager, listModel, item));

                // During an active drag, hover depends on whether the drop is allowed; outside a
                // drag, the row reacts by default.
                if (selectionManager.isDragging()) {
                    updateHoverState(fileView);
                } else {
                    fileView.setShouldReactOnHover(true);
                }
            } else {
                // File rows get no drop handling, and their hover flag is reset because the holder
                // may have been a folder row before.
                fileView.setDragAndDropListener(null);
                fileView.setShouldReactOnHover(true);
            }
        }

        @Override
        public void onViewDetachedFromWindow(FileViewHolder holder) {
            // removeChild runs for every row, including file rows whose helper was never added.
            dragHelper.removeChild(holder.swipeHelper);
        }

        public class FileViewHolder extends RecyclerView.ViewHolder {

            public final FileListView fileView;
            public final DropTarget swipeHelper;

            public FileViewHolder(FileListView itemView) {
                super(itemView);
                fileView = itemView;
                // Each holder wraps its row in its own DropTarget, which onViewAttachedToWindow
                // adds under the fragment's target.
                swipeHelper = new DropTarget(itemView);
            }
        }
    }

    /**
     * Both events rebuild rows; a refresh can also change grid mode and the clipboard, so the layout
     * and menu are refreshed too.
     */
    public class ModelChangeListener extends EmptyFileModelListener {
        @Override
        public void onSortOrderChanged(FilesBrowser model) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRefresh() {
            // The layout manager is swapped before notifyDataSetChanged, so rows rebind under the
            // manager that matches the view types getItemViewType now returns.
            switchLayout();
            activity.invalidateOptionsMenu();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            PLog.i(TAG, "onCreateActionMode");
            // The mode is stored first; finishActionMode and onDestroyActionMode rely on this
            // reference.
            actionMode = mode;

            ViewExtensionsKt.setStatusBarColor(activity, ColorRes.red_logo_dark);
            ViewExtensionsKt.setSystemUiTransparent(activity, false, true, true);
            toolbarView.setVisibility(View.VISIBLE);
            mode.getMenuInflater().inflate(MenuRes.files_list_action_mode, menu);
            // The fragment's options menu is hidden while selecting and restored in
            // onDestroyActionMode.
            setMenuVisibility(false);
            // Select-all and select-none are shown as text buttons through addActionView.
            addActionView(menu.findItem(ResourceIds.menu_select_all));
            addActionView(menu.findItem(ResourceIds.menu_select_none));
            listener.onActionModeStarted(FilesListFragment.this);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            PLog.i(TAG, "onPrepareActionMode");
            FileItem parent = listModel.getCurrent();
            Collection<FileItem> items = parent.getSelection();
            int count = items.size();
            // The title shows the selection count, and it is recomputed whenever the mode is
            // invalidated, as onRenamed does.
            mode.setTitle(FilesListFragment.this.getString(StringResources.files_selected, count));

            MenuItem selectAll = menu.findItem(ResourceIds.menu_select_all);
            MenuItem selectNone = menu.findItem(ResourceIds.menu_select_none);
            boolean all = parent.isEmpty();
            // Exactly one of select-all and select-none is visible at a time.
            selectAll.setVisible(!all);
            selectNone.setVisible(all);

            ItemActions parentActions = parent.getActions();
            final boolean canCreate = parentActions.allows(ItemActions.Action.CREATE_SUBFOLDER);
            menu.findItem(ResourceIds.menu_create_folder).setEnabled(canCreate);
            menu.findItem(ResourceIds.menu_copy).setEnabled(count > 0);
            menu.findItem(ResourceIds.menu_cut).setEnabled(count > 0);
            // Rename needs exactly one item, while copy, cut and remove need at least one. For
            // example, two selected items disable rename only.
            menu.findItem(ResourceIds.menu_rename).setEnabled(count == 1);
            menu.findItem(ResourceIds.menu_remove).setEnabled(count > 0);
            menu.findItem(ResourceIds.menu_share)
                    .setVisible(FileListToolbarView.canShare(parent, items));
            menu.findItem(ResourceIds.menu_use_offline)
                    .setVisible(FileListToolbarView.canUseOffline(parent, items));
            menu.findItem(ResourceIds.menu_open_with)
                    .setVisible(FileListToolbarView.canOpenWith(items));
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            PLog.i(TAG, "onActionItemClicked");
            int id = item.getItemId();

            Collection<FileItem> selected = getSelectedFiles();

            if (id == ResourceIds.menu_create_folder) {
                showCreateFolderDialog();
            } else if (id == ResourceIds.menu_copy) {
                copySelected(selected);
            } else if (id == ResourceIds.menu_cut) {
                cutSelected(selected);
            } else if (id == ResourceIds.menu_rename) {
                // Rename is enabled only for a single selection, so the first item is the chosen
                // one.
                renameSelected(selected.iterator().next());
            } else if (id == ResourceIds.menu_open_with) {
                openWith(selected.iterator().next());
            } else if (id == ResourceIds.menu_share) {
                shareSelected(selected);
            } else if (id == ResourceIds.menu_use_offline) {
                useOfflineSelected(selected);
            } else if (id == ResourceIds.menu_remove) {
                removeSelected(selected);
            } else if (id == ResourceIds.menu_select_all) {
                listModel.getCurrent().cancelDeletion();
            } else if (id == ResourceIds.menu_select_none) {
                listModel.getCurrent().clearSelection();
            } else {
                return false;
            }
            return true;
        }

        public final void addActionView(final MenuItem item) {
            // Inflating with a null parent gives the text view no layout params from a container.
            final TextView actionView = (TextView) LayoutInflater.from(FilesListFragment.this.getContext())
                    .inflate(LayoutRes.view_text_menu, null, false);

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click routes back through onActionItemClicked with the stored mode, so
                    // the text buttons behave exactly like menu items.
                    onActionItemClicked(actionMode, item);
                }
            });

            actionView.setText(item.getTitle());
            item.setActionView(actionView);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            PLog.i(TAG, "onDestroyActionMode: " + actionMode);

            // Cleanup runs only for the mode this fragment stored, so a stale mode ending cannot
            // reset a newer one.
            if (actionMode == mode) {
                ViewExtensionsKt.resetStatusBarColor(activity);
                ViewExtensionsKt.setSystemUiTransparent(activity, true, true, true);
                // Clearing the selection here is why copySelected and cutSelected hand over their
                // items before ending the mode.
                listModel.getCurrent().clearSelection();
                toolbarView.setVisibility(View.GONE);
                actionMode = null;

                // Rebinding restores full opacity and enabled state on the up-list row.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                setMenuVisibility(true);
            }
            // The host is told on every destroy, including for a mode that did not match.
            listener.onActionModeEnded(FilesListFragment.this);
        }
    }
}
