/*
 * Implements every Canvas2 operation by throwing UnsupportedOperationException without reading any
 * argument, so no call through this canvas draws, clips, transforms or changes saved state. The
 * first drawing or state call made on it ends the caller's work with that exception, and nothing
 * is recorded before the throw, so there is no partial state to undo. Callers cannot rely on save
 * and restore pairing with this canvas, because both of those throw as well.
 */
package unnamed

internal class StubCanvas : Canvas2 {
    override fun drawLine(p1: Long, p2: Long, paint: PaintDelegate) {
        throw UnsupportedOperationException()
    }

    override fun drawOval(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawCircle(
        center: Long,
        radius: Float,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawPath(
        path: PathBuilder,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun save() {
        throw UnsupportedOperationException()
    }

    /**
     * Painter.draw calls saveLayer inside a try block and restore in its finally block. On this
     * canvas both calls throw, so the exception from restore is the one that escapes, and the one
     * from saveLayer is lost.
     */
    override fun saveLayer(
        bounds: FloatRect,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    override fun restore() {
        throw UnsupportedOperationException()
    }

    override fun flush() {
        throw UnsupportedOperationException()
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    override fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        op: ClipOp
    ) {
        throw UnsupportedOperationException()
    }

    override fun clipPath(
        path: PathBuilder,
        op: ClipOp
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: PaintDelegate
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * The matrix array is neither read nor checked for length before the exception is thrown.
     */
    override fun concat(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun moveTo(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun lineTo(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }
}
