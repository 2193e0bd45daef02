/*
 * Bridges a remote file-system search service to per-search listeners. runSearch, updateSearch and
 * cancelSearch send commands through the ClientApi; run and update log the outcome and then
 * forward it to the caller's callback. Once register has put this object on the EventBus, the
 * DataEvent-annotated methods take FsSearch and FsSearchResult add, change and remove events and
 * pass them to SearchDispatcher. SearchDispatcher looks up the observer set for the event's search
 * id and fans the call out to each listener in it. Events for ids with no registered listeners are
 * dropped silently.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsSearchResult_proto.FsSearchResult;
import com.seltevio.access.utils.protobuffers.FsSearch_proto.FsSearch;

import java.util.Map;

public class RemoteFsSearchHandler {
    /**
     * Taken from the ComponentFactory singleton during construction, so the factory must be able
     * to supply a ClientApi before this handler is created.
     */
    public final ClientApi fsSearchService = ComponentFactory.getInstance().getClientApi();
    public final SearchDispatcher searchRegistry = new SearchDispatcher();

    public interface FsSearchListener {
        void onCancelled();

        void onSearchChanged2(FsSearch search);

        void onResultAdded(FsSearchResult searchResult);

        void onResultChanged(FsSearchResult searchResult);

        void onResultRemoved(FsSearchResult searchResult);
    }

    public final class SearchDispatcher {
        /**
         * Maps a search id to its listener set. An entry is created on the first addSearchListener
         * for that id and removed only when its last listener is removed, not when the search is
         * removed.
         */
        public final Map<String, SearchObserverSet> searchesById = com.google.common.collect.Maps.newHashMap();

        /**
         * Notifies the id's listeners through onCancelled; the map entry and its listeners remain
         * until removeSearchListener clears them.
         */
        public void removeSearch(String searchId) {
            SearchObserverSet searchObservers = searchesById.get(searchId);
            if (searchObservers != null) {
                searchObservers.notifyCancelled();
            }
        }

        /**
         * Called for both added and changed searches, so listeners receive either kind through
         * onSearchChanged2.
         */
        public void notifySearchAdded(FsSearch search) {
            SearchObserverSet searchObservers = searchesById.get(search.getFsSearchId());
            if (searchObservers != null) {
                searchObservers.notifySearchChanged(search);
            }
        }

        public void notifyResultAdded(FsSearchResult searchResult) {
            SearchObserverSet searchObservers = searchesById.get(searchResult.getFsSearchId());
            if (searchObservers != null) {
                searchObservers.notifyResultAdded(searchResult);
            }
        }

        public void notifyResultChanged(FsSearchResult searchResult) {
            SearchObserverSet searchObservers = searchesById.get(searchResult.getFsSearchId());
            if (searchObservers != null) {
                searchObservers.notifyResultChanged(searchResult);
            }
        }

        public void notifyResultRemoved(FsSearchResult searchResult) {
            SearchObserverSet searchObservers = searchesById.get(searchResult.getFsSearchId());
            if (searchObservers != null) {
                searchObservers.notifyResultRemoved(searchResult);
            }
        }

        /**
         * Creates the set lazily, so the first listener for an id allocates it, and later
         * listeners join the existing set.
         */
        public void addSearchListener(String id, FsSearchListener listener) {
            if (!searchesById.containsKey(id)) {
                searchesById.put(id, new SearchObserverSet());
            }

            searchesById.get(id).addListener(listener);
        }

        /**
         * Precondition: the id must currently be registered. For an unknown id, searchObservers is
         * null and the removeListener call throws NullPointerException.
         */
        public void removeSearchListener(String id, FsSearchListener listener) {
            SearchObserverSet searchObservers = searchesById.get(id);
            searchObservers.removeListener(listener);

            // Dropping an empty set keeps ids with no listeners out of the map, and a later
            // addSearchListener recreates the set.
            if (searchObservers.getListeners().isEmpty()) {
                searchesById.remove(id);
            }
        }

        /**
         * Each notify method walks getListeners() and calls the matching FsSearchListener callback
         * on every listener in turn.
         */
        public final class SearchObserverSet extends ListenerCollection<FsSearchListener> {
            public void notifyCancelled() {
                for (FsSearchListener fsSearchListener : getListeners()) {
                    fsSearchListener.onCancelled();
                }
            }

            public void notifySearchChanged(FsSearch search) {
                for (FsSearchListener fsSearchListener : getListeners()) {
                    fsSearchListener.onSearchChanged2(search);
                }
            }

            public void notifyResultAdded(FsSearchResult searchResult) {
                for (FsSearchListener fsSearchListener : getListeners()) {
                    fsSearchListener.onResultAdded(searchResult);
                }
            }

            public void notifyResultChanged(FsSearchResult searchResult) {
                for (FsSearchListener fsSearchListener : getListeners()) {
                    fsSearchListener.onResultChanged(searchResult);
                }
            }

            public void notifyResultRemoved(FsSearchResult searchResult) {
                for (FsSearchListener fsSearchListener : getListeners()) {
                    fsSearchListener.onResultRemoved(searchResult);
                }
            }
        }
    }

    public RemoteFsSearchHandler() {

    }

    /**
     * Only sends the cancel request: no listener is called here and no callback reports the
     * outcome.
     */
    public void cancelSearch(String searchId) {
        this.fsSearchService.cancelFsSearch(searchId);
    }

    public void addListener(String searchId, FsSearchListener listener) {
        searchRegistry.addSearchListener(searchId, listener);
    }

    /**
     * Returns the id already held by the FsSearch, immediately and before the service answers;
     * success or failure arrives later through callback, which must be non-null because both paths
     * call it.
     */
    public String runSearch(FsSearch search, final ResultCallback<Void> callback) {
        PLog.i("RemoteFsSearch", "RUN:" + search);
        final String searchId = search.getFsSearchId();

        // The wrapper only adds log lines tagged with the id and passes the value or Throwable
        // through unchanged.
        fsSearchService.runFsSearch(search, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                PLog.i("RemoteFsSearch", "RUN succeeded for id = " + searchId);
                callback.onSuccess(aVoid);
            }

            @Override
            public void onFailure(Throwable t) {
                PLog.i("RemoteFsSearch", "RUN failed for id = " + searchId + ": " + t);
                callback.onFailure(t);
            }
        });

        return searchId;
    }

    /**
     * Subscribes this instance to EventBus, the route by which the DataEvent-annotated handlers
     * below are meant to be reached.
     */
    public void register() {
        EventBus.register(this);
    }

    public void removeListener(String searchId, FsSearchListener listener) {
        searchRegistry.removeSearchListener(searchId, listener);
    }

    /**
     * Same flow as runSearch but returns nothing; searchId is captured only for the log lines.
     */
    public void updateSearch(FsSearch search, final ResultCallback<Void> callback) {
        PLog.i("RemoteFsSearch", "UPDATE:" + search);
        final String searchId = search.getFsSearchId();

        this.fsSearchService.updateFsSearch(search, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                PLog.i("RemoteFsSearch", "UPDATE succeeded for id = " + searchId);
                callback.onSuccess(aVoid);
            }

            @Override
            public void onFailure(Throwable t) {
                PLog.i("RemoteFsSearch", "UPDATE failed for id = " + searchId + ": " + t);
                callback.onFailure(t);
            }
        });
    }

    @DataEvent("DataAdded")
    public void onSearchAdded(FsSearch search) {
        PLog.i("RemoteFsSearch", "SEARCH ADDED: id = " + search.getFsSearchId() + ", isSearching = " + search.getIsSearching());
        searchRegistry.notifySearchAdded(search);
    }

    @DataEvent("DataChanged")
    public void onSearchChanged(FsSearch search) {
        PLog.i("RemoteFsSearch", "SEARCH CHANGED: id = " + search.getFsSearchId() + ", isSearching = " + search.getIsSearching());
        // A change takes the same path as an addition, so listeners cannot tell the two apart.
        searchRegistry.notifySearchAdded(search);
    }

    @DataEvent("DataRemoved")
    public void onSearchRemoved(FsSearch search) {
        PLog.i("RemoteFsSearch", "SEARCH REMOVED: id = " + search.getFsSearchId());
        // Only cancellation is signalled; the listeners stay registered under this id until they
        // remove themselves.
        searchRegistry.removeSearch(search.getFsSearchId());
    }

    /**
     * Results are routed by their own FsSearchId, so each result reaches only the listeners of the
     * search it belongs to.
     */
    @DataEvent("DataAdded")
    public void onSearchResultAdded(FsSearchResult searchResult) {
        PLog.i("RemoteFsSearch", "RESULT ADDED  : searchId = " + searchResult.getFsSearchId() + ", fsId = " + searchResult.getFileSystemId() + ", entries = " + searchResult.getFsEntriesCount());
        searchRegistry.notifyResultAdded(searchResult);
    }

    @DataEvent("DataChanged")
    public void onSearchResultChanged(FsSearchResult searchResult) {
        PLog.i("RemoteFsSearch", "RESULT CHANGED: searchId = " + searchResult.getFsSearchId() + ", fsId = " + searchResult.getFileSystemId() + ", entries = " + searchResult.getFsEntriesCount());
        searchRegistry.notifyResultChanged(searchResult);
    }

    @DataEvent("DataRemoved")
    public void onSearchResultRemoved(FsSearchResult searchResult) {
        PLog.i("RemoteFsSearch", "RESULT REMOVED: searchId = " + searchResult.getFsSearchId() + ", fsId = " + searchResult.getFileSystemId() + ", entries = " + searchResult.getFsEntriesCount());
        searchRegistry.notifyResultRemoved(searchResult);
    }
}
