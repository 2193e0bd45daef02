package unnamed

import android.os.Bundle

/**
 * A helper that follows its host's lifecycle: it restores its state when the host is created and
 * is told when the host pauses and resumes. Each step does nothing unless a helper needs it.
 */
interface HelperBase {
    fun restore(savedInstanceState: Bundle?) {}

    fun pause() {}

    fun resume() {}
}
