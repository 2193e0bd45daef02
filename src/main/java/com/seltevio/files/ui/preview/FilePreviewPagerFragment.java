/*
 * Shows the non-folder children of one folder as swipeable preview pages and keeps one current
 * file in step across the pager, the options menu and the saved path. On each resume it registers
 * a controller listener. The first state change after that looks up the folder model by
 * folderPath, observes its children and builds the pages through reloadPages. If the folder is not
 * found, it navigates to currentPath instead. Page selection, renames and child changes all pass
 * through CurrentItemTracker, which moves share-link polling and the rename listener to the newly
 * current file. onPause breaks the link to the model, so the next resume rebuilds the pages.
 */
package com.seltevio.files.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.seltevio.access.ui.common.FrameLayoutWithDispatchListener;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.files.ui.DownloadWarningDialog;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.filesmodel.BaseFolderModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemActions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnalyticsEvent;
import unnamed.Analytics;
import unnamed.AnalyticsParam;
import unnamed.ClipboardUtils;
import unnamed.CollectionUtils;
import unnamed.ErrorCodes;
import unnamed.FileOperationError;
import unnamed.FilesModel;
import unnamed.FilesModelListenerAdapter;
import unnamed.FsEntryShareBase;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.MenuVisibility;
import unnamed.OpenState;
import unnamed.OverlayDialogFragment;
import unnamed.PreviewRenameDialog;
import unnamed.RemoveDialog;
import unnamed.ResourceIds;
import unnamed.ShareHelper;
import unnamed.ShareLinkDialog;
import unnamed.StringResources;

public class FilePreviewPagerFragment extends FilesFragment
        implements FileItem.ChildObserver, FileItem.RenameListener, OverflowActionProvider.Listener {

    /**
     * Stores both URIs under the keys that onCreate reads back. The folder path picks whose
     * children become pages, and the path picks the starting page.
     */
    public static FilePreviewPagerFragment newInstance(Uri folderPath, Uri path) {
        FilePreviewPagerFragment fragment = new FilePreviewPagerFragment();
        Bundle args = new Bundle();
        args.putParcelable("FilePreviewPager.FOLDER_PATH", folderPath);
        args.putParcelable("FilePreviewPager.PATH", path);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onAttach casts the host activity to this interface, so any host that does not implement it
     * makes attaching throw ClassCastException.
     */
    public interface PreviewNavigator {

        void onOpenParent(FilePreviewPagerFragment pager, FileItem source);

        void onPreviewClosed(FilePreviewPagerFragment reason);
    }

    private Activity activity;
    private FilesBrowser fileModel;
    /**
     * Path of the shown file. It is saved across recreation, used to find the starting page while
     * no item is tracked, and used as the navigation target when the folder is missing.
     */
    private Uri currentPath;
    private Uri folderPath;
    private ViewPager pager;
    private PreviewPagerAdapter pagerAdapter;
    /**
     * Set by the first controller state change after resume and cleared in onPause. While it is
     * null, no adapter can be built, because PreviewPagerAdapter reads its children.
     */
    private BaseFolderModel folderModel;
    private PreviewNavigator navigator;
    private CurrentItemTracker currentItemTracker;
    private OverflowActionProvider overflowProvider;

    /**
     * Kept as single final instances so that the same objects passed to add calls can later be
     * passed to the matching remove calls.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();
    private final FolderLoadCallback loadCallback = new FolderLoadCallback();
    private final ShareLinkListener shareLinkListener = new ShareLinkListener();

    @Override
    public boolean handleKey(int keyCode, KeyEvent event) {
        // The hardware menu key opens the overflow only after onCreateOptionsMenu has configured a
        // provider, which needs a current file; otherwise the key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU && overflowProvider != null) {
            overflowProvider.showOverflowMenu();
            return true;
        }

        return super.handleKey(keyCode, event);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i("FilePreviewPagerFragment", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // FolderLoadCallback later searches this browser for folderPath.
        fileModel = getController().getBrowser();
    }

    @Override
    public void onAttach(Context context) {
        PLog.i("FilePreviewPagerFragment", "onAttach");
        super.onAttach(context);

        activity = requireActivity();
        navigator = (PreviewNavigator) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("FilePreviewPagerFragment", "onCreate");
        super.onCreate(savedInstanceState);

        currentItemTracker = new CurrentItemTracker(shareLinkListener, this);
        setHasOptionsMenu(true);

        // The folder path always comes from the arguments. The current path prefers saved state,
        // so a page the user swiped to survives recreation in place of the one first opened.
        folderPath = (Uri) requireArguments().get("FilePreviewPager.FOLDER_PATH");
        if (savedInstanceState == null) {
            currentPath = (Uri) requireArguments().get("FilePreviewPager.PATH");
        } else {
            currentPath = (Uri) savedInstanceState.get("FilePreviewPager.PATH");
        }
        // Logged only on first creation, so rotation or restore does not count as a new preview.
        if (savedInstanceState == null) {
            Analytics.getInstance().logEvent(AnalyticsEvent.FILES_PREVIEW_OPENED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_file_preview_pager, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        PLog.i("FilePreviewPagerFragment", "onCreateOptionsMenu");
        inflater.inflate(MenuRes.files_preview, menu);

        FileItem currentFile = currentItemTracker.getCurrent();

        // Without a current file the menu is inflated but its action providers stay unconfigured;
        // onPrepareOptionsMenu hides the items in that case.
        if (currentFile == null) {
            return;
        }

        MenuItem overflowItem = menu.findItem(ResourceIds.menu_files_preview_overflow);
        // Also keeps the provider in the overflowProvider field, which handleKey uses.
        overflowProvider = (OverflowActionProvider) MenuItemCompat.getActionProvider(overflowItem);
        overflowProvider.setFileItem(currentFile);
        overflowProvider.setFeedbackHelper(getMenuHelper());
        overflowProvider.setListener(this);

        MenuItem item = menu.findItem(ResourceIds.menu_share_link);
        ShareLinkActionProvider pr = (ShareLinkActionProvider) MenuItemCompat.getActionProvider(item);
        pr.setSharedLink(currentFile.getDataFlow());

        pr.setSharedLinkSessionAnalytics(getFilesHost().getSharedLinkAnalytics());
    }

    @Override
    public void onDestroyView() {
        PLog.i("FilePreviewPagerFragment", "onDestroyView");
        super.onDestroyView();

        // Unhooked here because a new view adds a new listener in onViewCreated. reloadPages
        // checks the nulled pager and skips its work until a view exists again.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the action bar and the overflow provider listener reach the same handler.
        return onMenuItemSelected(item);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // The superclass handler runs for every item and its result is ignored; only the branches
        // below decide the return value.
        super.onOptionsItemSelected(item);
        // The branches use currentFile directly, relying on the items being visible only while a
        // current file exists, as onPrepareOptionsMenu arranges.
        FileItem currentFile = currentItemTracker.getCurrent();
        int id = item.getItemId();

        // Copy and move each call one action on the file and then ask the navigator to open its
        // parent.
        if (id == ResourceIds.menu_copy) {
            currentFile.open();
            navigator.onOpenParent(this, currentFile);
            return true;
        }

        if (id == ResourceIds.menu_move) {
            currentFile.reset();
            navigator.onOpenParent(this, currentFile);
            return true;
        }

        if (id == ResourceIds.menu_rename) {
            // Rename and remove dialogs go to the child fragment manager and receive only the
            // file's path.
            PreviewRenameDialog.create(currentFile.getPath()).show(getChildFragmentManager(), null);
            return true;
        }

        if (id == ResourceIds.menu_remove) {
            RemoveDialog.create(currentFile.getPath()).show(getChildFragmentManager(), null);
            return true;
        }

        if (id == ResourceIds.menu_share) {
            shareCurrentFile();
            return true;
        }

        if (id == ResourceIds.menu_use_offline) {
            useOfflineCurrentFile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        PLog.i("FilePreviewPagerFragment", "onPause");
        super.onPause();

        // Order: stop observing the folder, clear the tracker so polling on the current file
        // stops, then drop the controller listener. Nulling folderModel makes the next state
        // change after resume look the folder up and rebuild the pages.
        if (folderModel != null) {
            folderModel.removeChildObserver(this);
        }
        currentItemTracker.setCurrent(null);
        getController().removeListener(loadCallback);

        pagerAdapter = null;
        folderModel = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FileItem currentFile = currentItemTracker.getCurrent();

        // Menu items show only while the drawer is closed and a file is shown.
        MenuVisibility.setVisible(menu, isDrawerClosed() && currentFile != null);
        getMenuHelper().updateMenu(menu);

        // The share-link item has its own rule on top of the general visibility: the drawer must
        // be closed and the file's actions must allow SHARE_LINK.
        boolean shareAllowed = currentFile != null
                && currentFile.getActions().allows(ItemActions.Action.SHARE_LINK);
        MenuItem item = menu.findItem(ResourceIds.menu_share_link);
        item.setVisible(isDrawerClosed() && shareAllowed);
    }

    @Override
    public void onResume() {
        PLog.i("FilePreviewPagerFragment", "onResume");
        super.onResume();
        // Pairs with removeListener in onPause, so the callback is active only between resume and
        // pause.
        getController().addListener(loadCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i("FilePreviewPagerFragment", "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // Uses the same key as the arguments, so onCreate reads either source the same way.
        outState.putParcelable("FilePreviewPager.PATH", currentPath);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("FilePreviewPagerFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        pager = (ViewPager) view.findViewById(ResourceIds.view_file_preview_pager);

        View dispatchRoot = view.findViewById(ResourceIds.disp_root_view);
        ((FrameLayoutWithDispatchListener) dispatchRoot).setDispatchTouchEventListener(new TouchInterceptor());
        pager.addOnPageChangeListener(pageChangeListener);
    }

    public Uri getFolderPathValue() {
        return folderPath;
    }

    @Override
    public void onItemRemoved(FileItem parent) {
        // The folder's removal closes the preview.
        navigator.onPreviewClosed(this);
    }

    @Override
    public void onItemChanged(FileItem parent) {
        refreshOptionsMenu();
    }

    @Override
    public void onNameChanged(FileItem src, FileItem dst) {
        showPage(src, dst);
    }

    @Override
    public void onRenamed(FileItem parent) {
        if (pagerAdapter == null) {
            reloadPages();
        } else {
            List<FileItem> items = filterPreviewable(parent.getChildren());

            if (items.size() != pagerAdapter.getPages().size()) {
                reloadPages();
            }
        }
    }

    /**
     * The tracker is updated first, so the menu refresh it triggers already sees dst. A new
     * adapter re-reads the folder's children, since each adapter's page list is fixed.
     */
    private void showPage(FileItem src, FileItem dst) {
        currentItemTracker.setCurrent(dst);
        currentPath = dst.getPath();

        pagerAdapter = new PreviewPagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(pagerAdapter.getPages().indexOf(dst));
    }

    private void refreshOptionsMenu() {
        activity.invalidateOptionsMenu();
        updateBreadcrumbs(currentItemTracker.getCurrent());
    }

    /**
     * Picks the page to show: the tracked item's index if there is one, otherwise the item whose
     * path equals currentPath, otherwise the old pager index clamped to the last page. For
     * example, if the pager was on 4 and the new list has 3 items with no match, the pager lands
     * on min(2, 4) = 2. An empty list closes the preview.
     */
    private void reloadPages() {
        FileItem currentItem = currentItemTracker.getCurrent();

        if (pager == null) {
            return;
        }

        int currentIndex = pager.getCurrentItem();
        List<FileItem> items = filterPreviewable(folderModel.getChildren());
        int newIndex = -1;

        if (currentItem == null) {
             for (int i = 0; i < items.size(); ++i) {
                 FileItem item = items.get(i);
                 if (item.getPath().equals(currentPath)) {
                     newIndex = i;
                     break;
                 }
             }
        } else {
            newIndex = items.indexOf(currentItem);
        }

        if (items.size() == 0) {
            navigator.onPreviewClosed(this);
        } else {
            if (newIndex < 0) {
                newIndex = Math.min(items.size() - 1, currentIndex);
            }

            FileItem item = items.get(newIndex);
            currentPath = item.getPath();
            currentItemTracker.setCurrent(item);
            pagerAdapter = new PreviewPagerAdapter();
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(newIndex);
        }
    }

    /**
     * @return list which contains only previewable files.
     */
    private List<FileItem> filterPreviewable(List<FileItem> source) {
        List<FileItem> items = CollectionUtils.newArrayList();
        items.addAll(source);

        Set<FileItem> nonGalleryItems = Sets.newHashSet();

        for (FileItem item : items) {
            if (item.getType().isFolder()) {
                nonGalleryItems.add(item);
            }
        }

        items.removeAll(nonGalleryItems);
        return items;
    }

    /**
     * Logs the share with LOCAL set to YES or NO and a count of 1. The file's addToSelection call
     * runs only when showIfLarge returns false.
     */
    private void shareCurrentFile() {
        FileItem currentFile = currentItemTracker.getCurrent();

        Analytics analytics = Analytics.getInstance();
        analytics.logEventWithParams(AnalyticsEvent.FILES_LOCAL_SHARE,
                com.google.common.collect.ImmutableMap.of(AnalyticsParam.LOCAL,
                        currentFile.getType().isLocal() ? "YES" : "NO", AnalyticsParam.COUNT, String.valueOf(1)));
        if (!DownloadWarningDialog.showIfLarge(activity, getChildFragmentManager(), currentFile, DownloadWarningDialog.DownloadAction.SHARE)) {
            currentFile.addToSelection();
        }
    }

    /**
     * Logs the offline request with a count of 1. The file's refresh runs only when showIfLarge
     * returns false.
     */
    private void useOfflineCurrentFile() {
        Analytics analytics = Analytics.getInstance();
        analytics.logEventWithParam(AnalyticsEvent.FILES_USE_OFFLINE, AnalyticsParam.COUNT, String.valueOf(1));

        FileItem currentFile = currentItemTracker.getCurrent();

        if (!DownloadWarningDialog.showIfLarge(activity, getChildFragmentManager(), currentFile, DownloadWarningDialog.DownloadAction.USE_OFFLINE)) {
            currentFile.refresh();
        }
    }

    /**
     * Logs a slide when a scroll settles on a different page than the last settled one.
     * lastPosition starts at -1 and is captured when the first scroll begins. For example, on page
     * 2 a drag settling on 3 logs and stores 3, and a drag that settles back on 3 logs nothing.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        private int lastPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (lastPosition != pager.getCurrentItem()) {
                    Analytics.getInstance().logEvent(AnalyticsEvent.FILES_PREVIEW_SLIDED);
                }
                lastPosition = pager.getCurrentItem();
            } else if (lastPosition < 0) {
                lastPosition = pager.getCurrentItem();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Selection alone moves the tracker, the saved path and the menu to the page's file.
            FileItem item = pagerAdapter.getPages().get(position);
            currentItemTracker.setCurrent(item);
            currentPath = item.getPath();
            refreshOptionsMenu();
        }

    }

    private class FolderLoadCallback extends FilesModelListenerAdapter {

        @Override
        public void onStateChanged(FilesModel model, OpenState state, FileOperationError error) {
            // Ignores model updates while the fragment is being removed, so it neither navigates
            // nor rebuilds.
            if (isRemoving()) {
                return;
            }
            // A preview-open error closes the preview before any folder lookup.
            if (error == FileOperationError.ERROR_OPEN_PREVIEW) {
                navigator.onPreviewClosed(FilePreviewPagerFragment.this);
                return;
            }

            // Only the first callback after resume does the setup. Later ones do nothing until
            // onPause clears folderModel.
            if (folderModel == null) {
                folderModel = (BaseFolderModel) fileModel.findItem(folderPath);

                if (folderModel == null) {
                    // If the folder is not in the browser, the controller navigates to the file's
                    // own path.
                    getController().navigateTo(currentPath);
                } else {
                    folderModel.addChildObserver(FilePreviewPagerFragment.this);
                    reloadPages();
                }
            }
        }

    }

    /**
     * Each adapter holds a snapshot of the folder's previewable children, taken at construction.
     * Any change to the page list therefore means creating and setting a new adapter.
     */
    private class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<FileItem> pages;
        /**
         * Maps positions to live page fragments so that TouchInterceptor can reach the visible
         * page.
         */
        private final Map<Integer, FilePreviewFragment> fragmentsByPosition = Maps.newHashMap();

        public PreviewPagerAdapter() {
            // behavior 1: only the current fragment is resumed
            super(getChildFragmentManager(), 1);
            pages = filterPreviewable(folderModel.getChildren());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Keeps the map free of fragments the pager has discarded.
            fragmentsByPosition.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass can return an existing fragment without calling getItem, so the
            // mapping is recorded here too.
            FilePreviewFragment f = (FilePreviewFragment) super.instantiateItem(container, position);
            fragmentsByPosition.put(position, f);
            return f;
        }

        @Override
        public Fragment getItem(int position) {
            FilePreviewFragment f = FilePreviewFragment.newInstance(pages.get(position).getPath());
            fragmentsByPosition.put(position, f);
            return f;
        }

        public FilePreviewFragment getCurrentFragment() {
            return fragmentsByPosition.get(pager.getCurrentItem());
        }

        public List<FileItem> getPages() {
            // Returns a copy, so callers can read the pages but not change them.
            return com.google.common.collect.ImmutableList.copyOf(pages);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) { }

    }

    /**
     * Holds the current file. Switching it moves share-link polling, the share listener and the
     * rename listener from the old file to the new one.
     */
    private class CurrentItemTracker {

        private FileItem currentFile;

        private final ShareLinkListener shareListener;
        private final FileItem.RenameListener fileListener;

        CurrentItemTracker(ShareLinkListener shareListener, FileItem.RenameListener fileListener) {
            this.shareListener = shareListener;
            this.fileListener = fileListener;
        }

        public FileItem getCurrent() {
            return currentFile;
        }

        private void attachListeners(FileItem file) {
            final FsEntryShareBase dataFlow = file.getDataFlow();
            dataFlow.setListener(shareListener);
            dataFlow.startPolling();
        }

        public void setCurrent(FileItem currentFile) {
            // Setting the same file again is a no-op, so polling is not restarted and the menu is
            // not refreshed.
            if (this.currentFile == currentFile) {
                return;
            }

            // The old file is detached before the new one is attached, so at most one file reports
            // to these listeners at a time.
            if (this.currentFile != null) {
                detachListeners(this.currentFile);
                this.currentFile.removeRenameListener(fileListener);
            }

            this.currentFile = currentFile;

            if (currentFile != null) {
                attachListeners(currentFile);
                currentFile.addRenameListener(fileListener);
                // Refresh and menu update run only for a non-null file; clearing to null just
                // detaches.
                currentFile.onRefresh();
                refreshOptionsMenu();
            }
        }

        /**
         * Polling stops first, then the listener is replaced, so the old file's later events reach
         * none of this fragment's handlers.
         */
        private void detachListeners(FileItem file) {
            final FsEntryShareBase dataFlow = file.getDataFlow();
            dataFlow.stopPolling();
            // A fresh base holds the listener that ignores every event.
            dataFlow.setListener(new FsEntryShareBase().getListener());
        }

    }

    /**
     * Receives the current file's share-link events, which attachListeners routes here.
     */
    private class ShareLinkListener implements FsEntryShareBase.Listener {

        @Override
        public void onShared() {
            // The link is read from whichever file is current when the event arrives.
            final String link = currentItemTracker.getCurrent().getDataFlow().getAccessUrl();

            ClipboardUtils.INSTANCE.copyText(requireContext(), link, link);

            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SHARE_LINK_COPIED, AnalyticsParam.REFERER, "Dialog");

            // The snackbar's action shares the same link through ShareHelper and logs that share
            // separately from the copy.
            final Snackbar snack = Snackbar.make(getView(), StringResources.files_share_link_copied, Snackbar.LENGTH_LONG);
            snack.setAction(StringResources.files_share_link_dialog_share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.shareLink(v.getContext(), link);

                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SHARE_LINK_SHARED, AnalyticsParam.REFERER, "Dialog");
                }
            });

            snack.show();
        }

        @Override
        public void onUnshareFailed(Throwable error) {
            UserMessageUtils.showLongToast(activity, StringResources.files_unshare_link_error);
        }

        @Override
        public void onShareFailed(Throwable error) {
            switch (ErrorCodes.codeOf(error)) {
                // this error code is answered with the share link dialog instead of a toast
                case -2147135485:
                    ShareLinkDialog.newInstance().show(getChildFragmentManager(), null);
                    break;
                default:
                    UserMessageUtils.showLongToast(activity, StringResources.files_share_link_error);
            }
        }

        @Override
        public void onUnshared() {

        }

        @Override
        public void onStateChanged() {
            activity.invalidateOptionsMenu();
            if (currentItemTracker.getCurrent().getDataFlow().isWorking()) {
                showPrepareDialog();
            } else {
                dismissPrepareDialog();
            }
        }

        private void dismissPrepareDialog() {
            final FragmentManager manager = getChildFragmentManager();
            // Runs pending transactions first, so a dialog shown just before is already findable
            // by its tag.
            manager.executePendingTransactions();

            final DialogFragment dialog = (OverlayDialogFragment) manager.findFragmentByTag("TAG_PREPARE_SHARED_LINK");
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        private void showPrepareDialog() {
            final FragmentManager manager = getChildFragmentManager();
            manager.executePendingTransactions();

            // A tag lookup ensures only one overlay exists, even when state changes repeat while
            // work continues.
            if (manager.findFragmentByTag("TAG_PREPARE_SHARED_LINK") != null) {
                return;
            }

            final DialogFragment dialog = new OverlayDialogFragment();
            // Not cancelable, so the overlay stays until onStateChanged sees the work end.
            dialog.setCancelable(false);
            dialog.show(manager, "TAG_PREPARE_SHARED_LINK");
        }

    }

    /**
     * Decides per gesture where touches go. Once a gesture is handed to the pager, the rest of it
     * goes to the pager until up or cancel.
     */
    private class TouchInterceptor implements FrameLayoutWithDispatchListener.DispatchTouchListener {

        private float lastX = -1;
        private boolean isSwiping = false;
        private final float touchSlop;

        private TouchInterceptor() {
            // The system's scaled touch slop, in pixels, is the smallest horizontal move that
            // counts as a swipe.
            touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onDispatchTouchEvent(MotionEvent ev) {
            // With no adapter, every event is consumed and none is delivered.
            if (pagerAdapter == null) {
                return true;
            }
            final FilePreviewFragment current = pagerAdapter.getCurrentFragment();
            if (isSwiping) {
                pager.dispatchTouchEvent(ev);
            } else if (current != null && current.getView() != null) {
                final View child = current.getView();

                // lastX > 0 means an earlier event of this gesture was seen. Single-pointer only,
                // so multi-finger gestures stay with the page.
                if (lastX > 0 && ev.getPointerCount() == 1) {
                    float deltaX = ev.getX() - lastX;
                    // A touch outside the preview content goes straight to the pager.
                    if (!current.isTouchInsidePreview(ev)) {
                        redirectToPager(ev, child);
                        return true;
                    }
                    // A move beyond the slop is handed to the pager when leftward at the bottom
                    // edge or rightward at the top edge. For example, with a slop of 16, going
                    // from 300 to 280 gives -20, which goes to the pager if isTouchAtBottomEdge
                    // holds.
                    if (Math.abs(deltaX) > touchSlop
                            && ((deltaX < 0 && current.isTouchAtBottomEdge(ev))
                            || (deltaX > 0 && current.isTouchAtTopEdge(ev)))) {
                        redirectToPager(ev, child);
                        return true;
                    }
                }
                lastX = ev.getX();
                child.dispatchTouchEvent(ev);
            }
            // State resets at the end of each gesture, so the next one starts with the page again.
            if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
                lastX = -1;
                isSwiping = false;
            }
            return true;
        }

        /**
         * Sends CANCEL to the page so it ends its own gesture, then sends the same event as DOWN
         * to the pager so its drag starts from here. The event object is modified in place and
         * ends up as DOWN.
         */
        private void redirectToPager(MotionEvent ev, View child) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
            child.dispatchTouchEvent(ev);
            ev.setAction(MotionEvent.ACTION_DOWN);
            pager.onTouchEvent(ev);
            isSwiping = true;
        }

    }

}
