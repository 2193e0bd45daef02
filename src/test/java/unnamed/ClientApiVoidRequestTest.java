package unnamed;

import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A void request reaches the core without waiting for it. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiVoidRequestTest extends ClientApiRequestsTestBase {

    @Test
    public void aVoidRequestReachesTheCoreWithoutWaitingForIt() {
        DeviceInfo info = DeviceInfo.newBuilder().setName("Test device").setModel("Robolectric").build();
        api.updateDeviceInfo(info);
        waitFor(() -> peer.model().deviceInfo() != null && "Test device".equals(peer.model().deviceInfo().getName()));
    }
}
