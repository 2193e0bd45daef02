/*
 * Base for a one-shot desktop operation request built from a settings builder. start may be called
 * once; it asks the subclass's createOperation for the Cancelable that cancel then forwards to.
 * Before start, cancel uses a placeholder that reports a CancellationException. Completion through
 * onSuccess or onFailure sets finished and notifies the listener. The listener is held weakly, so
 * if it has been collected no callback is made.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

public abstract class DesktopSessionBase implements OperationRequest, ResultCallback<Void> {

    /**
     * Scope string taken from the proto constants; getDesktopUri compares path against it.
     */
    public static final String scopeDesktops = Constants_proto.Constants.getDefaultInstance().getScopeDesktops();

    public final WeakReference<OperationCallback> callbackRef;
    public final Uri uri;
    public final String path;
    public final ServerAuthInfo_proto.ServerAuthInfo serverAuthInfo;
    public final PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo;
    public final DesktopConnectionSettings_proto.DesktopConnectionSettings desktopSettings;
    public final ClientApi tracker;

    public boolean finished;
    public boolean started;
    public Cancelable cancelable;

    public DesktopSessionBase(DesktopSessionSettings.SettingsBuilder reqSettings) {
        tracker = ComponentFactory.getInstance().getClientApi();

        // Placeholder Cancelable; its cancelled flag makes repeated cancels report failure only
        // once.
        cancelable = new Cancelable() {
            public boolean cancelled;

            @Override
            public void cancel() {
                if (cancelled == false) {
                    cancelled = true;
                    onFailure(new CancellationException());
                }
            }
        };

        this.uri = reqSettings.getUri();
        // path is null when the URI equals EMPTY_URI; otherwise EventBus.toPath derives it.
        this.path = DesktopSessionSettings.EMPTY_URI.equals(uri) ? null : EventBus.toPath(uri);
        this.paxAuthInfo = reqSettings.getPaxAuthInfo();
        this.serverAuthInfo = reqSettings.getServerAuthInfo();
        this.desktopSettings = reqSettings.getDesktopConnectionSettings();
        // The listener is held weakly, so this request does not keep it alive.
        this.callbackRef = new WeakReference<>(reqSettings.getListener());
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void start() {
        // A second start throws IllegalStateException.
        Preconditions.checkState(!started, "The operation has already been started");
        started = true;
        // Replaces the placeholder, so any cancel after start goes to the real operation.
        cancelable = createOperation();
    }

    @Override
    public void cancel() {
        cancelable.cancel();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public Uri getDesktopUri() {
        // The URI is rewritten by EventBus.toScopedUri only when path equals the desktops scope;
        // otherwise it is returned unchanged.
        if (scopeDesktops.equals(path)) {
            return EventBus.toScopedUri(uri);
        }
        return uri;
    }

    @Override
    public void onSuccess(Void v) {
        // finished is set even when the listener is gone.
        finished = true;

        OperationCallback listener = callbackRef.get();
        if (listener != null) {
            listener.onOperationSucceeded(this);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        finished = true;

        OperationCallback listener = callbackRef.get();
        if (listener != null) {
            listener.onOperationFailed(this, e);
        }
    }

    public abstract Cancelable createOperation();

    public String getPath() {
        return path;
    }

    @Override
    public ServerAuthInfo_proto.ServerAuthInfo getServerAuthInfo() {
        return serverAuthInfo;
    }

    @Override
    public PaxAuthInfo_proto.PaxAuthInfo getPaxAuthInfo() {
        return paxAuthInfo;
    }

    @Override
    public DesktopConnectionSettings_proto.DesktopConnectionSettings getDesktopConnectionSettings() {
        return desktopSettings;
    }

    public ClientApi getTracker() {
        return tracker;
    }
}
