/*
 * A mutable holder for one value of type V, set through the constructor or setValue. toString
 * returns the value's own string, or "null" when the value is unset.
 */
package unnamed;

public class TaskCallback<V> {

    public V value;

    public TaskCallback(V value) {
        this.value = value;
    }

    /**
     * Leaves value null until setValue is called.
     */
    public TaskCallback() {
    }

    public final V getValue() {
        return value;
    }

    public final void setValue(V value) {
        this.value = value;
    }

    @Override
    public String toString() {
        String sVal;
        if (value == null) {
            sVal = "null";
        } else {
            sVal = value.toString();
        }
        return sVal;
    }
}
