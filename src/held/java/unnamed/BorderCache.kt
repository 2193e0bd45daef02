/*
 * Caches border drawing objects; path creates one PathFactory on first read and returns that same
 * instance afterwards.
 */
package unnamed

data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    private var borderPath: PathBuilder? = null
) {
    val path: PathBuilder
        get() {
            return borderPath ?: PathFactory()
                .also { borderPath = it }
        }
}
