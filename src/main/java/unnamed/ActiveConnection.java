package unnamed;

/** The connection a desktop screen shows. */
public interface ActiveConnection {
    ConnectionType getType();
}
