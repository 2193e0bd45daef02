package unnamed

/**
 * A no-op size-changed listener (width, height, old width, old height).
 */
internal object SizeChangedDefaultListener : ((Int, Int, Int, Int) -> Unit) {
    override fun invoke(width: Int, height: Int, oldWidth: Int, oldHeight: Int) { }
}
