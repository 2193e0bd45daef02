/*
 * Supplies a view's saved state: each call saves the holder's typedView hierarchy into a fresh
 * SparseArray, left empty when typedView is null.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray

class ViewStateSaver(
    private val viewHolderState: Ref<out InteropViewHolder<*>>
) : () -> SparseArray<Parcelable> {
    override fun invoke(): SparseArray<Parcelable> {
        val sparseArray = SparseArray<Parcelable>()
        viewHolderState.value!!.typedView?.saveHierarchyState(sparseArray)
        return sparseArray
    }
}
