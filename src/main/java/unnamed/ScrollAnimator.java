/*
 * Kotlin suspend-style call that scrolls within a ScrollScope from a given velocity and yields a
 * Float.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollAnimator {
    Object animateScroll(androidx.compose.foundation.gestures.ScrollScope scrollState, float velocity, Continuation<? super Float> continuation);
}
