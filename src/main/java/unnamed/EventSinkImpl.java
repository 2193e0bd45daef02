package unnamed;

public class EventSinkImpl implements EventSink {
}
