package unnamed;

public final class IdResources {
    /**
     * This value must stay equal to the resource id it names.
     */
    public static final int view_tree_view_model_store_owner = 2131362774;
}
