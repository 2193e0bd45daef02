/*
 * Observable that can also expose its values as a StateFlow2 through asState.
 */
package unnamed;

public interface StateProvider<T> extends Observable<T> {

    StateFlow2<T> asState();

}
