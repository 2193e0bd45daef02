package unnamed;

import android.app.Activity;
import android.content.Context;

import com.seltevio.access.services.RemoteSessionWorker;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * Binds the session of the desktop shown to its screen: while the screen is started, the device's
 * clipboard and the remote computer's are kept in step (RemoteClipboard), and as it stops the
 * device's clipboard takes what the computer copied meanwhile; when the screen is left
 * (pause() then stop(), not for a configuration change) with the desktop connected, the session
 * keeps running with its foreground notification (RemoteSessionWorker) until the screen starts
 * again.
 */
public class SessionBinder {
    public final Context context;
    public final RemoteClipboard clipboard;
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public boolean started;
    public boolean leaving;

    public SessionBinder(Activity activity) {
        this.context = activity.getApplicationContext();
        this.clipboard = new RemoteClipboard(context);
    }

    public void bind(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
        clipboard.setDesktop(desktop);
    }

    public void start() {
        leaving = false;
        if (!started) {
            started = true;
            clipboard.start();
        }
        RemoteSessionWorker.stop(context);
    }

    /** The screen is being left (not recreated). */
    public void pause() {
        leaving = true;
    }

    public void stop() {
        if (started) {
            started = false;
            // the device's clipboard takes the computer's new data as the screen is left
            clipboard.requestServerClipboard();
            clipboard.stop();
        }
        if (leaving && desktop.getConnectionInfo().getState() == Desktop_proto.Desktop.ConnectionInfo.State.Connected) {
            NotificationFactory.initialize(context);
            RemoteSessionWorker.enqueue(context);
        }
    }
}
