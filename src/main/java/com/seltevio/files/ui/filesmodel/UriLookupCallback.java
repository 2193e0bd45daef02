/*
 * Callback used by openParent. Once the parent URI resolves, it lists the parent's sub-items and
 * hands on to ChildrenLoadCallback with the original URI. A resolve failure sends onResolveFailed.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import unnamed.ResultCallback;

public class UriLookupCallback implements ResultCallback<FsItem> {

    public final FilesModelImpl outer;
    public final Uri uri;

    public UriLookupCallback(FilesModelImpl source, Uri item) {
        this.outer = source;
        this.uri = item;
    }

    @Override
    public void onSuccess(FsItem item) {
        item.listSubItems(new ChildrenLoadCallback(this, item));
    }

    @Override
    public void onFailure(Throwable error) {
        outer.listeners.onResolveFailed();
    }

}
