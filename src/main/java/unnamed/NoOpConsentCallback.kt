package unnamed

/**
 * Callback that does nothing.
 */
internal object NoOpConsentCallback : (Boolean) -> Unit {
    /**
     * Default for onResult, so a result can be reported before a caller sets one.
     */
    override fun invoke(success: Boolean) {
        // No op
    }
}
