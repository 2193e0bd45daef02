package unnamed;

/**
 * The event object of an event that carries no message, such as "RecordingPermissionRequested":
 * its handlers take a BusEvent.
 */
public class BusEvent {
}
