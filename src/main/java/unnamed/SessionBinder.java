package unnamed;

import android.app.Activity;
import android.content.Context;

import com.seltevio.access.services.RemoteSessionWorker;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * Binds the session of the desktop shown to its screen: while the screen is started, the device's
 * clipboard and the remote computer's are kept in step (RemoteClipboard), and as it stops the
 * device's clipboard takes what the computer copied meanwhile; when the screen is left for another
 * app (pause() then stop(), not for a configuration change, and not by finishing it) with the
 * desktop connected, the session keeps running with its foreground notification
 * (RemoteSessionWorker) until the screen starts again or the desktop disconnects.
 */
public class SessionBinder implements DashboardDeps.DesktopListener {
    public final Activity activity;
    public final Context context;
    public final RemoteClipboard clipboard;
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public boolean started;
    public boolean leaving;
    /** The desktop whose session runs in the background, or null. */
    public DashboardDeps running;

    public SessionBinder(Activity activity) {
        this.activity = activity;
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
        stopRunning();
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
        if (!leaving || activity.isFinishing() || running != null || !DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        DashboardDeps model = AppComponent.getInstance().getDesktop(EventBus.desktopUri(desktop));
        if (model.isActive()) {
            NotificationFactory.initialize(context);
            RemoteSessionWorker.enqueue(context);
            running = model;
            model.addListener(this);
        }
    }

    @Override
    public void onStatusChanged(DashboardDeps model) {
        if (model.isDisconnected()) {
            stopRunning();
        }
    }

    private void stopRunning() {
        if (running != null) {
            running.removeListener(this);
            running = null;
        }
        RemoteSessionWorker.stop(context);
    }
}
