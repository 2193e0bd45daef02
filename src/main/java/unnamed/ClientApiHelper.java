package unnamed;

import com.seltevio.access.utils.protobuffers.PaxAccount_proto.PaxAccount;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the signed-in account through the core's events: the core publishes the account when
 * someone signs in, each change of it, and its removal at sign-out.
 */
public class ClientApiHelper implements DesktopRepository {
    public final ClientApi clientApi;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private PaxAccount account = PaxAccount.getDefaultInstance();

    public ClientApiHelper(ClientApi clientApi) {
        this.clientApi = clientApi;
        EventBus.register(this);
    }

    @Override
    public PaxAccount getAccount() {
        return account;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @BusHandler("DataAdded")
    public void onAccountAdded(PaxAccount account) {
        setAccount(account);
    }

    @BusHandler("DataChanged")
    public void onAccountChanged(PaxAccount account) {
        setAccount(account);
    }

    @BusHandler("DataRemoved")
    public void onAccountRemoved(PaxAccount account) {
        setAccount(PaxAccount.getDefaultInstance());
    }

    private void setAccount(PaxAccount account) {
        this.account = account;
        for (Listener listener : listeners) {
            listener.onAccountChanged(this);
        }
    }
}
