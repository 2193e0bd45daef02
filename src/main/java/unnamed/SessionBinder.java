package unnamed;

import android.app.Activity;
import android.content.Context;

import com.seltevio.access.services.RemoteSessionWorker;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * Keeps the session of the desktop shown running while its screen is not: when the screen is left
 * (pause() then stop(), not for a configuration change) with the desktop connected, the session's
 * foreground work shows its notification (RemoteSessionWorker) until the screen starts again.
 */
public class SessionBinder {
    public final Context context;
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public boolean leaving;

    public SessionBinder(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    public void bind(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
    }

    public void start() {
        leaving = false;
        RemoteSessionWorker.stop(context);
    }

    /** The screen is being left (not recreated). */
    public void pause() {
        leaving = true;
    }

    public void stop() {
        if (leaving && desktop.getConnectionInfo().getState() == Desktop_proto.Desktop.ConnectionInfo.State.Connected) {
            NotificationFactory.initialize(context);
            RemoteSessionWorker.enqueue(context);
        }
    }
}
