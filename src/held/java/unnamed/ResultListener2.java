/*
 * Receives a T on load and on change, and an ActivityOwner on failure.
 */
package unnamed;

public interface ResultListener2<T> {
  void onLoaded(T value);
  void onChanged(T value);
  void onFailure(ActivityOwner contextual);
}
