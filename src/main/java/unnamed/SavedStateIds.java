/*
 * Holds one int id, a blank final assigned once in the static initializer.
 */
package unnamed;

public final class SavedStateIds {
public static final int view_tree_saved_state_registry_owner;

static {
view_tree_saved_state_registry_owner = 2131362773;
}
}
