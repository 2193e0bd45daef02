package unnamed;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.seltevio.access.client.RemoteClientCore;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Package_proto;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Sends packages to the client core and dispatches incoming replies and events.
 */
public class PackageDispatcher {

    /**
     * Holder class: INSTANCE is built on the first call to getInstance(), and class initialization
     * builds it exactly once even when several threads call at the same time.
     */
    public static final class InstanceHolder {
        public static final PackageDispatcher INSTANCE = new PackageDispatcher();
    }

    /**
     * Returns the single instance of this class, creating it on first use.
     */
    public static PackageDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A single thread runs the connection setup, so connectionFuture completes after that one task
     * and nothing else queued on this executor can overtake it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by request UUID. An entry lives from just before sending until its reply arrives, the
     * send fails, or the request is cancelled.
     */
    private final ConcurrentMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<String, PendingRequest>();

    private final EventBus2 eventBus = new EventBus2(Dispatcher.EXECUTOR);

    private final ExtensionRegistry extensionRegistry = ExtensionRegistries.create();
    private final EventCache eventCache = new EventCache();
    private final ErrorReporter reporter;
    private final Future<ClientCommunicator> connectionFuture;

    private PackageDispatcher() {
        reporter = ComponentFactory.getInstance().getReporter();
        // The connection is created on the executor thread. sendToConnection blocks on this future
        // until setup has finished.
        connectionFuture = executor.submit(new Callable<ClientCommunicator>() {
            @Override
            public ClientCommunicator call() {
                ClientCommunicator connection = new ClientCommunicator();
                connection.setConfig(RemoteClientCore.getInstance().getClient());
                connection.setStateCallback(new StateCallback() {
                    @Override
                    public void onUpdate(Message2 value) {
                        try {
                            // Only parse errors are caught and logged; a frame-count failure from
                            // handleMessage still propagates out of the callback.
                            handleMessage(value);
                        } catch (InvalidProtocolBufferException e) {
                            PLog.e("PackageDispatcher", "Failed to parse protocol buffer", e);
                        }
                    }
                }, null);
                return connection;
            }
        });
    }

    /**
     * Unregisters a listener from the event bus.
     *
     * @param listener listener to unregister
     */
    public void unregister(Object listener) {
        eventBus.unregister(listener);
    }

    /**
     * Splits a package into the frames of a message: type, UUID, in-reply-to UUID and the package itself.
     */
    public final Message2 toFrames(Package_proto.Package pack) {
        Message2 message = new Message2();
        // Frame order is type number as decimal text, UUID, in-reply-to UUID or "", then the
        // serialized package. For example, type number 3 becomes the one-byte frame "3".
        message.addFrame(toUtf8Bytes(Integer.toString(pack.getType().getNumber())));
        message.addFrame(toUtf8Bytes(pack.getUuid()));
        message.addFrame(toUtf8Bytes(pack.hasInReplyTo() ? pack.getInReplyTo() : ""));
        message.addFrame(pack.toByteArray());
        return message;
    }

    /**
     * Publishes event to EventBus
     * (by calling {@link EventBus2#postAsync})
     *
     * @param eventType event type
     * @param event object to publish
     */
    public void publishNamedEvent(String eventType, Object event) {
        eventBus.postAsync(eventType, event);
    }

    /**
     * Registers a listener at the event bus.
     *
     * @param listener listener to register
     */
    public void register(Object listener) {
        eventBus.register(listener);
    }

    /**
     * Returns event cache.
     */
    public EventCache getEventCache() {
        return eventCache;
    }

    /**
     * Parses an incoming message and routes replies and events.
     */
    public void handleMessage(Message2 message) throws InvalidProtocolBufferException {
        // The message must have exactly the four frames built by toFrames. Only the last frame is
        // parsed; the first three are not read here.
        Preconditions.checkArgument(message.size() == 4,
                "Message must have 4 frames, but contains %s instead",
                message.size());
        Package_proto.Package pack = Package_proto.Package.parseFrom(message.getLast().getData(), extensionRegistry);
        switch (pack.getType()) {
            case Reply:
                // remove() lets a reply complete its request at most once. A reply whose UUID is
                // unknown, already answered or cancelled is dropped.
                PendingRequest pendingRequest = pendingRequests.remove(pack.getInReplyTo());
                if (pendingRequest != null) {
                    pendingRequest.completeWith(pack);
                }
                break;
            case Request:
                PLog.w("PackageDispatcher", "Incoming requests are not expected!");
                break;
            case Event:
                dispatchEvent(pack);
                break;
            default:
                break;
        }
    }

    public final void dispatchEvent(Package_proto.Package pack) {
        PackageBody_proto.PackageBody body = pack.getBody();
        String eventType = body.getExtension(PackageBody_proto.eventType);
        // Events whose type is null or empty are logged and never published.
        if (TextUtils.isEmpty(eventType)) {
            PLog.w("PackageDispatcher", "Event with empty type: " + pack);
            return;
        }
        List<AbstractMessage> messages = extractMessages(body);
        // A body with no message extensions is published once under its type with the
        // Markers.EMPTY marker, and the cache is left untouched.
        if (messages.isEmpty()) {
            publishNamedEvent(eventType, Markers.EMPTY);
            return;
        }
        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();

        // The cache is changed before any postAsync call, so listeners already see the new state.
        // Event types other than added, changed or removed leave the cache alone.
        if (eventType.equals(constants.getEventDataAdded()) || eventType.equals(constants.getEventDataChanged())) {
            eventCache.addOrUpdate(messages);
        } else if (eventType.equals(constants.getEventDataRemoved())) {
            eventCache.remove(messages);
        }

        // Each extracted message is posted as its own event under the same type.
        for (AbstractMessage message : messages) {
            publishNamedEvent(eventType, message);
        }
    }

    /**
     * Collects the message values of all extension fields set in the body.
     */
    public final List<AbstractMessage> extractMessages(PackageBody_proto.PackageBody body) {
        List<AbstractMessage> messages = CollectionUtils.newList();
        // Only extension fields of message type count; regular fields and scalar extensions are
        // skipped. The result is empty when none are set.
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : body.getAllFields().entrySet()) {
            Descriptors.FieldDescriptor key = entry.getKey();
            if (!key.isExtension() ||
                    key.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE ||
                    entry.getValue() == null) {
                continue;
            }

            if (key.isRepeated()) {
                for (Object message : ((List<?>)entry.getValue())) {
                    if (message instanceof AbstractMessage) {
                        messages.add((AbstractMessage) message);
                    }
                }
            }
            else {
                Object value = entry.getValue();
                if (value instanceof AbstractMessage) {
                    messages.add((AbstractMessage) value);
                }
            }
        }
        return messages;
    }

    public final boolean sendToConnection(Package_proto.Package pack) throws InterruptedException, ExecutionException {
        // Blocks until the connection exists and returns its send() result unchanged.
        return connectionFuture.get().send(toFrames(pack));
    }

    /**
     * Sends the request from the dispatcher's own thread, after every request sent this way
     * before it, so the core gets them in the order they were made; the returned future gives the
     * future of the response, which completes result (see sendRequest).
     */
    public Future<Future<Package_proto.Package>> sendRequestInOrder(final Package_proto.Package request, final Promise<Package_proto.Package> result) {
        return executor.submit(() -> sendRequest(request, result));
    }

    /**
     * Cancels a request given to sendRequestInOrder from the dispatcher's own thread, so once it
     * has been sent: its response's future is cancelled, which sends the RequestCancel.
     */
    public void cancelInOrder(final Future<Future<Package_proto.Package>> sent) {
        executor.execute(() -> {
            try {
                sent.get().cancel(true);
            } catch (InterruptedException | ExecutionException e) {
                // not sent: there is nothing to cancel
            }
        });
    }

    /**
     * Sends request to the client core and returns future with the response, which completes result
     * on the thread that completes it: a reply's is the thread that takes the core's messages, so
     * result's listeners hear of the reply before the events that the core sent after it.
     */
    public Future<Package_proto.Package> sendRequest(final Package_proto.Package request, final Promise<Package_proto.Package> result) {
        // No-reply packages are sent fire-and-forget and never registered. Send errors are only
        // reported, and the returned future is always already failed.
        if (request.getNoReply()) {
            try {
                sendToConnection(request);
            } catch (Exception ex) {
                reporter.report("Failed to request to RCC", ex);
            }
            result.setException(new IllegalStateException("Tried to get a result for a no-reply package"));
            return result;
        }

        PendingRequest returnFuture = new PendingRequest(request);
        returnFuture.addListener(() -> result.setFuture(returnFuture), ExecutorUtils.direct());
        // The entry is registered before sending so that a reply arriving immediately still finds
        // it.
        pendingRequests.put(request.getUuid(), returnFuture);

        try {
            try {
                // On a successful send the entry stays in the map until its reply or cancel.
                if (sendToConnection(request)) {
                    return returnFuture;
                }
                returnFuture.setException(new IllegalStateException("Connection did not accept the request"));
            } catch (Exception ex) {
                // A send exception fails the returned future; execution then reaches the removal
                // below.
                returnFuture.setException(ex);
            }
        } catch (Throwable t) {
            // Errors that are not Exceptions still remove the entry before they propagate.
            pendingRequests.remove(request.getUuid());
            throw t;
        }
        // Reached when send returned false or threw; either way the entry is removed so no reply
        // can complete it.
        pendingRequests.remove(request.getUuid());
        return returnFuture;
    }

    /**
     * Frames are always UTF-8 encoded.
     */
    public static byte[] toUtf8Bytes(String s) {
        return s.getBytes(Encodings.UTF8);
    }

    /**
     * Future for one outstanding request: completed by its reply, failed by a send exception, and
     * able to send a RequestCancel on cancel.
     */
    public final class PendingRequest extends FutureBase<Package_proto.Package> {
        private final Package_proto.Package request;

        public PendingRequest(final Package_proto.Package request) {
            this.request = request;
        }

        @Override
        public boolean setException(Throwable throwable) {
            return super.setException(throwable);
        }

        public boolean completeWith(Package_proto.Package result) {
            return super.set(result);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cleanup runs only for the cancel call that actually changed the future's state.
            if (super.cancel(mayInterruptIfRunning)) {
                PLog.i("PackageDispatcher", StringFormat.formatUs("Cancelling request with UUID %s and URL \"%s\"",
                        request.getUuid(), request.getUrl()));
                // The two-argument remove deletes the entry only if it still maps to this future.
                pendingRequests.remove(request.getUuid(), this);
                // The cancel package gets a fresh UUID, the same URL and in-reply-to set to the
                // original UUID. noReply keeps it out of pendingRequests.
                final Package_proto.Package cancelRequest = Package_proto.Package.newBuilder().setUuid(UUID.randomUUID().toString())
                        .setType(Package_proto.Package.Type.RequestCancel).setUrl(request.getUrl()).setNoReply(true)
                        .setInReplyTo(request.getUuid()).build();
                // Sent on another executor because sendRequest can block waiting for the
                // connection; cancel() itself returns without waiting.
                ServiceRegistry.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        sendRequest(cancelRequest, Promise.create());
                    }
                });
                return true;
            }
            return false;
        }
    }
}
