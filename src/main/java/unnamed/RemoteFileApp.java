package unnamed;

import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FsItem;

/**
 * An app of a computer that can open one of its files: the file opens in the app on that
 * computer, in its session, which the files model starts (FsItem.Host.onItemAdded).
 */
public class RemoteFileApp extends AppModel {
    public RemoteFileApp(FsItem fileItem, FsApp fsApp) {
        super(fileItem, fsApp);
    }

    @Override
    public void update() {
        parentNode.getHost().onItemAdded(this);
    }
}
