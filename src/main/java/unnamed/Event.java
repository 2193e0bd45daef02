package unnamed;

/**
 * An event that an {@link EventSource} tells its listeners.
 */
public class Event {
}
