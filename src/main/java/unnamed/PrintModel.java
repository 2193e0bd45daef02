package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * The state of printing from the remote computer to this device for one desktop: it keeps the desktop and follows the core's events while
 * subscribed (the protocol holds no message of its own for it yet).
 */
public class PrintModel {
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
