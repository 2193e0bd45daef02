/*
 * An interface for a source of connection data. It exposes a Uri and three protobuf messages (PAX
 * auth info, server auth info and desktop connection settings), each through a getter that takes
 * no arguments.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;

public interface AuthInfoProvider {
    PaxAuthInfo_proto.PaxAuthInfo getPaxAuthInfo();

    Uri getUri();

    ServerAuthInfo_proto.ServerAuthInfo getServerAuthInfo();

    DesktopConnectionSettings_proto.DesktopConnectionSettings getDesktopConnectionSettings();
}
