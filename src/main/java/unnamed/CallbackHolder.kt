/*
 * Holds one optional callback; invokeCallback reads it through the overridable getCallback and
 * does nothing when it is null.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class CallbackHolder {

    abstract fun bindModel(model: DrawScope)

    private var callback: (() -> Unit)? = null

    open fun getCallback(): (() -> Unit)? = callback
    open fun setCallback(v: (() -> Unit)?) {
        callback = v
    }

    fun invokeCallback() {
        getCallback()?.invoke()
    }
}
