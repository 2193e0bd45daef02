/*
 * Caches a render node's matrix and inverse matrix as float value arrays, each rebuilt only after
 * invalidate() marks it dirty. Both compute methods lazily allocate their own arrays and scratch
 * matrices, reuse them across calls, and return the same array instance every time.
 */
package unnamed

import android.graphics.Matrix

class MatrixCache {
	private var lastMatrix: Matrix? = null
	private var scratchMatrix: Matrix? = null
	private var matrixValues: FloatArray? = null

	private var lastTransform: Matrix? = null
	private var transformScratch: Matrix? = null
	private var transformValues: FloatArray? = null

	private var matrixDirty = true
	private var transformDirty = true

	fun computeTransform(renderNode: RenderNode): FloatArray {
		val values = transformValues ?: MatrixFactory.newValues().also { transformValues = it }

		if(!transformDirty) return values

		val scratch = transformScratch ?: Matrix().also { transformScratch = it }

		renderNode.getMatrix(scratch)

		// Matrix equality compares values, so the array is rewritten only when the node's matrix
		// changed since the last copy.
		if (lastTransform != scratch) {
			MatrixCopier.copyToValues(values, scratch)
			val last = lastTransform
			if (last == null) lastTransform = Matrix(scratch) else last.set(scratch)
		}

		transformDirty = false

		return values
	}

	fun computeMatrix(renderNode: RenderNode): FloatArray {
		val values = matrixValues ?: MatrixFactory.newValues().also { matrixValues = it }

		// The inverse path mirrors computeTransform, with its own dirty flag and buffers.
		if(!matrixDirty) return values

		val scratch = scratchMatrix ?: Matrix().also { scratchMatrix = it }

		renderNode.getInverseMatrix(scratch)

		if (lastMatrix != scratch) {
			MatrixCopier.copyToValues(values, scratch)
			val last = lastMatrix
			if (last == null) lastMatrix = Matrix(scratch) else last.set(scratch)
		}

		matrixDirty = false

		return values
	}

	fun invalidate() {
		matrixDirty = true
		transformDirty = true
	}
}
