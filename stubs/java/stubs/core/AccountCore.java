package stubs.core;


import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DefaultValues_proto.DefaultValues;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto.NetworkReachability;
import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto.ParallelsAccountInfo;
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;


/**
 * Stands in for the account server's side of signing in: the second factor an account may require
 * (none unless {@link #requireOneTimeCode} or {@link #requireDeviceConfirmation} sets it), the
 * devices an account trusts after it, the letters the server sends, creating an account, the
 * service's messages to the user and their answers ({@link #publish}), the core's default values,
 * the network state the app reports, and whether the service lets this app's version in
 * ({@link #listClient}). Each change is published as an event.
 */
public final class AccountCore {
    /** A wrong password, or a wrong second-factor code; on creating an account, the e-mail is taken. */
    public static final int WRONG_CREDENTIALS = -2147192826;
    /** No account has that login. */
    public static final int UNKNOWN_ACCOUNT = -2147192828;
    /** The device must be confirmed through the link in a letter to the account's e-mail. */
    public static final int CONFIRM_DEVICE = -2147192731;
    /** The account's one-time code (or a rescue code) must be entered. */
    public static final int ONE_TIME_CODE = -2147192701;
    /** The service no longer lets this app's version in. */
    public static final int CLIENT_BLOCKED = -2147184631;
    /** The service warns against this app's version, until the user accepts the warning. */
    public static final int CLIENT_WARNED = -2147184624;

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, AccountCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    /** Login to its one-time code; an account in {@link #byLetter} is confirmed through a letter. */
    private final Map<String, String> oneTimeCodes = new HashMap<>();
    private final Map<String, List<String>> rescueCodes = new HashMap<>();
    private final Set<String> byLetter = new HashSet<>();
    private final Set<String> trusted = new HashSet<>();
    /** The login whose sign-in waits for its second factor. */
    private String pending;
    private final List<String[]> letters = new ArrayList<>();
    private final Map<String, UserMessage> messages = new HashMap<>();
    private final List<UserMessage> answers = new ArrayList<>();
    /** How the service lists this app's version: null for supported, else whether it is blocked. */
    private Boolean clientBlocked;
    private DefaultValues defaultValues = DefaultValues.getDefaultInstance();
    private NetworkReachability network;

    private AccountCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        AccountCore core = new AccountCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        model.handlers.put("verify2FACode", core::verifyCode);
        model.handlers.put("sendLetter", core::sendLetter);
        model.handlers.put("createParallelsAccount", core::createAccount);
        model.handlers.put("completeUserMessage", core::completeUserMessage);
        model.handlers.put("defaultValues", request -> request.answer(CoreModel.OK, core.defaultValues));
        model.handlers.put("updateNetworkStatus", core::updateNetworkStatus);
    }

    public static AccountCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    //region second factor

    /** The account signs in on a new device only with this one-time code or one of the rescue codes. */
    public void requireOneTimeCode(String login, String code, String... rescue) {
        synchronized (model) {
            oneTimeCodes.put(login, code);
            rescueCodes.put(login, new ArrayList<>(List.of(rescue)));
        }
    }

    /** The account signs in on a new device only once the link in the letter sent to it is followed. */
    public void requireDeviceConfirmation(String login) {
        synchronized (model) {
            byLetter.add(login);
        }
    }

    /** The link in the untrusted-device letter is followed: the device that waits is trusted. */
    public void confirmDevice(String login) {
        synchronized (model) {
            if (login.equals(pending)) {
                trusted.add(login);
            }
        }
    }

    /** The service lists this app's version: blocked, or only warned against. */
    public void listClient(boolean blocked) {
        synchronized (model) {
            clientBlocked = blocked;
        }
    }

    /**
     * What the sign-in of that login still needs: OK, or the code of what stops this app's version
     * (a warning goes once the app's settings say it was accepted), or of the second factor.
     */
    int check(String login) {
        if (clientBlocked != null && (clientBlocked
                || !Boolean.TRUE.equals(model.settings().get("acceptedCompatibilityWarning")))) {
            return clientBlocked ? CLIENT_BLOCKED : CLIENT_WARNED;
        }
        if (trusted.contains(login) || !byLetter.contains(login) && !oneTimeCodes.containsKey(login)) {
            return CoreModel.OK;
        }
        if (!login.equals(pending)) {
            pending = login;
            if (byLetter.contains(login)) {
                letters.add(new String[]{CONSTANTS.getLetterTypeUntrustedDevice(), login});
            }
        }
        return byLetter.contains(login) ? CONFIRM_DEVICE : ONE_TIME_CODE;
    }

    /** The one-time code, or a rescue code (each good once), of the sign-in that waits. */
    private void verifyCode(CorePeer.Request request) {
        String code = request.param("code");
        String expected = pending == null ? null : oneTimeCodes.get(pending);
        boolean rescue = pending != null && rescueCodes.getOrDefault(pending, new ArrayList<>()).remove(code);
        if (code == null || !code.equals(expected) && !rescue) {
            request.answer(WRONG_CREDENTIALS);
            return;
        }
        trusted.add(pending);
        pending = null;
        request.answer(CoreModel.OK);
    }

    //endregion

    //region letters and accounts

    /** The letters sent, oldest first: each its type and the login it went to. */
    public List<String[]> letters() {
        synchronized (model) {
            return new ArrayList<>(letters);
        }
    }

    /** Sends a letter of the type asked to the sign-in that waits, or else to the account signed in. */
    private void sendLetter(CorePeer.Request request) {
        String to = pending != null ? pending
                : model.signedInAccount() != null ? model.signedInAccount().getEmail() : null;
        if (to == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        letters.add(new String[]{request.param("letterType"), to});
        request.answer(CoreModel.OK);
    }

    /** A new account for an e-mail that has none; it is signed in, and the welcome letter sent. */
    private void createAccount(CorePeer.Request request) {
        ParallelsAccountInfo info = request.body(ParallelsAccountInfo.class);
        if (info == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else if (model.hasAccount(info.getEmail())) {
            request.answer(WRONG_CREDENTIALS);
        } else {
            model.addAccount(info.getEmail(), info.getPassword());
            model.signIn(info.getEmail());
            letters.add(new String[]{CONSTANTS.getLetterTypeWelcome(), info.getEmail()});
            request.answer(CoreModel.OK);
        }
    }

    //endregion

    //region messages to the user

    /** Shows a message to the user: it is published until the user answers it. */
    public void publish(UserMessage message) {
        synchronized (model) {
            messages.put(message.getUserMessageId(), message);
            model.publish(CONSTANTS.getEventDataAdded(), message);
        }
    }

    /** The user's answers to the messages, oldest first. */
    public List<UserMessage> answers() {
        synchronized (model) {
            return new ArrayList<>(answers);
        }
    }

    /** The user's answer to a message the core shows: the message is then removed. */
    private void completeUserMessage(CorePeer.Request request) {
        UserMessage answer = request.body(UserMessage.class);
        UserMessage message = answer == null ? null : messages.remove(answer.getUserMessageId());
        if (message == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        answers.add(answer);
        model.publish(CONSTANTS.getEventDataRemoved(), message);
        request.answer(CoreModel.OK);
    }

    //endregion

    //region default values, network

    public void setDefaultValues(DefaultValues values) {
        synchronized (model) {
            defaultValues = values;
            model.publish(CONSTANTS.getEventDataChanged(), values);
        }
    }

    /** The network state the app last reported, or null. */
    public NetworkReachability networkStatus() {
        synchronized (model) {
            return network;
        }
    }

    private void updateNetworkStatus(CorePeer.Request request) {
        network = request.body(NetworkReachability.class);
        request.answer(network == null ? CoreModel.INVALID_ARGUMENT : CoreModel.OK);
    }

    //endregion
}
