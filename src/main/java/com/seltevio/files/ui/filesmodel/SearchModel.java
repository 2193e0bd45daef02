/*
 * Holds the state of one search sent to the search handler and turns the results it receives into
 * sorted items for display. The setters replace the immutable FsSearch request and call
 * requestRefresh. That method sends an update only while a search is running and its start request
 * has already completed; while the start request is pending, it marks the search dirty so the
 * start callback resends it. Results arrive through SearchCallback and go into a table keyed by
 * file system id and entry id. Each change clears resultsLoaded and notifies observers, and
 * getItems rebuilds the items lazily.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsSearchResult_proto.FsSearchResult;
import com.seltevio.access.utils.protobuffers.FsSearch_proto.FsSearch;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AppComponents;
import unnamed.CollectionUtils;
import unnamed.ListenerList;
import unnamed.RemoteFsSearchHandler;
import unnamed.ResultCallback;
import unnamed.UriUtils;

public class SearchModel {

    public interface SearchObserver {
        void onCancelled(SearchModel search);
        void onUpdated(SearchModel search);
        void onRefreshed(SearchModel search);
        void onFailed(SearchModel search, Throwable error);
    }

    /**
     * Row key is the file system id and column key is the entry id. A repeated entry id in the
     * same file system overwrites the earlier entry.
     */
    public final Table<String, String, FsEntry> pendingEntries;
    public final ItemListener listener = new ItemListener();
    public final SearchObservers observers = new SearchObservers();
    public final FsItem.Host itemContext;

    public final RemoteFsSearchHandler searchService;
    public final SearchCallback registration = new SearchCallback();

    /**
     * Set by startSearch and cleared by reset. It blocks a second start and decides whether reset
     * must unregister the callback.
     */
    public boolean running;
    public boolean resultsLoaded;
    public boolean searching;
    /**
     * Set when the request changes while the start call is still pending, and consumed by that
     * call's success handler.
     */
    public boolean searchDirty;
    public boolean requestInFlight;
    /**
     * The preferences object used for the last sort. getItems compares it by reference to decide
     * whether to re-sort.
     */
    public SortOrder sorter;
    public List<FileItem> items = Collections.emptyList();

    /**
     * Immediately replaced by reset in the constructor with a request that carries a random search
     * id.
     */
    public FsSearch search = FsSearch.getDefaultInstance();

    /**
     * With running still false, reset here only creates a fresh search id and clears the empty
     * table.
     */
    public SearchModel(FsItem.Host itemContext) {
        pendingEntries = HashBasedTable.create();
        searchService = AppComponents.getInstance().getHoverManager();
        this.itemContext = itemContext;

        reset();
    }

    public final void invalidateResults() {
        resultsLoaded = false;
        observers.notifyUpdated();
    }

    public boolean isEntryMapEmpty() {
        return pendingEntries.isEmpty();
    }

    public boolean isSearching() {
        return searching;
    }

    /**
     * Detaches and closes the old items before building new ones, so no old item keeps notifying
     * this model. The sorter must already be set, and getItems assigns it before calling here.
     */
    public final void rebuildItems() {
        for (FileItem existing : items) {
            existing.removeChildObserver(listener);
            ((FsItem) existing).close();
        }
        List<FileItem> newList = CollectionUtils.newArrayList();
        for (FsEntry proto : pendingEntries.values()) {
            FsItem newItem = FileItemFactory.createItem(itemContext, proto);
            newItem.addChildObserver(listener);
            newItem.open2();
            newList.add(newItem);
        }

        Collections.sort(newList, sorter.getComparator());
        this.items = Collections.unmodifiableList(newList);
    }

    public void addListener(SearchObserver observer) {
        observers.addListener(observer);
    }

    /**
     * The row view is backed by the table, so clearing it removes that file system's cells from
     * pendingEntries.
     */
    public final void clearEntries(String fsId) {
        final Map<String, FsEntry> entries = pendingEntries.row(fsId);
        entries.clear();
    }

    /**
     * The new request holds only a new random id, so the query, file system and locations are
     * dropped as well. No observer is notified here.
     */
    public final void reset() {
        if (running) {
            registration.unregister();
            setSearching(false);
            running = false;
        }
        this.search = FsSearch.newBuilder()
                .setFsSearchId(UUID.randomUUID().toString())
                .build();
        pendingEntries.clear();
        resultsLoaded = false;
    }

    /**
     * Registers the result callback under the current search id before asking the handler to run.
     * On failure, reset unregisters it and observers then receive the error.
     */
    public final void startSearch() {
        Preconditions.checkState(!running, "Do not try to re-run search while it is still alive");
        running = true;
        requestInFlight = true;
        registration.register();
        searchService.runSearch(search, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                requestInFlight = false;
                if (searchDirty) {
                    searchDirty = false;
                    requestRefresh();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                requestInFlight = false;
                searchDirty = false;
                reset();
                observers.notifyFailed(error);
            }
        });
    }

    /**
     * A null id is compared as the empty string, so null with no id already set returns early.
     * Null also clears the locations.
     */
    public void setFileSystemId(String id) {
        if (search.getFileSystemId().equals(id == null ? "" : id)) {
            // avoid invalidating the results
            return;
        }
        final FsSearch.Builder builder = search.toBuilder();
        if (id == null) {
            builder
                    .clearFileSystemId()
                    .clearLocations();
        } else {
            builder.setFileSystemId(id);
        }
        this.search = builder.build();
        requestRefresh();
    }

    /**
     * A null argument while no locations are stored counts as no change. Otherwise the stored list
     * is compared with the raw argument before UriUtils conversion.
     */
    public void setLocations(List<String> locations) {
        // avoid unneeded restarts and restart for no changes
        final List<String> locationsList = search.getLocationsList();
        if (locationsList.isEmpty() && locations == null) {
            return;
        }
        if (locationsList.equals(locations)) {
            return;
        }
        final FsSearch.Builder builder = search.toBuilder().clearLocations();
        if (locations != null) {
            builder.addAllLocations(UriUtils.toLocations(locations));
        }
        this.search = builder.build();
        requestRefresh();
    }


    /**
     * Replaces the whole request with the one built from params, but only when the two protos
     * differ.
     */
    public void setParams(FileSearchParams params) {
        final FsSearch updatedSearch = params.toProto();
        if (updatedSearch.equals(search)) {
            return;
        }
        search = updatedSearch;
        requestRefresh();
    }

    /**
     * query must be non-null, since equals is called on it.
     */
    public void setQuery2(String query) {
        if (query.equals(this.search.getQuery())) {
            return;
        }
        this.search = this.search.toBuilder()
                .setQuery(query)
                .build();
        requestRefresh();
    }

    /**
     * Notifies observers only when the flag actually changes.
     */
    public final void setSearching(boolean searching) {
        if (searching != this.searching) {
            this.searching = searching;
            observers.notifyUpdated();
        }
    }

    /**
     * Observers hear onRefreshed before the search is either started or updated.
     */
    public void runSearch() {
        observers.notifyRefreshed();
        if (!running) {
            startSearch();
        } else {
            requestRefresh();
        }
    }

    /**
     * Update results are ignored. Observers are notified even when nothing is sent because no
     * search is running.
     */
    public final void requestRefresh() {
        if (running) {
            if (requestInFlight) {
                searchDirty = true;
            } else {
                searchService.updateSearch(search, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) { }

                    @Override
                    public void onFailure(Throwable error) { }
                });
            }
        }
        observers.notifyUpdated();
    }

    /**
     * An entry from another file system throws IllegalStateException, and entries before it in the
     * list stay stored.
     */
    public final void storeEntries(FsSearchResult next) {
        for (FsEntry entry : next.getFsEntriesList()) {
            // results must be in the same filesystem as requested
            Preconditions.checkState(entry.getFileSystemId().equals(next.getFileSystemId()));
            pendingEntries.put(next.getFileSystemId(), entry.getFsEntryId(), entry);
        }
    }

    /**
     * The cancel uses the current id, and reset replaces that id afterward, so these two steps
     * cannot swap order.
     */
    public final void cancelSearch() {
        searchService.cancelSearch(getSearchId());
        reset();
    }

    @SuppressWarnings("unchecked")
    public final List<FileItem> getTypedItems() {
        // The search results as the list type the screens take.
        return (List<FileItem>) (List) items;
    }

    public void cancelIfRunning() {
        if (running) {
            cancelSearch();
        }
    }

    /**
     * A rebuild happens when the preferences object changes identity or when results were
     * invalidated. For example, one applyResults followed by two getItems calls rebuilds only
     * once.
     */
    public List<FileItem> getItems() {
        if (sorter != itemContext.getPreferences()) {
            sorter = itemContext.getPreferences();
            resultsLoaded = false;
        }
        if (!resultsLoaded) {
            rebuildItems();
            resultsLoaded = true;
        }
        final List<FileItem> typedItems = getTypedItems();
        return typedItems;
    }

    public FileSearchParams getParams() {
        return FileSearchParams.fromProto(search);
    }

    public String getQuery() {
        return search.getQuery();
    }

    public String getSearchId() {
        return search.getFsSearchId();
    }

    /**
     * Adds or overwrites entries without clearing the existing ones.
     */
    public final void applyResults(FsSearchResult next) {
        storeEntries(next);
        invalidateResults();
    }

    /**
     * Clears that file system's row first, so entries missing from the new result disappear.
     */
    public final void replaceResults(FsSearchResult next) {
        clearEntries(next.getFileSystemId());
        storeEntries(next);
        invalidateResults();
    }

    /**
     * Clears only the result's file system, and entries from other file systems stay.
     */
    public final void removeResults(FsSearchResult next) {
        clearEntries(next.getFileSystemId());
        invalidateResults();
    }

    /**
     * Run when the handler reports cancellation: state is reset and observers receive onCancelled.
     */
    public final void restartAndNotify() {
        reset();
        observers.notifyCancelled();
    }

    public final void applySearching(FsSearch next) {
        setSearching(next.getIsSearching());
    }

    public final class SearchObservers extends ListenerList<SearchObserver> {
        public void notifyCancelled() {
            for (SearchObserver observer : getListeners()) {
                observer.onCancelled(SearchModel.this);
            }
        }

        public void notifyFailed(Throwable error) {
            for (SearchObserver observer : getListeners()) {
                observer.onFailed(SearchModel.this, error);
            }
        }

        public void notifyRefreshed() {
            for (SearchObserver observer : getListeners()) {
                observer.onRefreshed(SearchModel.this);
            }
        }

        public void notifyUpdated() {
            for (SearchObserver observer : getListeners()) {
                observer.onUpdated(SearchModel.this);
            }
        }
    }

    /**
     * Only onItemChanged reaches observers, while renames and removals are ignored.
     */
    public final class ItemListener implements FileItem.ChildObserver {
        @Override
        public void onRenamed(FileItem child) {
        }

        @Override
        public void onItemRemoved(FileItem item) {
        }

        @Override
        public void onItemChanged(FileItem item) {
            observers.notifyUpdated();
        }
    }

    public final class SearchCallback implements RemoteFsSearchHandler.FsSearchListener {
        public String registeredId;

        @Override
        public void onResultAdded(FsSearchResult next) {
            applyResults(next);
        }

        @Override
        public void onResultChanged(FsSearchResult next) {
            replaceResults(next);
        }

        @Override
        public void onResultRemoved(FsSearchResult next) {
            removeResults(next);
        }

        @Override
        public void onSearchChanged2(FsSearch next) {
            applySearching(next);
        }

        @Override
        public void onCancelled() {
            restartAndNotify();
        }

        /**
         * The id is stored at registration, so unregister removes the listener under the same id
         * even after the request has been replaced.
         */
        public void register() {
            Preconditions.checkState(registeredId == null, "Double register");
            registeredId = getSearchId();
            searchService.addListener(registeredId, this);
        }

        public void unregister() {
            Preconditions.checkState(registeredId != null, "Unpaired unregister");
            searchService.removeListener(registeredId, this);
            registeredId = null;
        }
    }

    /**
     * False only while a search is in progress and no entries are stored yet.
     */
    public boolean hasContent() {
        return !isEntryMapEmpty() || !isSearching();
    }
}
