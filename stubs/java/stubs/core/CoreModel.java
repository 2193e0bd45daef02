package stubs.core;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.PaxAccount_proto.PaxAccount;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import unnamed.EventBus;

/**
 * Stands in for the state of the native core and of the account server behind it: the accounts
 * (none built in: a test or the start command adds them through {@link #addAccount}), the account
 * signed in, the objects the core knows by their URLs (each change published as an event), the
 * open context, the device's info and the app's settings as last synced. Each request is answered
 * by the handler registered under its name in {@link #handlers}; each job adds its own there.
 */
public class CoreModel {
    public static final int OK = 0;
    /** The account must sign in first (a context reopened, or a list asked for, with none signed in). */
    public static final int SIGN_IN_REQUIRED = -2147467243;
    /** No handler for the request's name. */
    public static final int NOT_IMPLEMENTED = -2147467263;
    /** The request lacks a body message it needs. */
    public static final int INVALID_ARGUMENT = -2147024809;

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Uri ROOT = EventBus.buildUri(new ArrayList<>());

    public interface Handler {
        void handle(CorePeer.Request request);
    }

    /** Request name to its handler. */
    public final Map<String, Handler> handlers = new HashMap<>();
    /** Scope to the handler that answers a request for one object of it by the object's URL. */
    public final Map<String, Handler> objectHandlers = new HashMap<>();

    private final SharedPreferences preferences;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, PaxAccount> accounts = new HashMap<>();
    private final Map<Uri, AbstractMessage> objects = new LinkedHashMap<>();
    /** Opens of objects that the core does not hold yet, answered when the object comes. */
    private final List<Object[]> waitingOpens = new ArrayList<>();
    private final Map<String, Object> settings = new TreeMap<>();
    private PaxAccount signedIn;
    private Uri context = ROOT;
    private Uri collapsed;
    private DeviceInfo deviceInfo = DeviceInfo.getDefaultInstance();
    private CorePeer peer;

    public CoreModel(SharedPreferences preferences) {
        this.preferences = preferences;
        handlers.put("openContext", this::openContext);
        handlers.put("reopenContext", this::reopenContext);
        handlers.put("collapseContext", this::collapseContext);
        handlers.put("updateDeviceInfo", this::updateDeviceInfo);
        handlers.put("syncSettings", this::syncSettings);
        ComputersCore.register(this);
        AccountCore.register(this);
        SupportCore.register(this);
        SessionCore.register(this);
        InputCore.register(this);
        AppsCore.register(this);
        FilesCore.register(this);
    }

    void attach(CorePeer peer) {
        this.peer = peer;
    }

    synchronized void handle(CorePeer.Request request) {
        Handler handler = handlers.get(request.name);
        if (handler == null) {
            // an object's URL alone asks for the object
            handler = objectHandlers.get(EventBus.getScope(request.url));
        }
        if (handler == null) {
            request.answer(NOT_IMPLEMENTED);
        } else {
            handler.handle(request);
        }
    }

    //region accounts and contexts

    /** Adds an account that can sign in with that login and password. */
    public synchronized PaxAccount addAccount(String login, String password) {
        PaxAccount account = PaxAccount.newBuilder().setPaxAccountId(UUID.randomUUID().toString())
                .setEmail(login).build();
        passwords.put(login, password);
        accounts.put(login, account);
        return account;
    }

    public synchronized PaxAccount signedInAccount() {
        return signedIn;
    }

    public synchronized Uri context() {
        return context;
    }

    synchronized boolean hasAccount(String login) {
        return accounts.containsKey(login);
    }

    /** Signs the account in, and publishes it if it was not the one signed in. */
    synchronized void signIn(String login) {
        if (signedIn != accounts.get(login)) {
            signedIn = accounts.get(login);
            peer.publish(CONSTANTS.getEventDataAdded(), signedIn);
        }
    }

    void publish(String eventType, AbstractMessage message) {
        peer.publish(eventType, message);
    }

    /**
     * Signs in with the request's credentials, if it has any (wrong ones fail whoever is signed
     * in, with the account server's code); without them, the account signed in before goes on.
     */
    private int signIn(CorePeer.Request request) {
        PaxAuthInfo auth = request.body(PaxAuthInfo.class);
        if (auth == null || auth.getLogin().isEmpty()) {
            return signedIn != null ? OK : AccountCore.UNKNOWN_ACCOUNT;
        }
        if (!accounts.containsKey(auth.getLogin())) {
            return AccountCore.UNKNOWN_ACCOUNT;
        }
        if (!auth.getPasswd().equals(passwords.get(auth.getLogin()))) {
            return AccountCore.WRONG_CREDENTIALS;
        }
        int res = AccountCore.of(this).check(auth.getLogin());
        if (res == OK) {
            signIn(auth.getLogin());
        }
        return res;
    }

    private void openContext(CorePeer.Request request) {
        int res = signIn(request);
        if (res == OK) {
            open(request, contextUrl(request, ROOT));
        } else {
            request.answer(res);
        }
    }

    /** Opens the context again that was collapsed last (or the one named). */
    private void reopenContext(CorePeer.Request request) {
        if (signedIn == null) {
            request.answer(SIGN_IN_REQUIRED);
        } else {
            open(request, contextUrl(request, collapsed == null ? ROOT : collapsed));
        }
    }

    /** An object's context opens once the core holds the object; a collection's at once. */
    private void open(CorePeer.Request request, Uri url) {
        boolean object = url.getPathSegments().size() % 2 == 0 && !url.equals(ROOT);
        if (object && !objects.containsKey(url)) {
            waitingOpens.add(new Object[]{request, url});
        } else {
            context = url;
            request.answer(OK);
        }
    }

    /** Leaves the named context: the open context, if inside it, goes back to what holds it. */
    private void collapseContext(CorePeer.Request request) {
        Uri url = contextUrl(request, ROOT);
        List<String> segments = url.getPathSegments();
        List<String> open = context.getPathSegments();
        if (open.size() >= segments.size() && open.subList(0, segments.size()).equals(segments)) {
            collapsed = context;
            int keep = segments.isEmpty() ? 0 : segments.size() - (segments.size() % 2 == 0 ? 2 : 1);
            context = EventBus.buildUri(segments.subList(0, keep));
        }
        request.answer(OK);
    }

    private static Uri contextUrl(CorePeer.Request request, Uri absent) {
        String url = request.param("contextUrl");
        return url == null || url.isEmpty() ? absent : Uri.parse(url);
    }

    //endregion

    //region objects

    /** Adds or changes an object, publishes DataAdded or DataChanged and opens what waited for it. */
    public synchronized void put(AbstractMessage message) {
        Uri url = EventBus.toUri(message);
        boolean added = objects.put(url, message) == null;
        peer.publish(added ? CONSTANTS.getEventDataAdded() : CONSTANTS.getEventDataChanged(), message);
        for (Iterator<Object[]> it = waitingOpens.iterator(); it.hasNext(); ) {
            Object[] open = it.next();
            CorePeer.Request request = (CorePeer.Request) open[0];
            if (!request.isPending()) {
                // cancelled: dropped, it opens nothing
                it.remove();
            } else if (url.equals(open[1])) {
                it.remove();
                context = url;
                request.answer(OK);
            }
        }
    }

    public synchronized void remove(AbstractMessage message) {
        if (objects.remove(EventBus.toUri(message)) != null) {
            peer.publish(CONSTANTS.getEventDataRemoved(), message);
        }
    }

    public synchronized AbstractMessage get(Uri url) {
        return objects.get(url);
    }

    //endregion

    //region device and settings

    public synchronized DeviceInfo deviceInfo() {
        return deviceInfo;
    }

    /** Merges what the request sends into the device's info (a screen update sends only part). */
    private void updateDeviceInfo(CorePeer.Request request) {
        DeviceInfo update = request.body(DeviceInfo.class);
        if (update == null) {
            request.answer(INVALID_ARGUMENT);
            return;
        }
        deviceInfo = deviceInfo.toBuilder().mergeFrom(update).build();
        request.answer(OK);
    }

    /** The app's settings as the core last read them. */
    public synchronized Map<String, Object> settings() {
        return new TreeMap<>(settings);
    }

    /** Reads every setting of the app's preferences. */
    private void syncSettings(CorePeer.Request request) {
        settings.clear();
        settings.putAll(preferences.getAll());
        request.answer(OK);
    }

    /** One setting changed (the preferences listener); a null key means they were cleared. */
    synchronized void settingChanged(SharedPreferences changed, String key) {
        if (key == null) {
            settings.clear();
            settings.putAll(changed.getAll());
        } else if (changed.contains(key)) {
            settings.put(key, changed.getAll().get(key));
        } else {
            settings.remove(key);
        }
    }

    //endregion
}
