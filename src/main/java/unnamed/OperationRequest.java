package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;

/**
 * One request to the core to open, restore or collapse a context, with the credentials and
 * connection settings it carries; DesktopSessionSettings builds it.
 */
public interface OperationRequest {
    boolean isFinished();

    PaxAuthInfo_proto.PaxAuthInfo getPaxAuthInfo();

    DesktopConnectionSettings_proto.DesktopConnectionSettings getDesktopConnectionSettings();

    Uri getUri();

    ServerAuthInfo_proto.ServerAuthInfo getServerAuthInfo();

    void start();

    void cancel();

    /**
     * Told once when the request ends.
     */
    interface OperationCallback {
        void onOperationFailed(OperationRequest operation, Throwable error);

        void onOperationSucceeded(OperationRequest operation);
    }
}
