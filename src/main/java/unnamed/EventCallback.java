package unnamed;

/** Receives the events a gesture manager relation passes on. */
public interface EventCallback<T> {
    void onEvent(T event);
}
