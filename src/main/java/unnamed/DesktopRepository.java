package unnamed;

import com.seltevio.access.utils.protobuffers.PaxAccount_proto.PaxAccount;

/**
 * The signed-in account, and who wants to hear when it changes.
 */
public interface DesktopRepository {
    interface Listener {
        void onAccountChanged(DesktopRepository source);
    }

    /** The signed-in account; the default instance while nobody is signed in. */
    PaxAccount getAccount();

    default PaxAccount getCurrentAccount() {
        return getAccount();
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
