/*
 * Singleton Compose helper that returns an AnimatableFloat wrapping a remembered float state,
 * keeping one animator across recompositions while it brackets the work with composer group calls.
 */
package unnamed;

public final class ComposeStateHelper {
    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final ComposeStateHelper INSTANCE = new ComposeStateHelper();

    public final ScrollAnimator remember(Composer composer, int i) {
        composer.x(400127669);
        FloatState<Float> state = FloatStateSource.rememberFloatState(composer, 0);
        composer.x(-3686930);
        boolean changed = composer.N(state);
        Object value = composer.y();
        // Reuse the remembered animator unless the state changed or nothing was remembered yet.
        if (changed || value == Composer.a_4.a()) {
            value = new AnimatableFloat(state);
            composer.q(value);
        }
        composer.M();
        // The cast relies on the slot holding only values stored by composer.q above, so it always
        // holds an AnimatableFloat.
        AnimatableFloat animatableFloat = (AnimatableFloat) value;
        composer.M();
        return animatableFloat;
    }
}
