/*
 * Forwards index-based insert, remove and move calls to the node returned by a(), and after
 * super.e() calls C() on j()'s owner only when that owner is an AndroidComposeView, while k clears
 * j().
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal class ComposeNodeApplier (root: LayoutNode2) : g<LayoutNode2>(root) {
    override fun d(index: Int, instance: LayoutNode2) {
        // Ignored: nodes are inserted in f()
    }

    override fun f(index: Int, instance: LayoutNode2) {
        a().insertAt(index, instance)
    }

    override fun c(index: Int, count: Int) {
        a().removeAt(index, count)
    }

    override fun b(from: Int, to: Int, count: Int) {
        a().move(from, to, count)
    }

    override fun e() {
        super.e()
        val owner = j().owner
        if (owner is AndroidComposeView) {
            owner.C()
        }
    }

    override fun k() {
        j().clear()
    }
}
