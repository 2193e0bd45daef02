/*
 * A list entry of type UP_LIST built for a given parent item. It shows the name ChildItem reports,
 * wrapped in the files_up_to string, and it can never be checked.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import unnamed.ChildItem;
import unnamed.DrawableIds2;
import unnamed.StringResources;
import unnamed.UriUtils;

public class UpNode extends ChildItem {

    public UpNode(FsItem parent) {
        super(parent);
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isMounted() {
        return false;
    }

    @Override
    public String getName() {
        return getHost().getContext().getString(StringResources.files_up_to,
                super.getName());
    }

    @Override
    public ItemType getType() {
        return ItemType.UP_LIST;
    }


    @Override
    public void launch() {
        // Launching behaves exactly like selecting.
        select();
    }

    @Override
    public Uri getIconUri() {
        // Uses the large up icon when the host is read-only and the small one otherwise.
        return UriUtils.drawableUri(getHost().getContext(),
                getHost().isReadOnly()
                        ? DrawableIds2.files_up_large
                        : DrawableIds2.files_up_small);
    }

}
