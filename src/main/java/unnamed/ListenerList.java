/*
 * Keeps a registry of observers in a CopyOnWriteArrayList, so callers can iterate the list
 * returned by getObservers or getListeners while entries are added or removed. addListener and
 * removeListener are aliases for addObserver and removeObserver. Null is rejected on both paths,
 * and registering the same observer twice throws instead of adding a duplicate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList<T> {
    public final CopyOnWriteArrayList<T> observers = new CopyOnWriteArrayList<T>();

    public List<T> getObservers() {
        return observers;
    }

    public List<T> getListeners() {
        return observers;
    }

    public void addListener(T listener) {
        addObserver(listener);
    }

    public void removeListener(T listener) {
        removeObserver(listener);
    }

    public void addObserver(T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null");
        }
        if (!observers.addIfAbsent(observer)) {
            throw new IllegalStateException("Observer " + observer + " is already registered");
        }
    }

    /**
     * Removing an observer that is not registered does nothing (PinLockManager removes its
     * watcher whenever the lock is off, registered or not).
     */
    public void removeObserver(T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null");
        }
        observers.remove(observer);
    }
}
