/*
 * A stand-alone FsItem of type EMPTY that holds no data. Its queries return fixed values: an empty
 * string, Uri.EMPTY, the epoch date, an empty list, false, zero, IDLE or NAME. Its commands do
 * nothing. Several getters return null instead of a neutral value: getParent, getHost,
 * getCategory, getEntry, getDefaultIcon, createFolder and withPathSegments. Callers must check
 * those results for null. The only state it holds is one FsEntryShareBase, which getDataFlow
 * returns.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsOperation_proto;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import unnamed.FsEntryShareBase;
import unnamed.ResultCallback;

public class EmptyNode implements FsItem {
    /**
     * Created once for each node, so every getDataFlow call on the same node returns this same
     * object.
     */
    public final FsEntryShareBase progressTracker = new FsEntryShareBase();

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getStatus() {
        return "";
    }

    @Override
    public boolean isMounted() {
        return false;
    }

    @Override
    public boolean isVolume() {
        return false;
    }

    @Override
    public String getDesktopId() {
        return "";
    }

    @Override
    public String getFileSystemId() {
        return "";
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public Date getModifiedDate() {
        // Millisecond zero of the epoch marks "no modification time". A new Date is built on each
        // call, so a caller that changes it affects only its own copy.
        return new Date(0);
    }

    @Override
    public Uri getUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getThumbnailUri(int width, int height) {
        return Uri.EMPTY;
    }

    @Override
    public ThumbnailState getThumbnailState(int width, int height) {
        return ThumbnailState.IDLE;
    }

    @Override
    public Uri getCacheUri() {
        return Uri.EMPTY;
    }

    public Uri getFriendlyUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getTargetUri() {
        return Uri.EMPTY;
    }

    @Override
    public String getMimeType() {
        return "";
    }

    @Override
    public Drawable getDefaultIcon() {
        // Null, not a placeholder drawable, so any code that draws this icon must handle null.
        return null;
    }

    @Override
    public List<FileItem> getChildren() {
        // Collections.emptyList is immutable, so a caller that tries to add to this list, or to
        // any other list returned here, gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public boolean hasChild(String id) {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isActionSupported(ItemActions.Action action) {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public SortOrder getSettings() {
        // Reports name ordering as its sort setting, even though the node has no children to sort.
        return SortOrder.NAME;
    }

    @Override
    public Collection<FileItem> getSelection() {
        return Collections.emptyList();
    }

    @Override
    public List<FileItem> getLocationsList() {
        return Collections.emptyList();
    }

    @Override
    public long getSizeOnDisk() {
        return 0;
    }

    @Override
    public Uri getPath() {
        return Uri.EMPTY;
    }

    @Override
    public boolean canPerform(ItemActions.Action action, Collection<FileItem> items) {
        return false;
    }

    @Override
    public ItemType getType() {
        // Any switch on getType sees this node as ItemType.EMPTY.
        return ItemType.EMPTY;
    }

    @Override
    public void listSubItems(ResultCallback<List<FsItem>> callback) {
        // Completes synchronously and always with success, with an empty list.
        callback.onSuccess(Collections.<FsItem>emptyList());
    }

    @Override
    public List<AppModel> getApps() {
        return Collections.emptyList();
    }

    /**
     * Unlike listSubItems, this method never calls its callback, so callers must not wait for a
     * result from it.
     */
    @Override
    public void listChildren(ResultCallback<List<AppModel>> callback) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void invalidateChildren() {

    }

    @Override
    public void setBusy(boolean value) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void setStatus(String text) {

    }

    @Override
    public void clearSelection() {

    }

    @Override
    public FsItem getParent() {
        // No parent, so code that walks up the tree from this node must check for null before
        // going further.
        return null;
    }

    @Override
    public void addChildObserver(ChildObserver childObserver) {

    }

    @Override
    public void removeChildObserver(ChildObserver childObserver) {

    }

    /**
     * The callback is not called, so neither success nor failure is reported. The same holds for
     * createFile.
     */
    @Override
    public void rename(String newName, ResultCallback<Void> callback) {

    }

    @Override
    public void createFile(String name, ResultCallback<Void> callback) {

    }

    @Override
    public FsItem createFolder(String name) {
        // Returns null instead of a node, which callers must treat as "nothing was created".
        return null;
    }


    @Override
    public void addToSelection() {

    }

    @Override
    public void setSelected(boolean value) {

    }

    @Override
    public void setSelected(Collection<FileItem> fileItems) {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void cancelOperations() {

    }

    @Override
    public void cancelDeletion() {

    }

    @Override
    public void cancelPending() {

    }

    @Override
    public Uri getParentUri() {
        return Uri.EMPTY;
    }
    @Override
    public void selectItems(Collection<FileItem> fileItems) {

    }

    @Override
    public ItemActions getActions() {
        // Builds a new, empty action set on each call.
        return new ItemActions.Builder()
                .clearActions()
                .build();
    }

    @Override
    public void rename(String name) {

    }

    @Override
    public void open2() {

    }

    @Override
    public void open() {

    }

    @Override
    public void dropItems(Collection<FileItem> items) {

    }

    @Override
    public void close() {

    }

    @Override
    public void load() {

    }

    @Override
    public void onOpen() {

    }

    @Override
    public void select() {

    }

    @Override
    public void invalidate() {

    }

    @Override
    public void remove() {

    }

    @Override
    public void setWatching(boolean watch) {

    }

    @Override
    public void launch() {

    }

    @Override
    public String getCategory() {
        // Null here, while the other string getters, such as getName, return an empty string.
        return null;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onRemoved() {

    }

    @Override
    public Host getHost() {
        // No host, so anything that reaches the host or its context through this node needs a null
        // check.
        return null;
    }

    @Override
    public FsEntryShareBase getDataFlow() {
        // Returns the field, so every call gives the same instance.
        return progressTracker;
    }

    @Override
    public Uri getIconUri() {
        return Uri.EMPTY;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public FsEntry_proto.FsEntry getEntry() {
        // There is no backing proto entry, and null is returned instead of a default FsEntry.
        return null;
    }

    @Override
    public List<FsItem> getChildItems() {
        return Collections.emptyList();
    }

    @Override
    public List<FileItem> getParents() {
        return Collections.emptyList();
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> segments) {
        // Path resolution stops here: the result is null for any segments, and the list is not
        // consumed.
        return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void addItems(Collection<FileItem> fileItems) {

    }

    /**
     * Move and copy report nothing through their callbacks, not even failure.
     */
    @Override
    public void moveItems(List<FsItem> src, FsOperation_proto.FsOperation.NameClashPolicy policy, ResultCallback<List<String>> callback) {

    }

    @Override
    public void copyItems(List<FsItem> src, FsOperation_proto.FsOperation.NameClashPolicy policy, ResultCallback<List<String>> callback) {

    }

    @Override
    public void moveItemsInto(Collection<FileItem> src) {

    }

    @Override
    public void deleteItems(Collection<FileItem> items) {

    }

    @Override
    public void addOperationListener(OperationListener listener) {

    }

    @Override
    public void removeOperationListener(OperationListener listener) {

    }

    @Override
    public void addRenameListener(RenameListener listener) {

    }

    @Override
    public void removeRenameListener(RenameListener listener) {

    }

    @Override
    public void unregister() {

    }

    public void release() {

    }

}
