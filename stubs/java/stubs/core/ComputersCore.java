package stubs.core;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.protobuffers.Ipn_proto.Ipn;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.Variant_proto.Variant;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

import unnamed.EventBus;

/**
 * Stands in for the account server's side of the computers list: the account's computers (none
 * built in: a test or the start command adds them through {@link #add}), the order the user gave
 * them, waking an offline computer, the agent's download link, and the in-product notifications
 * (none active unless {@link #setActiveIpn} sets one). Each change is published as an event.
 */
public final class ComputersCore {
    /** The answer to a request for a list with nothing in it. */
    public static final int NO_DATA = -2147483628;

    private static final Map<CoreModel, ComputersCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final List<Uri> servers = new ArrayList<>();
    private final Map<Ipn.DisplayType, Ipn> activeIpns = new EnumMap<>(Ipn.DisplayType.class);
    private ServersOrder order = ServersOrder.getDefaultInstance();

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
            model.put(server);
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

    /** The signed-in account's computers; none at all is answered as no data. */
    private void servers(CorePeer.Request request) {
        if (model.signedInAccount() == null) {
            request.answer(CoreModel.SIGN_IN_REQUIRED);
            return;
        }
        List<AbstractMessage> list = new ArrayList<>();
        for (Uri url : servers) {
            list.add(model.get(url));
        }
        request.answerList(list.isEmpty() ? NO_DATA : CoreModel.OK, list);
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

    /** Another computer of the account wakes it: it comes online. */
    private void wakeUpServer(CorePeer.Request request) {
        Server server = target(request);
        if (server == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        model.put(server.toBuilder().setIsOnline(true).build());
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
