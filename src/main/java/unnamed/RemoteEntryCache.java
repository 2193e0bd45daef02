/*
 * Keeps a local table of remote file-system entries and routes add, change and remove events to
 * registered listeners. It also forwards create and query requests to the remote client. Each
 * entry is keyed by two URIs: its container URI from EntryUris.entryFullUri, and a full URI formed
 * by appending the entry id to it. Entry listeners are looked up by the full URI and parent
 * listeners by the container URI. Each event handler updates the table first, then notifies entry
 * listeners, then parent listeners. A listener map holds a set for a URI only while that set has
 * observers.
 */
package unnamed;

import com.google.common.collect.Table;
import com.google.common.collect.Maps;
import com.google.common.collect.HashBasedTable;
import android.net.Uri;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RemoteEntryCache {

    /**
     * Each callback receives the issuing cache along with the affected entry.
     */
    public interface EntryListener {
        void onEntryAdded(RemoteEntryCache cache, FsEntry_proto.FsEntry entry);

        void onEntryChanged(RemoteEntryCache cache, FsEntry_proto.FsEntry entry);

        void onEntryRemoved(RemoteEntryCache cache, FsEntry_proto.FsEntry entry);
    }


    /**
     * The row key is the container URI and the column key is the entry's full URI; add and change
     * events overwrite the cell, and remove events clear it.
     */
    public final Table<Uri, Uri, FsEntry_proto.FsEntry> entryTable = HashBasedTable.create();
    /**
     * Listeners for one specific entry, keyed by that entry's full URI (its container URI plus its
     * entry id).
     */
    public final Map<Uri, ListenerSet> entryListenersByUri = Maps.newHashMap();
    /**
     * Listeners for everything inside a container, keyed by the container URI;
     * addEntryChildListener also stores listeners here under an entry's full URI.
     */
    public final Map<Uri, ListenerSet> parentListenersByUri = Maps.newHashMap();
    public final ClientApi remoteService = RemoteClientWrapper.getInstance();


    /**
     * An inner class, so each notification can pass the enclosing cache to the listeners; each
     * notify method calls the matching callback on every observer returned by getObservers.
     */
    public final class ListenerSet extends ListenerList<EntryListener> {

        public void notifyAdded(FsEntry_proto.FsEntry entry) {

            for (EntryListener listener : getObservers()) {
                listener.onEntryAdded(RemoteEntryCache.this, entry);
            }
        }

        public void notifyChanged(FsEntry_proto.FsEntry entry) {

            for (EntryListener listener : getObservers()) {
                listener.onEntryChanged(RemoteEntryCache.this, entry);
            }
        }

        public void notifyRemoved(FsEntry_proto.FsEntry entry) {

            for (EntryListener listener : getObservers()) {
                listener.onEntryRemoved(RemoteEntryCache.this, entry);
            }
        }
    }


    /**
     * Sends the entry's file system id, volume id, parent ids and entry id, together with str, to
     * the remote service. The returned future is passed back as is, and nothing is written to the
     * local table here.
     */
    public Future<Void> createEntry(final FsEntry_proto.FsEntry entry, final String str) {
        PLog.i("RemoteEntries", "createEntry: " + str);
        return this.remoteService.createFsEntry(entry.getFileSystemId(), entry.getFsVolumeId(), entry.getParentIds(), entry.getFsEntryId(), str);
    }


    public Future<Void> createVolumeEntry(final FsVolume_proto.FsVolume volume, final String str) {
        PLog.i("RemoteEntries", "createEntry: " + str);
        // Uses empty strings for the parent ids and the entry id, the same form queryVolumeEntries
        // uses for a volume-level query.
        return this.remoteService.createFsEntry(volume.getFileSystemId(), volume.getFsVolumeId(), "", "", str);
    }

    public void queryEntries(final FsEntry_proto.FsEntry entry, final ResultCallback<List<FsEntry_proto.FsEntry>> callback) {
        final String entryId = entry.getFsEntryId();
        PLog.i("RemoteEntries", "queryEntries for entry: " + entryId);
        // The wrapper callback logs each result before forwarding it to callback, and is
        // dispatched through Dispatcher.MAIN.
        FutureUtils.addCallback(this.remoteService.queryFsEntries(entry.getFileSystemId(), entry.getFsVolumeId(), entry.getParentIds(), entryId), new ResultCallback<List<FsEntry_proto.FsEntry>>() {
            @Override
            public void onSuccess(List<FsEntry_proto.FsEntry> entries) {
                PLog.i("RemoteEntries", "queryEntries for entry " + entryId + ": onSuccess: " + entries.size());
                callback.onSuccess(entries);
            }

            @Override
            public void onFailure(Throwable th) {
                // One specific error code is turned into a successful empty result. Calling the
                // wrapper's own onSuccess logs a size of 0 and hands callback an empty list, so
                // callback.onFailure is never reached for that code.
                if (ErrorCodes.getCode(th) == -2147483628) {
                    onSuccess(Collections.emptyList());
                    return;
                }
                PLog.e("RemoteEntries", "queryEntries for entry " + entryId + ": onFailure: ", th);
                callback.onFailure(th);
            }
        }, Dispatcher.MAIN);
    }


    public void queryVolumeEntries(final FsVolume_proto.FsVolume volume, final ResultCallback<List<FsEntry_proto.FsEntry>> callback) {
        final String volumeId = volume.getFsVolumeId();
        PLog.i("RemoteEntries", "queryEntries for volume: " + volumeId);
        FutureUtils.addCallback(this.remoteService.queryFsEntries(volume.getFileSystemId(), volumeId, "", ""), new ResultCallback<List<FsEntry_proto.FsEntry>>() {
            @Override
            public void onSuccess  (List<FsEntry_proto.FsEntry> entries) {
                PLog.i("RemoteEntries", "queryEntries for volume " + volumeId + ": onSuccess: " + entries.size());
                callback.onSuccess(entries);
            }

            @Override
            public void onFailure(Throwable th) {
                // Same handling as in queryEntries: that error code becomes an empty success
                // instead of a failure.
                if (ErrorCodes.getCode(th) == -2147483628) {
                    onSuccess(Collections.emptyList());
                    return;
                }
                PLog.e("RemoteEntries", "queryEntries for volume " + volumeId + ": onFailure: ", th);
                callback.onFailure(th);
            }
        }, Dispatcher.MAIN);
    }

    /**
     * Creates the set on first use for a URI, so later listeners added under the same URI join the
     * same set.
     */
    public final void addParentListener(Uri uri, EntryListener listener) {
        if (!this.parentListenersByUri.containsKey(uri)) {
            this.parentListenersByUri.put(uri, new ListenerSet());
        }
        this.parentListenersByUri.get(uri).addObserver(listener);
    }

    public void addEntryChildListener(FsEntry_proto.FsEntry entry, EntryListener listener) {
        addParentListener(EntryUris.entryFullUri(entry).buildUpon().appendEncodedPath(entry.getFsEntryId()).build(), listener);
    }


    public void addVolumeListener(FsVolume_proto.FsVolume volume, EntryListener listener) {
        addParentListener(EntryUris.volumeUri(volume), listener);
    }


    public void addEntryListener(FsEntry_proto.FsEntry entry, EntryListener listener) {
        // This is the same key the event handlers compute as entryFullUri, so only events for this
        // exact entry reach the listener.
        Uri build = EntryUris.entryFullUri(entry).buildUpon().appendEncodedPath(entry.getFsEntryId()).build();
        if (!this.entryListenersByUri.containsKey(build)) {
            this.entryListenersByUri.put(build, new ListenerSet());
        }
        this.entryListenersByUri.get(build).addObserver(listener);
    }

    /**
     * Registers this object with EventBus; the table and the notifications change only in the
     * DataEvent handlers below.
     */
    public void register() {
        EventBus.register(this);
    }

    public final void removeParentListener(Uri uri, EntryListener listener) {
        // The set is looked up without a null check, so a listener must have been added under this
        // URI first.
        ListenerSet listenerSet = this.parentListenersByUri.get(uri);
        listenerSet.removeObserver(listener);
        // Dropping an empty set keeps the map limited to URIs that still have observers; a later
        // add then creates a fresh set.
        if (listenerSet.getObservers().isEmpty()) {
            this.parentListenersByUri.remove(uri);
        }
    }


    public void removeEntryChildListener(FsEntry_proto.FsEntry entry, EntryListener listener) {
        removeParentListener(EntryUris.entryFullUri(entry).buildUpon().appendEncodedPath(entry.getFsEntryId()).build(), listener);
    }


    public void removeVolumeListener(FsVolume_proto.FsVolume volume, EntryListener listener) {
        removeParentListener(EntryUris.volumeUri(volume), listener);
    }


    public void removeEntryListener(FsEntry_proto.FsEntry entry, EntryListener listener) {
        Uri build = EntryUris.entryFullUri(entry).buildUpon().appendEncodedPath(entry.getFsEntryId()).build();
        // As in removeParentListener, a set must already exist for this URI.
        ListenerSet listenerSet = this.entryListenersByUri.get(build);
        listenerSet.removeObserver(listener);
        if (listenerSet.getObservers().isEmpty()) {
            this.entryListenersByUri.remove(build);
        }
    }

    @DataEvent("DataAdded")
    public void onFsEntryAdded(FsEntry_proto.FsEntry e) {
        // For example, container URI .../v and id e1 give the entry URI .../v/e1, and the entry is
        // stored at row .../v, column .../v/e1.
        Uri containerUri = EntryUris.entryFullUri(e);
        Uri entryFullUri = containerUri.buildUpon().appendEncodedPath(e.getFsEntryId()).build();
        this.entryTable.put(containerUri, entryFullUri, e);
        // Entry listeners are notified before parent listeners, and either set may be absent.
        ListenerSet listenerSet = this.entryListenersByUri.get(entryFullUri);
        if (listenerSet != null) {
            listenerSet.notifyAdded(e);
        }
        ListenerSet listenerSet2 = this.parentListenersByUri.get(containerUri);
        if (listenerSet2 != null) {
            listenerSet2.notifyAdded(e);
        }
    }

    @DataEvent("DataChanged")
    public void onFsEntryChanged(FsEntry_proto.FsEntry e) {
        Uri containerUri = EntryUris.entryFullUri(e);
        Uri entryFullUri = containerUri.buildUpon().appendEncodedPath(e.getFsEntryId()).build();
        // The put replaces any stored entry, and acts as an add if the cell was empty.
        this.entryTable.put(containerUri, entryFullUri, e);
        ListenerSet listenerSet = this.entryListenersByUri.get(entryFullUri);
        if (listenerSet != null) {
            listenerSet.notifyChanged(e);
        }
        ListenerSet listenerSet2 = this.parentListenersByUri.get(containerUri);
        if (listenerSet2 != null) {
            listenerSet2.notifyChanged(e);
        }
    }

    @DataEvent("DataRemoved")
    public void onFsEntryRemoved(FsEntry_proto.FsEntry e) {
        Uri containerUri = EntryUris.entryFullUri(e);
        Uri entryFullUri = containerUri.buildUpon().appendEncodedPath(e.getFsEntryId()).build();
        // Removing an absent cell from a Guava table just returns null, and listeners are still
        // notified with the given entry.
        this.entryTable.remove(containerUri, entryFullUri);
        ListenerSet listenerSet = this.entryListenersByUri.get(entryFullUri);
        if (listenerSet != null) {
            listenerSet.notifyRemoved(e);
        }
        ListenerSet listenerSet2 = this.parentListenersByUri.get(containerUri);
        if (listenerSet2 != null) {
            listenerSet2.notifyRemoved(e);
        }
    }
}
