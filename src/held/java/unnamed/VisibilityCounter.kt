/*
 * Reference counter held in observable state, alongside progress and visibility state, and exposed
 * through the TypeSystem.Type accessors. hasCount is derived and stays true while the count is
 * above zero.
 */
package unnamed

class VisibilityCounter: TypeSystem.Type {
    private val count = StateFactory.mutableState(0)
    private val progress = StateFactory.mutableState(0f)
    private val visible = StateFactory.mutableState(true)

    private val showProgress =
        PixelBounds()
    private val hideProgress =
        PixelBounds()

    private val hasCount = StateFactory.derivedState { count.value > 0 }

    fun acquire() {
        count.value++
    }

    fun release() {
        // The reset runs only when the count lands exactly on zero, for example going from 1 to 0.
        // The hide bounds are cleared and progress returns to 0.
        count.value--
        if (count.value == 0) {
            hideProgress.reset()
            progress.value = 0f
        }
    }
    override fun isVisible(): Boolean = visible.value
    override fun a(): PixelBounds = hideProgress
    override fun b(): PixelBounds = showProgress
    override fun c(): Float = progress.value
    override fun d(): Boolean = hasCount.value

    fun setProgress(value: Float) {
        progress.value = value
    }

    fun setVisible(value: Boolean) {
        visible.value = value
    }
}
