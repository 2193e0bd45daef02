/*
 * Caches float values derived from a view's matrix and from its inverse, each filled lazily on
 * first request. Both getters return the stored array until invalidate() marks them dirty. Even
 * when dirty, they redo the work only if view.matrix differs from the snapshot they last kept.
 * Callers must call invalidate() after the view's transform changes, or the old arrays come back.
 */
package unnamed

import android.graphics.Matrix
import android.view.View

internal class ViewMatrixTracker {

    /**
     * These hold the last view.matrix seen by getTransformValues and by getInverseValues. They are
     * kept apart so each cache tracks its own input.
     */
    private var lastMatrix: Matrix? = null
    private var lastTransformMatrix: Matrix? = null
    private var transformValues: FloatArray? = null

    private var inverseValues: FloatArray? = null

    private var needsTransformUpdate = true
    private var needsInverseUpdate = true

    fun getInverseValues(view: View): FloatArray {
        var values = inverseValues
        if (values == null) {
            values = MatrixFactory.create()
            inverseValues = values
        }

        if (!needsInverseUpdate) {
            return values
        }

        val new = view.matrix
        // Matrix equality compares values, so an unchanged transform skips the copy and inversion
        // even after invalidate().
        if (lastTransformMatrix != new) {
            MatrixCopier.copy(values, new)
            MatrixFactory.invert(values)

            if (lastTransformMatrix == null) {
                lastTransformMatrix = Matrix(new)
            } else {
                lastTransformMatrix!!.set(new)
            }
        }

        needsInverseUpdate = false

        return values
    }

    fun getTransformValues(view: View): FloatArray {
        var values = transformValues
        if (values == null) {
            values = MatrixFactory.create()
            transformValues = values
        }

        if (!needsTransformUpdate) {
            return values
        }

        val new = view.matrix
        if (lastMatrix != new) {

            MatrixCopier.copy(values, new)

            if (lastMatrix == null) {
                lastMatrix = Matrix(new)
            } else {
                lastMatrix!!.set(new)
            }
        }

        needsTransformUpdate = false

        return values
    }

    fun invalidate() {
        needsTransformUpdate = true
        needsInverseUpdate = true
    }
}
