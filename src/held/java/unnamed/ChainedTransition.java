package unnamed;

/**
 * Transition set made of an {@link OrderedTransition}, a {@link DefaultTransition}
 * and another {@link OrderedTransition}.
 */
public class ChainedTransition extends TransitionGroup {
    public ChainedTransition() {
        // The children are added during construction, so the set is complete as soon as it exists.
        buildTransitions();
    }

    public final void buildTransitions() {
        setOrdering(1);
        // Children are added in this order: OrderedTransition(2), default, OrderedTransition(1).
        addTransition(new OrderedTransition(2))
                .addTransition(new DefaultTransition())
                .addTransition(new OrderedTransition(1));
    }
}
