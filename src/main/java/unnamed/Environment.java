package unnamed;

import androidx.lifecycle.Lifecycle;

import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

/**
 * What the remote desktop's keyboard presenter needs from the screen that hosts it.
 */
public interface Environment {

    /** The connected desktop. */
    interface Session {
        /** The desktop's quickpad of remote actions. */
        RemoteKeypadActions getHost();

        Channels getChannels();

        Desktop getDesktop();
    }

    interface Channels {
        /** The desktop's keyboard. */
        KeyInjector getInputSender();
    }

    Session getSession();

    Preferences getOptions();

    Lifecycle getLifecycle();

    void setFocusEnabled(boolean enabled);

    boolean isConnected();

    /** Called when the remote desktop offers no text input. */
    void onInputUnavailable();
}
