/*
 * A child node that mirrors its parent EntryNode's entry, captured once at construction. When
 * opened, it hands itself to the host for sharing.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import unnamed.ChildItem;
import unnamed.EntryUris;

public class EntryFileNode extends ChildItem {

    public final FsEntry entry;

    public EntryFileNode(EntryNode parent) {
        super(parent);
        this.entry = parent.getEntryProto();
    }

    @Override
    public Uri getCacheUri() {
        // Uses the friendly path when the entry has one; otherwise it uses the raw path with its
        // segment prefixes removed.
        return entry.hasFriendlyPath()
                ? Uri.parse(entry.getFriendlyPath())
                : EntryUris.stripSegmentPrefixes(Uri.parse(entry.getPath()));
    }

    @Override
    public void open() {
        getHost().onItemShared(this);
    }
}
