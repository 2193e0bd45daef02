/*
 * Keeps fill, stroke and trim settings for a path built from a list of PathNode values, and draws
 * that path in bindModel. Every setter calls invokeCallback, and most also set a dirty flag so
 * that drawing redoes only the work needed: nameValue rebuilds the path from nodes, dirtyPath
 * recomputes the trimmed segment, and dirtyStroke recreates the Stroke. Fill and stroke both draw
 * trimmedPath, never the raw path.
 */
package unnamed

class VectorSpinnerPainter: CallbackHolder() {
    var fillBrush: Brush2? = null
        set(value) {
            field = value
            invokeCallback()
        }

    var alpha: Float = 1.0f
        set(value) {
            field = value
            invokeCallback()
        }

    var nodes: List<PathNode> = VectorDefaults.emptyNodes()
        set(value) {
            field = value
            // Sets nameValue so that the next draw rebuilds the whole path, not just the trim.
            nameValue = true
            invokeCallback()
        }

    init {
        VectorDefaults.reset()
    }

    var strokeAlpha: Float = 1.0f
        set(value) {
            field = value
            invokeCallback()
        }

    var strokeBrush: Brush2? = null
        set(value) {
            field = value
            invokeCallback()
        }

    var cap: Int = VectorDefaults.defaultCap()
        set(value) {
            field = value
            dirtyStroke = true
            invokeCallback()
        }

    var join: Int = VectorDefaults.defaultJoin()
        set(value) {
            field = value
            dirtyStroke = true
            invokeCallback()
        }

    var miter: Float = 4.0f
        set(value) {
            field = value
            dirtyStroke = true
            invokeCallback()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            dirtyStroke = true
            invokeCallback()
        }

    var trimEnd = 1f
        set(value) {
            // The trim and offset setters skip invalidation when the value is unchanged, while the
            // other setters always call invokeCallback.
            if (field != value) {
                field = value
                dirtyPath = true
                invokeCallback()
            }
        }

    var rotationOffset: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyPath = true
                invokeCallback()
            }
        }

    var trimStart = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyPath = true
                invokeCallback()
            }
        }

    /**
     * All three flags start true, so the first bindModel builds the path and the stroke.
     */
    private var nameValue = true
    private var dirtyStroke = true
    private var dirtyPath = true
    private var cachedStroke: Stroke? = null

    private val path: PathBuilder = PathFactory.createPath()
    private val trimmedPath: PathBuilder = PathFactory.createPath()
    /**
     * Created lazily, only when a trim actually has to be measured.
     */
    private val measure: PathMeasurer by lazy(LazyThreadSafetyMode.NONE) { PathMeasureFactory.createPathMeasure() }
    private val pathBuilder = VectorPathBuilder()

    private fun updateTrimmedPath() {
        trimmedPath.reset()
        // With the full range 0 to 1 the path is copied whole, so rotationOffset has no effect
        // unless trimStart or trimEnd differs from its default.
        if (trimStart != 0f || trimEnd != 1f) {
            measure.setPath(path, false)

            val len = measure.length()
            // Example: trimStart 0.8, trimEnd 0.2, offset 0.1 and length 100 give start 90 and end
            // 30, so the segments 90 to 100 and 0 to 30 are drawn.
            val start = ((trimStart + rotationOffset) % 1f) * len
            val end = ((trimEnd + rotationOffset) % 1f) * len
            // a segment that wraps past the end is drawn in two parts
            if (start > end) {
                measure.getSegment(start, len, trimmedPath, true)
                measure.getSegment(0f, end, trimmedPath, true)
            } else {
                measure.getSegment(start, end, trimmedPath, true)
            }
        } else {
            trimmedPath.addPath(path)
        }
    }

    override fun DrawScope.bindModel() {
        // rebuildPath also calls updateTrimmedPath, so dirtyPath can be cleared after either
        // branch.
        if (nameValue) {
            rebuildPath()
        } else if (dirtyPath) updateTrimmedPath()
        nameValue = false
        dirtyPath = false
        // Fill is drawn first, so the stroke lies on top of it.
        fillBrush?.let { drawPath(trimmedPath, brush = it, alpha = alpha) }
        strokeBrush?.let { value ->
            var stroke = cachedStroke
            // The Stroke is reused and recreated only on first draw or after width, cap, join or
            // miter change.
            if (dirtyStroke || stroke == null) {
                stroke = Stroke(width = strokeWidth, miter = miter, cap = cap, join = join)
                cachedStroke = stroke
                dirtyStroke = false
            }
            drawPath(path = trimmedPath, brush = value, alpha = strokeAlpha, style = stroke)
        }
    }

    fun setName(value: String) {
        invokeCallback()
    }

    fun setFillType(value: Int) {
        trimmedPath.setFillType(value)
        invokeCallback()
    }

    private fun rebuildPath() {
        pathBuilder.reset()
        // Both are reset so the new nodes replace the previous geometry instead of being appended
        // to it.
        path.reset()
        pathBuilder.build(nodes).toPath(path)
        updateTrimmedPath()
    }

    /**
     * Describes the untrimmed path.
     */
    override fun toString(): String = path.toString()
}
