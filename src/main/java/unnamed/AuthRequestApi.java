/*
 * Declares asynchronous calls that clear, fetch and send an auth-info protobuf message, each
 * answered through a PendingResult.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;

import kotlin.Unit;

public interface AuthRequestApi {
    PendingResult<Unit> clearAuthInfo();

    PendingResult<PaxAuthInfo_proto.PaxAuthInfo> getAuthInfo();

    PendingResult<Unit> sendAuthInfo(PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo);
}
