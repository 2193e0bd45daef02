package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending scroll animation; the continuation receives a Float result.
 */
public interface ScrollAnimator {
    Object animateScroll(ScrollState scrollState, float velocity, Continuation<? super Float> continuation);
}
