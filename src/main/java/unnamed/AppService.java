package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import java.util.List;

/**
 * Asks the remote computer which of its apps can open a file.
 */
public class AppService {
    public final ClientApi remoteService = RemoteClientWrapper.getInstance();

    public void listApps(FsEntry entry, final ResultCallback<List<FsApp>> callback) {
        final String entryId = entry.getFsEntryId();
        remoteService.queryFsApps(entry, new ResultCallback<List<FsApp>>() {
            @Override
            public void onSuccess(List<FsApp> apps) {
                callback.onSuccess(apps);
            }

            @Override
            public void onFailure(Throwable error) {
                PLog.e("RemoteApps", "queryFsApps for entry " + entryId + ": onFailure: ", error);
                callback.onFailure(error);
            }
        });
    }
}
