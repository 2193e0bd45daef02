/*
 * Holds a single shared ScrollBehavior, reached through getDelegate, whose four callbacks each
 * return the zero offset or zero velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DefaultTimeoutPolicy {
    // Consumes nothing in any scroll or fling phase
    public static final ScrollBehavior delegate = new ScrollBehavior() {
        @Override
        public Object onPostFling(long consumed, long available, Continuation<? super FlingVelocity> continuation) {
            // Returns the boxed zero velocity directly instead of suspending, so the continuation
            // is never resumed.
            return FlingVelocity.box(FlingVelocity.Companion.getZero());
        }

        @Override
        public long onPostScroll(long consumed, long available, int source) {
            return ScrollOffset.Companion.getZero();
        }

        @Override
        public long onPreScroll(long available, int source) {
            return ScrollOffset.Companion.getZero();
        }

        @Override
        public Object onPreFling(long available, Continuation<? super FlingVelocity> continuation) {
            return FlingVelocity.box(FlingVelocity.Companion.getZero());
        }
    };

    /**
     * Returns the same instance on every call.
     */
    public static final ScrollBehavior getDelegate() {
        return delegate;
    }
}
