package unnamed;

/**
 * A source of events, told to its listeners.
 */
public interface EventSource {
    interface Listener {
    }
}
