package unnamed

/**
 * A Density that reads its values from replaceable draw parameters and keeps the last created Layer.
 */
internal class LayerDensity : Density {
    /**
     * density, fontScale, size and direction are read through this on each access, so replacing it
     * changes them all.
     */
    var drawParams: DrawCacheParams = EmptyDrawCacheParams

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    var layer: Layer? = null

    val viewportSize: Long
        get() = drawParams.size

    val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    /**
     * Each call replaces the stored layer, so only the latest one is kept.
     */
    fun createLayer(block: DrawContentScope.() -> Unit): Layer = Layer(block).also {
        layer = it
    }
}
