package unnamed;

import com.seltevio.access.utils.protobuffers.FsEntryShare_proto.FsEntryShare;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import java.util.List;

/**
 * The shared links of a remote file.
 */
public class ShareRepository {
    public final ClientApi remoteService = RemoteClientWrapper.getInstance();

    public Future<List<FsEntryShare>> getShares(FsEntry entry) {
        return remoteService.queryFsEntryShares(entry);
    }
}
