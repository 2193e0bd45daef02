package unnamed

import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches whether the window shows the soft keyboard, between start and stop, and tells the
 * listener after each layout of the window.
 */
class WindowKeyboardObserver(private val window: Window, private val listener: Listener) {

    fun interface Listener {
        fun onKeyboardVisibilityChanged()
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { listener.onKeyboardVisibilityChanged() }

    fun start() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun stop() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun isKeyboardVisible(): Boolean =
        ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}
