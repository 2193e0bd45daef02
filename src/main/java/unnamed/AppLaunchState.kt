package unnamed

/**
 * Whether an app launch from a home-screen shortcut has started and its activity has not yet come
 * back to the front. It lives as long as the process, so it outlasts the activity that started it;
 * a new shortcut's activity ends it.
 */
object AppLaunchState {
    @Volatile
    private var pending = false

    @JvmStatic
    fun isPending(): Boolean = pending

    @JvmStatic
    fun markPending() {
        pending = true
    }

    @JvmStatic
    fun consumePending() {
        pending = false
    }
}
