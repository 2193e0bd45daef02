/*
 * setRemoteContext swaps in a new message, recomputes its Uri through EventBus.toUri, and then
 * calls the onRemoteContextChanged hook. onSaveInstanceState writes both fields under fixed Bundle
 * keys, and onCreate reads them back under the same keys. Preferences come from ComponentFactory
 * when the fragment is constructed.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.Preferences;

/**
 * Fragment that holds a remote context message together with its Uri
 * and keeps both in the saved instance state.
 */
public class RemoteContextFragment<T extends AbstractMessage> extends BaseFragment {
    public Preferences preferences;
    public T remoteContext;
    public Uri remoteContextUri;

    public RemoteContextFragment() {
        // Fetched at construction, so it is available before onCreate runs.
        preferences = ComponentFactory.getInstance().getPreferences();
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public T getRemoteContext() {
        return remoteContext;
    }

    public void setRemoteContext(T remoteContext) {
        // A reference check: the same instance skips both the Uri recomputation and the hook, but
        // an equal message in a different instance counts as a change.
        if (this.remoteContext == remoteContext) {
            return;
        }

        this.remoteContext = remoteContext;
        // The Uri is updated before the hook, so onRemoteContextChanged sees both fields already
        // changed.
        this.remoteContextUri = EventBus.toUri(remoteContext);
        onRemoteContextChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("RemoteContextFragment", "[onCreate]");

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restored fields are assigned directly, so onRemoteContextChanged is not called on
            // recreation.
            remoteContext = ViewExtensionsKt.getParcelableProtobufferOrNull(savedInstanceState,"com.seltevio.access.ui.RemoteContextFragment.REMOTE_CONTEXT");
            remoteContextUri = savedInstanceState.getParcelable("com.seltevio.access.ui.RemoteContextFragment.REMOTE_CONTEXT_URI");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i("RemoteContextFragment", "[onSaveInstanceState]");
        super.onSaveInstanceState(outState);
        // The message is wrapped in ParcelableProtobuffer so it can go into the Bundle. Keys here
        // must match those read in onCreate.
        outState.putParcelable("com.seltevio.access.ui.RemoteContextFragment.REMOTE_CONTEXT", new ParcelableProtobuffer<>(remoteContext));
        outState.putParcelable("com.seltevio.access.ui.RemoteContextFragment.REMOTE_CONTEXT_URI", remoteContextUri);
    }

    /**
     * An empty hook for subclasses. It runs only from setRemoteContext.
     */
    public void onRemoteContextChanged() {

    }
}
