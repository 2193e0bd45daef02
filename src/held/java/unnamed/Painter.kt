package unnamed

/**
 * Draws content into a drawing environment provided by [DrawScope], optionally applying
 * alpha and a color filter through an offscreen layer.
 */
abstract class Painter {

    /**
     * An optional [PaintDelegate] used for the offscreen layer when alpha or a color filter
     * is not handled by the painter itself
     */
    private var painter: PaintDelegate? = null

    /**
     * The size this painter would like to draw at.
     */
    abstract val intrinsicSize: Long

    // Set when alpha or a color filter has been applied to the layer paint, so that the
    // content is drawn into an offscreen layer with that paint.
    private var usePainterAlpha = false

    /**
     * Alpha currently requested for the [Painter]. While it is 1 no alpha is applied
     * to the layer paint.
     */
    private var alpha: Float = 1.0f

    /**
     * Color filter currently requested for the [Painter]. If this value is null
     * the color filter of the layer paint is cleared.
     */
    private var colorFilter: Brush? = null

    /**
     * The layout direction last used to draw the content of the [Painter].
     */
    private var layoutDirection: Density = Density.Ltr

    /**
     * Returns true if this [Painter] applies the given color filter itself,
     * otherwise the color filter is applied through the layer paint.
     */
    abstract fun applyColorFilter(colorFilter: Brush?): Boolean

    /**
     * Returns true if this [Painter] applies the given alpha itself,
     * otherwise the alpha is applied through the layer paint.
     */
    abstract fun applyAlpha(alpha: Float): Boolean

    /**
     * Rendering callback to be invoked to issue the respective draw commands
     */
    protected abstract fun onDraw(drawScope: DrawScope)

    /**
     * Callback when the layout direction of the underlying rendering medium
     * changes.
     * @param layoutDirection Rendering direction of the underlying medium.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: Density): Boolean = false

    /**
     * Called whenever the [Painter] needs to be rendered.
     * @param drawScope Scope to draw the contents of the Painter into
     * @param size Size the Painter should draw at
     * @param alpha Alpha to apply to the content
     * @param colorFilter Color filter to apply to the content, or null for none
     */
    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: Brush?
    ) {
        // Paint state is updated before drawing, so the layer reflects this call's alpha and
        // filter.
        setAlpha(alpha)
        setColorFilter(colorFilter)
        setLayoutDirection(drawScope.layoutDirection)

        val rIntrinsicWidth = Size2.width(size)
        val rIntrinsicHeight = Size2.height(size)
        val rWidth = Size2.width(drawScope.size)
        val rHeight = Size2.height(drawScope.size)
        // For example, a 100x80 scope and a 60x50 size give right and bottom insets of 40 and 30.
        // Content then fills the top-left 60x50.
        val displayWidth = rWidth - rIntrinsicWidth
        val displayHeight = rHeight - rIntrinsicHeight

        // Inset the drawing area so that the content is drawn at the requested size
        drawScope.drawContext.transform.inset(
            0.0f, // Left
            0.0f, // Top
            displayWidth, //  Right
            displayHeight //  Bottom
        )

        // Nothing is drawn for zero alpha or an empty size, but the inset is still undone below.
        if (alpha > 0.0f && rIntrinsicWidth > 0.0f && rIntrinsicHeight > 0.0f) {
            if (usePainterAlpha) {
                // Layer bounds cover the requested size at the origin of the inset area.
                val bounds = Rects.fromOffsetAndSize(
                    Colors.zero,
                    PointFactory.pack(
                        Size2.width(size),
                        Size2.height(size)
                    )
                )

                val canvas = drawScope.drawContext.canvas
                val layerPaint = ensurePainter()
                // restore runs in finally, so an exception from onDraw still balances saveLayer.
                try {
                    canvas.saveLayer(bounds, layerPaint)
                    onDraw(drawScope)
                } finally {
                    canvas.restore()
                }
            } else {
                onDraw(drawScope)
            }
        }

        // Exactly reverses the earlier inset, leaving the transform unchanged for later drawing in
        // the same scope.
        drawScope.drawContext.transform.inset(-0f, -0f, -displayWidth, -displayHeight)
    }

    /**
     * Specifies the layout direction of the underlying host environment. Invoke
     * the internal [onLayoutDirectionChanged] lifecycle callback if there has been a change.
     */
    private fun setLayoutDirection(layoutDirection: Density) {
        if (this.layoutDirection != layoutDirection) {
            // The callback's result is ignored. The new direction is stored either way, so the
            // callback fires once per change.
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }

    /**
     * Applies the alpha to the layer paint, or resets it when the alpha is 1,
     * unless the [Painter] handles opacity itself.
     *
     * @param alpha Alpha value to apply
     */
    private fun setAlpha(alpha: Float) {
        // An unchanged alpha skips all work, including the call to applyAlpha.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    // At full alpha the paint is reset only if it already exists; no paint is
                    // created for this.
                    painter?.setStrokeMiter(alpha)
                    usePainterAlpha = false
                } else {
                    ensurePainter().setStrokeMiter(alpha)
                    usePainterAlpha = true
                }
            }
            this.alpha = alpha
        }
    }

    /**
     * Applies the color filter to the layer paint, or clears it when the parameter is null,
     * unless the [Painter] handles the color filter itself.
     *
     * @param colorFilter Color filter to apply
     */
    private fun setColorFilter(colorFilter: Brush?) {
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    // A null filter never creates a paint; it only clears one that already exists.
                    painter?.setBrush(null)
                    usePainterAlpha = false
                } else {
                    ensurePainter().setBrush(colorFilter)
                    usePainterAlpha = true
                }
            }
            this.colorFilter = colorFilter
        }
    }

    /**
     * The layer paint is created on first need and reused for every later draw.
     */
    private fun ensurePainter(): PaintDelegate = painter ?: PaintFactory.create().also { painter = it }
}
