/*
 * Creates ActionMode2 objects from a callback and receives them again on resume and on stop.
 */
package unnamed;

public interface ActivityStateSource {
   ActionMode2 create(ActionMode2.ActionModeCallback callback);

   void onResume(ActionMode2 mode);

   void onStop(ActionMode2 mode);
}
