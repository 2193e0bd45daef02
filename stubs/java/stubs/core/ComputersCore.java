package stubs.core;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.protobuffers.Ipn_proto.Ipn;
import com.seltevio.access.utils.protobuffers.PaxAccount_proto.PaxAccount;
import com.seltevio.access.utils.protobuffers.PendingPurchase_proto.PendingPurchase;
import com.seltevio.access.utils.protobuffers.ReceiptData_proto.ReceiptData;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.ServicePlan_proto.ServicePlan;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;
import com.seltevio.access.utils.protobuffers.Variant_proto.Variant;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.EventBus;

/**
 * Stands in for the account server's side of the computers list: the account's computers (none
 * built in: a test or the start command adds them through {@link #add}), the order the user gave
 * them, waking an offline computer, the agent's download link, the in-product notifications (none
 * active unless {@link #setActiveIpn} sets one), and the subscriptions: each account's own (none
 * unless {@link #setSubscription} sets one; the account's computers carry it), the plans sold in a
 * store ({@link #addServicePlan}), the purchase an account has begun in a store, and the store's
 * receipts registered for it, which make the account's subscription a paid one. Each change is
 * published as an event (a receipt's, when the app next asks for the subscriptions).
 */
public final class ComputersCore {
    /** The answer to a request for a list with nothing in it. */
    public static final int NO_DATA = -2147483628;

    private static final Map<CoreModel, ComputersCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final List<Uri> servers = new ArrayList<>();
    private final Map<Ipn.DisplayType, Ipn> activeIpns = new EnumMap<>(Ipn.DisplayType.class);
    private ServersOrder order = ServersOrder.getDefaultInstance();
    /** By account e-mail. */
    private final Map<String, Subscription> subscriptions = new HashMap<>();
    private final Map<String, PendingPurchase> pendingPurchases = new HashMap<>();
    private final List<ServicePlan> servicePlans = new ArrayList<>();
    private final List<ReceiptData> receipts = new ArrayList<>();
    /** Computers that a wake-up leaves offline for now (they start slowly), by id. */
    private final Set<String> slowToStart = new HashSet<>();
    /** A computer's desktop settings (its connection settings), by the desktop's URL. */

    private ComputersCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        ComputersCore core = new ComputersCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        model.handlers.put("servers", core::servers);
        model.handlers.put("queryServers", core::servers);
        model.handlers.put("removeServer", core::removeServer);
        model.handlers.put("updateServer", core::updateServer);
        model.handlers.put("setServersOrder", core::setServersOrder);
        model.handlers.put("wakeupServer", core::wakeUpServer);
        model.handlers.put("activeIpn", core::activeIpn);
        model.handlers.put("recycleIpn", request -> request.answer(CoreModel.OK));
        model.handlers.put("closeIpn", core::closeIpn);
        model.handlers.put("generateAgentDownloadUrl", core::agentDownloadUrl);
        model.handlers.put("subscriptions", core::subscriptions);
        model.handlers.put("servicePlans", core::servicePlans);
        model.handlers.put("queryPendingPurchases", core::pendingPurchases);
        model.handlers.put("updatePendingPurchase", core::updatePendingPurchase);
        model.handlers.put("finishPendingPurchase", core::finishPendingPurchase);
        model.handlers.put("registerSubscriptionPurchase", core::registerPurchase);
    }

    public static ComputersCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    /** Adds a computer to the account, or changes it, and publishes it. */
    public void add(Server server) {
        synchronized (model) {
            Uri url = EventBus.toUri(server);
            if (!servers.contains(url)) {
                servers.add(url);
            }
            model.put(withSubscription(server));
        }
    }

    /** Gives the account that subscription, and publishes it if the account is signed in. */
    public void setSubscription(String email, Subscription subscription) {
        synchronized (model) {
            subscriptions.put(email, subscription);
            PaxAccount account = model.signedInAccount();
            if (account != null && account.getEmail().equals(email)) {
                publishSubscription(subscription);
            }
        }
    }

    /** The computer starts slowly: its wake-up is answered while it is still offline; {@link #add} brings it online. */
    public void startsSlowly(String serverId) {
        synchronized (model) {
            slowToStart.add(serverId);
        }
    }

    /** Adds a plan that the account server sells in a store. */
    public void addServicePlan(ServicePlan plan) {
        synchronized (model) {
            servicePlans.add(plan);
        }
    }

    /** The store receipts registered, in order. */
    public List<ReceiptData> receipts() {
        synchronized (model) {
            return new ArrayList<>(receipts);
        }
    }

    /** Removes a computer from the account, and publishes its removal. */
    public void remove(String serverId) {
        synchronized (model) {
            Uri url = EventBus.toUri(Server.newBuilder().setServerId(serverId).build());
            AbstractMessage server = model.get(url);
            servers.remove(url);
            if (server != null) {
                model.remove(server);
            }
        }
    }

    /** The order of the computers that the user gave them last, by id. */
    public List<String> order() {
        synchronized (model) {
            return order.getServerIdsList();
        }
    }

    public void setActiveIpn(Ipn ipn) {
        synchronized (model) {
            activeIpns.put(ipn.getDisplayType(), ipn);
        }
    }

    /** The notification of that kind that the account server shows now, or null. */
    public Ipn activeIpn(Ipn.DisplayType displayType) {
        synchronized (model) {
            return activeIpns.get(displayType);
        }
    }

    /** The signed-in account's computers; none at all is answered as no data. */
    private void servers(CorePeer.Request request) {
        if (model.signedInAccount() == null) {
            request.answer(CoreModel.SIGN_IN_REQUIRED);
            return;
        }
        List<AbstractMessage> list = new ArrayList<>();
        for (Uri url : servers) {
            list.add(withSubscription((Server) model.get(url)));
        }
        request.answerList(list.isEmpty() ? NO_DATA : CoreModel.OK, list);
    }

    /** The signed-in account's subscription, or null. */
    private Subscription subscription() {
        PaxAccount account = model.signedInAccount();
        return account == null ? null : subscriptions.get(account.getEmail());
    }

    /** A computer of the account carries the account's subscription, if it has one. */
    private Server withSubscription(Server server) {
        Subscription subscription = subscription();
        return subscription == null ? server : server.toBuilder().setSubscription(subscription).build();
    }

    /** Publishes the subscription, and the account's computers that carry it. */
    private void publishSubscription(Subscription subscription) {
        model.put(subscription);
        for (Uri url : servers) {
            Server server = (Server) model.get(url);
            if (!server.getSubscription().equals(subscription)) {
                model.put(withSubscription(server));
            }
        }
    }

    /** The account's subscription, which is also published; none is answered as no data. */
    private void subscriptions(CorePeer.Request request) {
        if (model.signedInAccount() == null) {
            request.answer(CoreModel.SIGN_IN_REQUIRED);
            return;
        }
        Subscription subscription = subscription();
        if (subscription == null) {
            request.answer(NO_DATA);
            return;
        }
        publishSubscription(subscription);
        request.answerList(CoreModel.OK, List.of(subscription));
    }

    /** The plans sold in the store that the request names. */
    private void servicePlans(CorePeer.Request request) {
        List<ServicePlan> plans = new ArrayList<>();
        for (ServicePlan plan : servicePlans) {
            if (plan.getStoreId().equals(request.param("storeId"))) {
                plans.add(plan);
            }
        }
        request.answerList(plans.isEmpty() ? NO_DATA : CoreModel.OK, plans);
    }

    /** Whether a plan sold in the store has that product: its id followed by one of its durations. */
    private boolean sells(String storeId, String productId) {
        for (ServicePlan plan : servicePlans) {
            for (String duration : plan.getDurationsList()) {
                if (plan.getStoreId().equals(storeId) && productId.equals(plan.getServicePlanId() + duration)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void pendingPurchases(CorePeer.Request request) {
        PaxAccount account = model.signedInAccount();
        PendingPurchase pending = account == null ? null : pendingPurchases.get(account.getEmail());
        request.answerList(pending == null ? NO_DATA : CoreModel.OK, pending == null ? List.of() : List.of(pending));
    }

    /** The account begins to buy the product in the store: one purchase at a time. */
    private void updatePendingPurchase(CorePeer.Request request) {
        PendingPurchase purchase = request.body(PendingPurchase.class);
        String productId = request.param("productId");
        PaxAccount account = model.signedInAccount();
        if (account == null || purchase == null || productId == null || !sells(purchase.getStoreId(), productId)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        pendingPurchases.put(account.getEmail(), purchase.toBuilder().setProductId(productId).build());
        request.answer(CoreModel.OK);
    }

    /** The purchase begun in the store is over, bought or not. */
    private void finishPendingPurchase(CorePeer.Request request) {
        PendingPurchase purchase = request.body(PendingPurchase.class);
        PaxAccount account = model.signedInAccount();
        PendingPurchase pending = account == null ? null : pendingPurchases.get(account.getEmail());
        if (purchase == null || pending == null || !pending.getStoreId().equals(purchase.getStoreId())) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        pendingPurchases.remove(account.getEmail());
        request.answer(CoreModel.OK);
    }

    /** A store's receipt for a product it sells makes the account's subscription that paid one. */
    private void registerPurchase(CorePeer.Request request) {
        ReceiptData receipt = request.body(ReceiptData.class);
        PaxAccount account = model.signedInAccount();
        if (account == null || receipt == null || receipt.getPurchaseToken().isEmpty()
                || !sells(receipt.getStoreId(), receipt.getProductId())) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        receipts.add(receipt);
        Subscription before = subscriptions.getOrDefault(account.getEmail(), Subscription.getDefaultInstance());
        Subscription paid = before.toBuilder().setType(Subscription.Type.Paid).setState(Subscription.State.Active)
                .setReal(true).setStoreId(receipt.getStoreId()).setSubscriptionProductId(receipt.getProductId()).build();
        subscriptions.put(account.getEmail(), paid);
        // the change is published when the app asks for the subscriptions again, after this answer
        request.answer(CoreModel.OK);
    }

    private Server target(CorePeer.Request request) {
        AbstractMessage message = model.get(request.target);
        return message instanceof Server ? (Server) message : null;
    }

    private void removeServer(CorePeer.Request request) {
        Server server = target(request);
        if (server == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        servers.remove(request.target);
        model.remove(server);
        request.answer(CoreModel.OK);
    }

    /** Changes the fields that the body sets (a rename sets only the name). */
    private void updateServer(CorePeer.Request request) {
        Uri url = EventBus.toUri(Server.newBuilder().setServerId(String.valueOf(request.param("serverId"))).build());
        AbstractMessage current = model.get(url);
        Server change = request.body(Server.class);
        if (!(current instanceof Server) || change == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        Server updated = ((Server) current).toBuilder().mergeFrom(change)
                .setServerId(((Server) current).getServerId()).build();
        model.put(updated);
        request.answer(CoreModel.OK, updated);
    }

    /** Keeps the order with the account's objects (it has no id, so its URL is the root). */
    private void setServersOrder(CorePeer.Request request) {
        ServersOrder order = request.body(ServersOrder.class);
        if (order == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        this.order = order;
        model.put(order);
        request.answer(CoreModel.OK);
    }

    /** Another computer of the account wakes it: it comes online, unless it starts slowly. */
    private void wakeUpServer(CorePeer.Request request) {
        Server server = target(request);
        if (server == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        if (!slowToStart.contains(server.getServerId())) {
            model.put(server.toBuilder().setIsOnline(true).build());
        }
        request.answer(CoreModel.OK);
    }

    private void activeIpn(CorePeer.Request request) {
        Ipn ipn = activeIpns.get(Ipn.DisplayType.valueOf(request.param("displayType")));
        if (ipn == null) {
            request.answer(NO_DATA);
        } else {
            request.answer(CoreModel.OK, ipn);
        }
    }

    private void closeIpn(CorePeer.Request request) {
        long id = Long.parseLong(request.param("ipnId"));
        for (Entry<Ipn.DisplayType, Ipn> entry : new ArrayList<>(activeIpns.entrySet())) {
            if (entry.getValue().getIpnId() == id) {
                activeIpns.remove(entry.getKey());
            }
        }
        request.answer(CoreModel.OK);
    }

    /** A link on this machine, for a computer of one's own (0) or one to support (1). */
    private void agentDownloadUrl(CorePeer.Request request) {
        String link = "http://localhost/agent/download?support=" + request.param("support");
        request.answer(CoreModel.OK, Variant.newBuilder().setValString(link).build());
    }
}
