/*
 * View block that does nothing; backs NoOpUpdate, AndroidView's default update.
 */
package unnamed

import android.view.View

internal object EmptyViewBlock : (View) -> Unit {
    override fun invoke(view: View) {}
}
