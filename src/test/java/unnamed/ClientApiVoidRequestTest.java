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
        // the start's own device info goes first (void requests don't wait, so wait for it here)
        waitFor(() -> !peer.model().deviceInfo().equals(DeviceInfo.getDefaultInstance()));
        DeviceInfo info = DeviceInfo.newBuilder().setName("Test device").setModel("Robolectric").build();
        api.updateDeviceInfo(info);
        waitFor(() -> "Test device".equals(peer.model().deviceInfo().getName()));
    }
}
