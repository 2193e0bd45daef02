package unnamed;

/**
 * An item with a priority and a weight.
 */
public interface WeightedItem {

    /**
     * Converts an item into another object.
     */
    interface Transformer {
        /**
         * Converts the given item.
         *
         * @param element the item to convert
         * @return the converted object
         */
        Object apply(WeightedItem element);
    }

    /**
     * Returns the priority of this item.
     *
     * @return priority
     */
    int getPriority();

    /**
     * Returns the weight of this item.
     *
     * @return weight
     */
    Weight getWeight();
}
