package unnamed;

/**
 * A ListenerList whose owners add and remove listeners with add and remove; the same rules apply
 * (no null, no listener twice, no removal of one that is not there).
 */
public class ListenerCollection<T> extends ListenerList<T> {

    public void add(T listener) {
        addObserver(listener);
    }

    public void remove(T listener) {
        removeObserver(listener);
    }
}
