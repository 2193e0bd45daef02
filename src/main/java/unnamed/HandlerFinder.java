package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the event handlers of an object: its methods, and those of its superclasses, that carry
 * one of the event annotations and take one parameter. Each is keyed by the annotation's event
 * name and the parameter's class.
 */
public final class HandlerFinder {
    /** The event annotations; the files spell the one annotation differently. */
    public static final List<Class<? extends Annotation>> ANNOTATIONS = Arrays.asList(
            DataEvent.class, BusHandler.class, Subscribe.class, SenderBusOn.class, RemoteEvent.class,
            OnEvent.class, MessageHandler.class, DataHandler.class, ApiEventHandler.class, CallLater.class);

    public Map<EventKey, Set<EventHandler2>> findHandlers(Object subscriber) {
        Map<EventKey, Set<EventHandler2>> handlers = new HashMap<>();
        // A method overridden in a subclass is taken once, from the subclass.
        Set<String> seen = new HashSet<>();
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                String eventName = eventNameOf(method);
                Class<?>[] parameters = method.getParameterTypes();
                if (eventName == null || parameters.length != 1
                        || !seen.add(method.getName() + Arrays.toString(parameters))) {
                    continue;
                }
                EventKey key = new EventKey(eventName, parameters[0]);
                Set<EventHandler2> set = handlers.get(key);
                if (set == null) {
                    set = new HashSet<>();
                    handlers.put(key, set);
                }
                set.add(new EventHandler2(subscriber, method));
            }
        }
        return handlers;
    }

    /** The event name of the method's event annotation, or null when it has none. */
    public static String eventNameOf(Method method) {
        for (Class<? extends Annotation> annotationType : ANNOTATIONS) {
            Annotation annotation = method.getAnnotation(annotationType);
            if (annotation != null) {
                try {
                    return (String) annotationType.getMethod("value").invoke(annotation);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
