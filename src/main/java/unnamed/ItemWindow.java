package unnamed;

/**
 * The items of a CollectionView that its layout places in the visible area: the layout sets
 * their indices, each needing a view at first. The view then asks, for each item that has a view
 * already, whether it is still in the window; the items it asks about need no new view.
 */
public final class ItemWindow {
    public int[] itemIndices = new int[0];
    public boolean[] needsView = new boolean[0];

    /** Whether the item is in the window; if so, the view that asks has one for it. */
    public boolean contains(int index) {
        for (int i = 0; i < itemIndices.length; i++) {
            if (itemIndices[i] == index) {
                needsView[i] = false;
                return true;
            }
        }
        return false;
    }
}
