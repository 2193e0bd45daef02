package unnamed;

/** Posted on the EventBus (as "StopEvent") when a stopped session's state is left. */
public final class StopEvent {
}
