/*
 * Single-method callback that receives the ObservedVariable passed to onChanged.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ObservedVariable variable);
}
