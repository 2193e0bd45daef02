/*
 * Shows file search results in a fragment: a search box holds the query, a three-tab bar picks the
 * scope (everywhere, the desktop or a folder), and a list shows the items the browser's search
 * model returns. The starting arguments from newInstance fix which tabs exist and their labels.
 * searchParams tracks the latest params: it is restored from saved state in onCreate and refreshed
 * by the adapter on each search update. While the fragment is resumed, SearchStateListener watches
 * the controller: it shows a progress view while searching, re-runs the search when the model's
 * params differ from the expected ones, and otherwise shows the list and creates the adapter.
 * Pausing detaches that listener and releases the adapter, so onResume and onPause work as a pair.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.FileTabBar;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.SearchModel;
import com.seltevio.files.ui.search.FileSearchView;

import java.util.List;

public class FileSearchFragment extends FilesFragment {
    private static final String TAG = "FileSearchFragment";

    /**
     * Bundle keys; KEY_SEARCH_PARAMS is used both for the fragment arguments and for the saved
     * instance state.
     */
    private static final String KEY_SEARCH_DESKTOP_NAME = "FileSearchFragment.KEY_SEARCH_DESKTOP_NAME";
    private static final String KEY_SEARCH_FOLDER_NAME = "FileSearchFragment.KEY_SEARCH_FOLDER_NAME";
    private static final String KEY_SEARCH_PARAMS = "FileSearchFragment.KEY_SEARCH_PARAMS";

    @Nullable
    private FilesBrowser searchModel;
    @Nullable
    private SearchView searchView;
    @Nullable
    private SearchResultsAdapter adapter;
    @Nullable
    private TabController tabController;

    @Nullable
    private View progressView;

    @Nullable
    private ListView listView;

    @Nullable
    private View emptyView;

    /**
     * Latest known search params. They start from saved state or the arguments, are overwritten in
     * onSearchUpdated and are written out in onSaveInstanceState, so the chosen scope survives
     * recreation. When this is null, getSearchParamsOrDefault falls back to the argument params.
     */
    @Nullable
    private FileSearchParams searchParams;
    /**
     * A single instance, so the object added in onResume is the same one removed in onPause.
     */
    private final SearchStateListener searchCallback = new SearchStateListener();
    @Nullable
    private SearchFragmentListener listener;

    /**
     * Callbacks to the hosting context; onAttach casts the context to this type.
     */
    public interface SearchFragmentListener extends FilesFragmentHost {
        void onSearchError(FileSearchFragment fragment);

        void onResultClicked(FileSearchFragment fragment, FileItem item);

        void onResultsUpdated(FileSearchFragment fileSearchFragment, boolean isSearching);
    }

    /**
     * Packs the names and params into the arguments bundle. These argument values never change
     * later; they decide which tabs are visible, the tab labels, and what the folder and desktop
     * tabs restore.
     */
    @NonNull
    public static FileSearchFragment newInstance(String desktopName, String folderName, FileSearchParams value) {
        FileSearchFragment fragment = new FileSearchFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH_DESKTOP_NAME, desktopName);
        args.putString(KEY_SEARCH_FOLDER_NAME, folderName);
        args.putParcelable(KEY_SEARCH_PARAMS, value);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_file_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(IdRes.view_file_search_progress);
        listView = view.findViewById(IdRes.view_file_search);
        emptyView = view.findViewById(IdRes.view_file_search_empty_text);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Uses the listener set in onAttach, which runs earlier in the fragment lifecycle than
        // this method.
        listener.setSearchActive(true);
        searchModel = getController().getBrowser();

        searchView = getSearchView();

        // setQuery with false fills the field without firing onQueryTextSubmit, so showing the
        // expected query here does not start a search.
        searchView.onActionViewExpanded();
        searchView.setQuery(getSearchParamsOrDefault().getQuery(), false);
        searchView.clearFocus();

        // Only a submit changes the model's query. onQueryTextChange consumes each edit without
        // touching the search, so typing alone does not search.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchModel.getSearch().setQuery2(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });


        // Tab visibility comes from the argument params, while the selected tab comes from the
        // current params. So after the user widens the scope to everywhere, the folder tab stays
        // available. selectTab runs before setSelectionListener, so if the tab click reaches
        // TabBarListener it stops at its null check and leaves the search model alone.
        tabController = new TabController(getTabBar());
        tabController.setDesktopName(getDesktopName());
        tabController.setFolderName(getFolderName());
        tabController.updateTabs(getArgsSearchParams());
        tabController.selectTab(getSearchParamsOrDefault());

        final SearchModel search = searchModel.getSearch();
        // Each tab rewrites the search model's scope from the argument params. The folder tab sets
        // the file system id and the locations; the desktop tab keeps the id but clears the
        // locations; the everywhere tab clears only the id.
        tabController.setSelectionListener(new TabController.TabSelectionListener() {
            @Override
            public void onEverywhereSelected() {
                PLog.i(TAG, "onEverywhereSelected");
                search.setFileSystemId(null);
            }

            @Override
            public void onFolderSelected() {
                PLog.i(TAG, "onFolderSelected");
                search.setFileSystemId(getArgsSearchParams().getFileSystemId());
                search.setLocations(getArgsSearchParams().getLocations());
            }

            @Override
            public void onDesktopSelected() {
                PLog.i(TAG, "onDesktopSelected");
                search.setFileSystemId(getArgsSearchParams().getFileSystemId());
                search.setLocations(null);
            }
        });
        updateBreadcrumbs(searchModel.getCurrent());
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "onAttach");
        super.onAttach(context);
        // The host context must implement SearchFragmentListener; otherwise this cast throws
        // ClassCastException.
        listener = (SearchFragmentListener) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuRes.file_search, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A recreated fragment restores the params last saved by onSaveInstanceState, while a new
        // one starts from the arguments.
        searchParams = savedInstanceState != null
                ? (FileSearchParams) savedInstanceState.getParcelable(KEY_SEARCH_PARAMS)
                : getArgsSearchParams();
    }

    private String getDesktopName() {
        return (String) getArguments().get(KEY_SEARCH_DESKTOP_NAME);
    }

    private String getFolderName() {
        return (String) getArguments().get(KEY_SEARCH_FOLDER_NAME);
    }

    private FileSearchParams getArgsSearchParams() {
        return (FileSearchParams) getArguments().get(KEY_SEARCH_PARAMS);
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();
        progressView = null;
        listView = null;
        emptyView = null;

        // During a configuration change the running search is left going, so the recreated
        // fragment can pick up its results; any other teardown cancels it. In both cases the host
        // is then told that no search is running.
        if (!getActivity().isChangingConfigurations()) {
            searchModel.getSearch().cancelIfRunning();
        }
        listener.onResultsUpdated(this, false);
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "onPause");
        super.onPause();
        // Detaching the callback stops state handling while paused. The adapter is rebuilt by
        // updateAdapter on the first non-searching, up-to-date state change after onResume.
        getController().removeListener(searchCallback);
        releaseAdapter();
    }

    @Override
    public void onResume() {
        PLog.i(TAG, "onResume");
        super.onResume();
        getController().addListener(searchCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_SEARCH_PARAMS, searchParams);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The sort item opens a dialog and consumes the event; other items go to the superclass.
        if (item.getItemId() == IdRes.menu_sort) {
            new FilesSortDialog().show(getChildFragmentManager(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        SearchMenuUtils.prepareSearchItem(menu, isDrawerClosed());
        getMenuHelper().updateMenu(menu);
    }

    /**
     * Builds the adapter at most once per resume. On creation it also brings the query text and
     * the selected tab in line with the params the model actually ran, and it sets the empty view
     * so an empty result list shows the empty text instead.
     */
    private void updateAdapter() {
        if (adapter == null) {
            adapter = new SearchResultsAdapter(getActivity(), searchModel, getViewState());
            adapter.start();
            listView.setAdapter(adapter);
            searchView.setQuery(searchModel.getSearch().getQuery(), false);
            tabController.selectTab(searchModel.getSearch().getParams());
            listView.setEmptyView(emptyView);
        }
    }

    private void releaseAdapter() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    /**
     * Before any update this gives the argument params, for example when the saved bundle held no
     * params.
     */
    public FileSearchParams getSearchParamsOrDefault() {
        return searchParams != null ? searchParams : getArgsSearchParams();
    }

    private class SearchResultsAdapter extends BaseFileListAdapter {

        public SearchResultsAdapter(Context context, FilesBrowser searchModel, FilesDragImageProvider config) {
            super(context, searchModel, config);
        }

        @Override
        public void onSearchChanged(FilesBrowser model) {
            super.onSearchChanged(model);
            notifyDataSetChanged();
        }

        @Override
        public void onSearchFailed(FilesBrowser model, Throwable e) {
            super.onSearchFailed(model, e);
            PLog.i(TAG, "onSearchFailed");
        }

        @Override
        public void onSearchCancelled(FilesBrowser model) {
            super.onSearchCancelled(model);
            PLog.i(TAG, "onSearchCancelled");
        }

        @Override
        public void onSearchUpdated(FilesBrowser model) {
            super.onSearchUpdated(model);
            SearchModel search = model.getSearch();
            // Keeps searchParams equal to the model's params. The default branch of onStateChanged
            // then sees them as up to date, and the saved state carries the scope the user last
            // chose.
            searchParams = search.getParams();
            PLog.i(TAG, "onSearchUpdated: " + searchParams);
            listener.onResultsUpdated(FileSearchFragment.this, search.isSearching());
            notifyDataSetChanged();
        }

        /**
         * The count and the items read the model's search item list on each call, so
         * notifyDataSetChanged after an update is enough to show new results.
         */
        @Override
        public int getCount() {
            return getResultList().size();
        }

        @Override
        public FileItem getFileItem(int position) {
            return getResultList().get(position);
        }

        @Override
        public Object getItem(int position) {
            return getFileItem(position);
        }

        @Override
        public void bindView(final int position, View view) {
            super.bindView(position, view);
            FileSearchView resultView = (FileSearchView) view;
            // The handler captures the bound position and looks up the item only when clicked, so
            // it resolves against the result list as it is at click time.
            resultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileItem item = getFileItem(position);
                    listener.onResultClicked(FileSearchFragment.this, item);
                }
            });
        }

        private List<FileItem> getResultList() {
            return getModel().getSearch().getItems();
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return getInflater().inflate(LayoutRes.item_search_view, parent, false);
        }
    }

    private class SearchStateListener extends FilesModelListenerAdapter {
        @Override
        public void onStateChanged(FilesModel loadState, OpenState openState, FileOperationError error) {
            // Events that arrive while the fragment is being removed are dropped before any view
            // or listener is touched.
            if (isRemoving()) {
                PLog.i(TAG, "onStateChanged: isRemoving: true");
                return;
            }
            // A search error is handed to the host, and the views are not changed.
            if (error == FileOperationError.ERROR_SEARCH) {
                listener.onSearchError(FileSearchFragment.this);
                return;
            }
            switch (openState) {
                case SEARCHING:
                    // INVISIBLE hides the list but keeps its layout space while the progress view
                    // is shown.
                    progressView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.INVISIBLE);
                    listener.onResultsUpdated(FileSearchFragment.this, false);
                    break;
                // Any other state first checks whether the model ran the expected params. A
                // mismatch starts a new search, whose later state changes lead back here until the
                // params match and the list is shown.
                default:
                    // check if search is up to date
                    if (!getSearchParamsOrDefault().equals(searchModel.getSearch().getParams())) {
                        // run the search with the expected params
                        getController().search(getSearchParamsOrDefault());
                    } else {
                        // update views
                        progressView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        listener.onResultsUpdated(FileSearchFragment.this, searchModel.getSearch().isSearching());
                        updateAdapter();
                    }
            }
        }
    }

    /**
     * Wraps the tab bar at fixed positions and turns tab selections into the three
     * TabSelectionListener calls.
     */
    private static final class TabController {
        private final FileTabBar tabBar;
        private TabSelectionListener selectionListener;

        public TabController(FileTabBar tabBar) {
            this.tabBar = tabBar;
            tabBar.setListener(new TabBarListener());
        }

        // tab positions: 0 everywhere, 1 desktop, 2 folder
        private final class TabBarListener implements FileTabBar.TabListener {
            @Override
            public void onTabSelected(View tab, int position) {
                // Selections made before setSelectionListener are ignored.
                if (selectionListener == null) {
                    return;
                }
                switch (position) {
                    case 0:
                        selectionListener.onEverywhereSelected();
                        break;
                    case 1:
                        selectionListener.onDesktopSelected();
                        break;
                    case 2:
                        selectionListener.onFolderSelected();
                        break;
                    // Any other position is only logged and changes nothing.
                    default:
                        PLog.i(TAG, "Location Tab Bar has more than 3 tabs apparently");
                }
            }

            @Override
            public void onTabUnselected(View tab, int position) {
            }

            @Override
            public void onTabReselected(View tab, int position) {
            }
        }

        /**
         * Picks the narrowest scope the params carry, and locations win over a file system id. For
         * example, params with both select the folder tab at 2, params with only an id select the
         * desktop tab at 1, and params with neither select everywhere at 0.
         */
        void selectTab(FileSearchParams searchParams) {
            if (searchParams.hasLocations()) {
                tabBar.performTabClick(2);
            } else if (searchParams.hasFileSystemId()) {
                tabBar.performTabClick(1);
            } else {
                tabBar.performTabClick(0);
            }
        }

        /**
         * The everywhere tab is always visible. The desktop and folder tabs appear only when the
         * params carry the matching file system id or locations.
         */
        void updateTabs(FileSearchParams searchParams) {
            tabBar.setTabVisible(2, searchParams.hasLocations());
            tabBar.setTabVisible(1, searchParams.hasFileSystemId());
            tabBar.setTabVisible(0, true);
        }

        public void setDesktopName(String desktopName) {
            tabBar.setTabText(1, desktopName);
        }

        public void setFolderName(String folderName) {
            // The folder label is shown in double quotes, so a folder named Docs appears as "Docs"
            // with the quote marks.
            tabBar.setTabText(2, "\"" + folderName + "\"");
        }

        public void setSelectionListener(TabSelectionListener selectionListener) {
            this.selectionListener = selectionListener;
        }

        interface TabSelectionListener {
            void onEverywhereSelected();

            void onDesktopSelected();

            void onFolderSelected();
        }

    }
}
