package unnamed;

/**
 * Dimension node whose type follows the orientation of the run it belongs to
 */
public class DimensionConstraint extends ResolvableNode {
    public int extraValue;

    /**
     * The type is fixed at construction: HORIZONTAL_DIMENSION for a horizontal run,
     * VERTICAL_DIMENSION otherwise.
     */
    public DimensionConstraint(LayoutRun variable) {
        super(variable);
        boolean horizontal = variable instanceof HorizontalLayoutRun;
        if (horizontal) {
            type = ResolvableNode.Type.HORIZONTAL_DIMENSION;
        } else {
            type = ResolvableNode.Type.VERTICAL_DIMENSION;
        }
    }

    /**
     * Resolves this node to the given size once and notifies its dependents
     */
    @Override
    public void setSize(int size) {
        // The first call wins, and later sizes are ignored, so dependents are notified at most
        // once.
        if (resolved) {
            return;
        }
        resolved = true;

        this.value = size;

        for (NodeDependent c : dependents) {
            c.update(c);
        }
    }
}
