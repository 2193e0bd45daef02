package unnamed;

/**
 * The app component's event sink (ApiModule.provideSink).
 */
public interface EventSink {
}
