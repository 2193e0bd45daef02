package unnamed;

/**
 * The view-tag key under which a view tree keeps its lifecycle owner, taken from R.
 */
public final class LifecycleResourceIds {
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
