package unnamed;

/**
 * What a handler is registered for: an event name and the class of the event object.
 */
public final class EventKey {
    public final String eventName;
    public final Class<?> eventClass;

    public EventKey(String eventName, Class<?> eventClass) {
        this.eventName = eventName;
        this.eventClass = eventClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EventKey)) {
            return false;
        }
        EventKey that = (EventKey) obj;
        return eventName.equals(that.eventName) && eventClass == that.eventClass;
    }

    @Override
    public int hashCode() {
        return eventName.hashCode() * 31 + eventClass.hashCode();
    }

    @Override
    public String toString() {
        return eventName + "(" + eventClass.getName() + ")";
    }
}
