/*
 * Mutable box for one object; the value can be replaced through setValue or the public field.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
