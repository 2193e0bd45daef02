package stubs.core;

import android.net.Uri;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.Task_proto.TaskResult;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZFrame;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.EventBus;

/**
 * Stands in for the native core's two ZeroMQ endpoints, on 127.0.0.1 at ports the system picks: a
 * ROUTER that takes each request Package ([identity][type#][uuid][inReplyTo or ""][Package]) and
 * has the CoreModel answer it ([identity][""][type#][uuid][request uuid][Package{Reply}]) unless
 * the request wants no reply, and a PUB that sends the model's events ([type#][uuid][""]
 * [Package{Event}]). A RequestCancel drops the request it names, which is then never answered.
 * The sockets are used on the peer's own thread only; other threads queue what they send.
 */
public final class CorePeer {
    private static final String LOCALHOST = "tcp://127.0.0.1";
    private static final ExtensionRegistry REGISTRY = ExtensionRegistry.newInstance();

    static {
        PackageBody_proto.registerAllExtensions(REGISTRY);
        UserMessage_proto.registerAllExtensions(REGISTRY);
        Server_proto.registerAllExtensions(REGISTRY);
    }

    private final ZContext context = new ZContext();
    private final ZMQ.Socket router = context.createSocket(SocketType.ROUTER);
    private final ZMQ.Socket publisher = context.createSocket(SocketType.PUB);
    private final String requestEndpoint = LOCALHOST + ":" + router.bindToRandomPort(LOCALHOST);
    private final String eventEndpoint = LOCALHOST + ":" + publisher.bindToRandomPort(LOCALHOST);
    private final Pipe wake;
    private final Queue<Object[]> outgoing = new ConcurrentLinkedQueue<>();
    private final Map<String, Request> pending = new ConcurrentHashMap<>();
    private final List<Package> requests = new CopyOnWriteArrayList<>();
    private final List<Package> cancels = new CopyOnWriteArrayList<>();
    private final CoreModel model;
    private final Thread thread = new Thread(this::run, "core-peer");
    private volatile boolean running = true;

    public CorePeer(CoreModel model) {
        try {
            wake = Pipe.open();
            wake.source().configureBlocking(false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.model = model;
        model.attach(this);
        thread.setDaemon(true);
        thread.start();
    }

    public String requestEndpoint() {
        return requestEndpoint;
    }

    public String eventEndpoint() {
        return eventEndpoint;
    }

    public CoreModel model() {
        return model;
    }

    /** The request packages received, in order. */
    public List<Package> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The RequestCancel packages received, in order; each names its request in inReplyTo. */
    public List<Package> cancels() {
        return Collections.unmodifiableList(cancels);
    }

    /** Publishes an event with the given messages, each in its PackageBody extension. */
    public void publish(String eventType, Message... messages) {
        PackageBody body = bodyOf(messages).setExtension(PackageBody_proto.eventType, eventType).build();
        Package event = Package.newBuilder().setUuid(UUID.randomUUID().toString())
                .setType(Package.Type.Event).setBody(body).build();
        send(publisher, frames(event, ""));
    }

    public void close() {
        running = false;
        wakeUp();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void run() {
        ZMQ.Poller poller = context.createPoller(2);
        poller.register(router, ZMQ.Poller.POLLIN);
        poller.register(wake.source(), ZMQ.Poller.POLLIN);
        ByteBuffer drain = ByteBuffer.allocate(64);
        while (running) {
            poller.poll(-1);
            ZMsg message;
            while ((message = ZMsg.recvMsg(router, ZMQ.DONTWAIT)) != null) {
                receive(message);
            }
            try {
                while (wake.source().read(drain.clear()) > 0) {
                    // emptied: a wake-up only ends the poll
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Object[] next;
            while ((next = outgoing.poll()) != null) {
                ((ZMsg) next[1]).send((ZMQ.Socket) next[0]);
            }
        }
        poller.close();
        context.close();
    }

    private void receive(ZMsg message) {
        ZFrame identity = message.pop();
        Package pack;
        try {
            pack = Package.parseFrom(message.getLast().getData(), REGISTRY);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Not a Package: " + message, e);
        }
        if (pack.getType() == Package.Type.RequestCancel) {
            cancels.add(pack);
            pending.remove(pack.getInReplyTo());
            return;
        }
        requests.add(pack);
        Request request = new Request(identity, pack);
        if (!pack.getNoReply()) {
            pending.put(pack.getUuid(), request);
        }
        model.handle(request);
    }

    private void send(ZMQ.Socket socket, ZMsg message) {
        outgoing.add(new Object[]{socket, message});
        wakeUp();
    }

    private void wakeUp() {
        try {
            wake.sink().write(ByteBuffer.wrap(new byte[1]));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ZMsg frames(Package pack, String inReplyTo) {
        ZMsg message = new ZMsg();
        message.add(Integer.toString(pack.getType().getNumber()));
        message.add(pack.getUuid());
        message.add(inReplyTo);
        message.add(pack.toByteArray());
        return message;
    }

    /** Each message in the singular extension of its type, or else appended to the repeated one. */
    private static PackageBody.Builder bodyOf(Message... messages) {
        PackageBody.Builder body = PackageBody.newBuilder();
        for (Message message : messages) {
            FieldDescriptor single = extension(message.getDescriptorForType(), false);
            if (single != null) {
                body.setField(single, message);
            } else {
                body.addRepeatedField(extension(message.getDescriptorForType(), true), message);
            }
        }
        return body;
    }

    private static FieldDescriptor extension(Descriptor type, boolean repeated) {
        for (FieldDescriptor field : PackageBody_proto.getDescriptor().getExtensions()) {
            if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE
                    && field.getMessageType() == type && field.isRepeated() == repeated) {
                return field;
            }
        }
        return null;
    }

    /** One request: its URL (target object, name, query) and body; answered once at most. */
    public final class Request {
        public final Package pack;
        public final Uri url;
        public final String name;
        /** The object the request is about, or {@code rcc:} for none. */
        public final Uri target;
        private final ZFrame identity;

        Request(ZFrame identity, Package pack) {
            this.identity = identity;
            this.pack = pack;
            url = Uri.parse(pack.getUrl());
            List<String> segments = url.getPathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            target = EventBus.buildUri(segments.subList(0, Math.max(0, segments.size() - 1)));
        }

        public String param(String key) {
            return url.getQueryParameter(key);
        }

        /** The body's message of that type (the first of a list), or null when it has none. */
        public <T extends Message> T body(Class<T> type) {
            Descriptor descriptor = Internal.getDefaultInstance(type).getDescriptorForType();
            FieldDescriptor single = extension(descriptor, false);
            if (single != null && pack.getBody().hasField(single)) {
                return type.cast(pack.getBody().getField(single));
            }
            List<T> list = bodyList(type);
            return list.isEmpty() ? null : list.get(0);
        }

        @SuppressWarnings("unchecked")
        public <T extends Message> List<T> bodyList(Class<T> type) {
            FieldDescriptor repeated = extension(Internal.getDefaultInstance(type).getDescriptorForType(), true);
            return repeated == null ? Collections.emptyList() : (List<T>) pack.getBody().getField(repeated);
        }

        /** Answers with the result code and each result in its singular extension if it has one. */
        public void answer(int res, Message... results) {
            reply(bodyOf(results), res);
        }

        /** Answers with the result code and the results in their type's repeated extension. */
        public void answerList(int res, List<? extends Message> results) {
            PackageBody.Builder body = PackageBody.newBuilder();
            for (Message result : results) {
                body.addRepeatedField(extension(result.getDescriptorForType(), true), result);
            }
            reply(body, res);
        }

        /** Whether the request still waits for its answer (not answered, cancelled or unwanted). */
        public boolean isPending() {
            return pending.get(pack.getUuid()) == this;
        }

        private void reply(PackageBody.Builder body, int res) {
            if (!pending.remove(pack.getUuid(), this)) {
                return;
            }
            body.setExtension(PackageBody_proto.taskResult, TaskResult.newBuilder().setRes(res).build());
            Package reply = Package.newBuilder().setUuid(UUID.randomUUID().toString())
                    .setType(Package.Type.Reply).setUrl(pack.getUrl()).setInReplyTo(pack.getUuid())
                    .setBody(body).build();
            ZMsg message = frames(reply, pack.getUuid());
            message.push(new byte[0]);
            message.push(identity);
            send(router, message);
        }
    }
}
