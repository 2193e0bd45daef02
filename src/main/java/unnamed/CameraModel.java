package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * The state of this device's camera shared with the remote computer for one desktop: it keeps the desktop and follows the core's events while
 * subscribed (the protocol holds no message of its own for it yet).
 */
public class CameraModel {
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public boolean subscribed;

    public void setDesktop(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
    }

    public void subscribe() {
        if (!subscribed) {
            subscribed = true;
            EventBus.register(this);
        }
    }

    public void unsubscribe() {
        if (subscribed) {
            subscribed = false;
            EventBus.unregister(this);
        }
    }
}
