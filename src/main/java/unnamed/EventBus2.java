/*
 * Delivers events to handlers looked up by an event name plus a class. register asks HandlerFinder
 * for a subscriber's handlers and merges them into handlersByType, and unregister removes them
 * again. postAsync runs on the executor: it walks the event's class chain, queues one entry per
 * matching handler on the current thread's queue, then drains that queue. A per-thread dispatching
 * flag stops a drain reached again on the same thread from starting a nested loop; the outer loop
 * runs whatever was queued.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class EventBus2 {
    /**
     * The sets are CopyOnWriteArraySet, so postAsync can iterate them while register or unregister
     * change them.
     */
    public final ConcurrentMap<EventKey, Set<EventHandler2>> handlersByType;
    public final Executor executor;
    public final HandlerFinder finder;
    /**
     * Each thread has its own queue, so entries queued on a thread are drained only by that
     * thread.
     */
    public final ThreadLocal<ConcurrentLinkedQueue<QueuedEvent>> eventQueue;
    /**
     * True while this thread is inside drainEventQueue.
     */
    public final ThreadLocal<Boolean> dispatching;
    public final Map<Class<?>, List<Class<?>>> flattenCache;

    public EventBus2(Executor executor) {
        this.handlersByType = Maps.newConcurrentMap();
        this.finder = new HandlerFinder();
        this.eventQueue = new ThreadLocal<ConcurrentLinkedQueue<QueuedEvent>>() {
            @Override
            public ConcurrentLinkedQueue<QueuedEvent> initialValue() {
                return new ConcurrentLinkedQueue<>();
            }
        };
        this.dispatching = new ThreadLocal<Boolean>() {
            @Override
            public Boolean initialValue() {
                return false;
            }
        };
        this.flattenCache = Maps.newConcurrentMap();
        this.executor = Preconditions.checkNotNull(executor);
    }

    /**
     * Static forwarders that the Runnable in postAsync calls with EventBus2.this.
     */
    public static List getHierarchyFor(EventBus2 eventbus, Class zClass) {
        return eventbus.getCachedHierarchy(zClass);
    }

    public static ConcurrentMap getHandlersMap(EventBus2 eventbus) {
        return eventbus.handlersByType;
    }

    public static void enqueueEventOn(EventBus2 eventbus, Object obj, EventHandler2 subscriber) {
        eventbus.enqueueEvent(obj, subscriber);
    }

    public static void dispatchQueuedEvents(EventBus2 eventbus) {
        eventbus.drainEventQueue();
    }

    public final List<Class<?>> getCachedHierarchy(Class<?> zClass) {
        List<Class<?>> hierarchy = this.flattenCache.get(zClass);
        // Two threads may both miss the cache and build the list; the lists are equal, so the
        // later put only replaces the earlier one.
        if (hierarchy == null) {
            hierarchy = flattenHierarchy(zClass);
            this.flattenCache.put(zClass, hierarchy);
        }
        return hierarchy;
    }

    public void postAsync(final String eventName, final Object event) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // For an event of class B that extends A, the keys tried are (eventName, B), then
                // (eventName, A), then (eventName, Object).
                List<Class<?>> types = getHierarchyFor(EventBus2.this, event.getClass());
                for (Class<?> type : types) {
                    EventKey handlerKey = new EventKey(eventName, type);
                    Set<EventHandler2> handlers = (Set<EventHandler2>) getHandlersMap(EventBus2.this).get(handlerKey);
                    if (handlers != null && !handlers.isEmpty()) {
                        for (EventHandler2 handler : handlers) {
                            enqueueEventOn(EventBus2.this, event, handler);
                        }
                    }
                }

                // The queue is FIFO, so handlers for the concrete class run before handlers for
                // its superclasses.
                dispatchQueuedEvents(EventBus2.this);
            }
        });
    }

    public synchronized void register(Object subscriber) {
        Map<EventKey, Set<EventHandler2>> eventMethodsByTopic = this.finder.findHandlers(subscriber);
        for (EventKey topic : eventMethodsByTopic.keySet()) {
            Set<EventHandler2> eventMethods = this.handlersByType.get(topic);
            if (eventMethods == null) {
                Set<EventHandler2> handler = new CopyOnWriteArraySet<>();
                // putIfAbsent returns a set that another thread stored first, if there is one; the
                // new set is used only when it won, so each key keeps a single set.
                eventMethods = this.handlersByType.putIfAbsent(topic, handler);
                if (eventMethods == null) {
                    eventMethods = handler;
                }
            }

            eventMethods.addAll(eventMethodsByTopic.get(topic));
        }
    }

    public synchronized void unregister(Object subscriber) {
        Map<EventKey, Set<EventHandler2>> eventMethods = this.finder.findHandlers(subscriber);
        for (Map.Entry<EventKey, Set<EventHandler2>> entry : eventMethods.entrySet()) {
            Set<EventHandler2> wrappers = this.handlersByType.get(entry.getKey());
            Collection<EventHandler2> methods = entry.getValue();
            // Both checks use containsAll, so they depend on EventHandler2 equality; keys handled
            // earlier in the loop stay removed when this throws.
            if (wrappers == null || !wrappers.containsAll(methods)) {
                throw new IllegalArgumentException("Missing event handler for an annotated method. Is " + subscriber.getClass() + " registered?");
            }

            wrappers.removeAll(methods);
        }
    }

    public final void invokeSubscriber(Object event, EventHandler2 subscriber) {
        try {
            subscriber.handleEvent(event);
        } catch (InvocationTargetException e) {
            // Only InvocationTargetException is wrapped here; any other exception from the handler
            // passes straight out of the drain loop.
            throwDispatchError("Could not dispatch event with data {" + event.getClass() + "} to handler " + subscriber, e);
        }
    }

    public final void drainEventQueue() {
        // A nested call on a thread that is already draining leaves the entries to the running
        // loop.
        if (this.dispatching.get()) {
            return;
        }

        this.dispatching.set(true);

        try {
            QueuedEvent queuedEvent;
            while ((queuedEvent = this.eventQueue.get().poll()) != null) {
                invokeSubscriber(queuedEvent.event, queuedEvent.subscriber);
            }
        } finally {
            // The finally clears the flag even when a handler throws; entries left in the queue
            // wait for the next drain on this thread.
            this.dispatching.set(false);
        }
    }

    public final void enqueueEvent(Object event, EventHandler2 subscriber) {
        this.eventQueue.get().offer(new QueuedEvent(event, subscriber));
    }

    public static List<Class<?>> flattenHierarchy(Class<?> concreteClass) {
        List<Class<?>> types = CollectionUtils.newArrayList();
        types.add(concreteClass);

        Class<?> previous = concreteClass;
        while (true) {
            // Only superclasses are collected, not interfaces; the walk stops after Object, or at
            // once for an interface, whose getSuperclass is null.
            previous = previous.getSuperclass();
            if (previous == null) {
                break;
            }
            types.add(previous);
        }
        return types;
    }

    public static void throwDispatchError(String messagePrefix, InvocationTargetException ex) {
        Throwable cause = ex.getCause();
        if (cause != null) {
            throw new RuntimeException(messagePrefix, cause);
        }
        throw new RuntimeException(messagePrefix);
    }

    public static class QueuedEvent {
        public final Object event;
        public final EventHandler2 subscriber;

        public QueuedEvent(Object event, EventHandler2 subscriber) {
            this.event = event;
            this.subscriber = subscriber;
        }
    }
}
