/*
 * The device's own file system: it reuses FileSystemModel's volume handling and changes only
 * presentation and reporting. The icon follows the is_phone boolean resource, and the name comes
 * from a string resource rather than from the proto. Each volume query outcome is logged as a
 * connect event, with SUCCESS set to YES or NO.
 */
package com.seltevio.files.ui.filesmodel;

import android.content.Context;
import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FileSystem_proto;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.BoolResources;
import unnamed.DrawableIds2;
import unnamed.StringResources;
import unnamed.UriUtils;

public class LocalFileSystemModel extends FileSystemModel {

    public LocalFileSystemModel(FsItem parent, FileSystem_proto.FileSystem fileSystem) {
        super(parent, fileSystem, ItemType.FILESYSTEM_LOCAL);
    }

    @Override public Uri getIconUri() {
        Context context = getHost().getContext();
        return UriUtils.fromResource(context,
                context.getResources().getBoolean(BoolResources.is_phone) ?
                        DrawableIds2.files_android_phone : DrawableIds2.files_android_tablet);
    }

    @Override public String getName() {
        return getHost().getContext().getString(StringResources.files_local_filesystem_name);
    }

    @Override public void onConnectFailed() {
        // super runs first, so any base behaviour happens before the event is logged.
        super.onConnectFailed();
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_CONNECT_TO_LOCAL,
                AnalyticsParam.SUCCESS, "NO");
    }

    @Override public void onConnected() {
        super.onConnected();
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_CONNECT_TO_LOCAL,
                AnalyticsParam.SUCCESS, "YES");
    }

}
