/*
 * Sets colors and icon styles on the status and navigation bars of the activity window that hosts
 * a view. The window is resolved once from the view's context, and the insets controller is
 * fetched once at construction. Construction throws if no controller is returned. Each color
 * setter first applies the light-icon style and then writes the color only when a window was
 * found.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window

internal class SystemBarsStyler(
    private val view: View
) : SystemBarsController {

    /**
     * The window is null when no activity appears in the context's wrapper chain, and in that case
     * only the icon style and controller settings are applied.
     */
    private val window: Window? = findWindow(view.context)
    private val controller = ViewInsetsHelper.getWindowInsetsController(view)!!

    @Suppress("DEPRECATION")
    override fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (Color2) -> Color2
    ) {
        setStatusBarLightStyle(darkIcons)
        if (window != null) {
            var statusBarColor = color
            // Light bars were just requested, so a false reading here means the request did not
            // take effect, and the color is passed through the transform instead.
            if (darkIcons && !controller.isLightStatusBars) {
                @Suppress("NAME_SHADOWING")
                val transformColorForLightContent = transformColorForLightContent(Color2.of(color))
                statusBarColor = transformColorForLightContent.toLong()
            }
            // The long color is converted to the packed int ARGB value that the window setter
            // takes.
            window.setStatusBarColor(ColorConversions.toArgb(statusBarColor))
        }
    }

    @Suppress("DEPRECATION")
    override fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color2) -> Color2
    ) {
        setNavigationBarLightStyle(darkIcons)
        // Contrast is applied before the color, and only from Android Q onward.
        setNavigationBarContrast(navigationBarContrastEnforced)
        if (window != null) {
            var navigationBarColor = color
            if (darkIcons && !controller.isLightNavigationBars) {
                @Suppress("NAME_SHADOWING")
                val transformColorForLightContent = transformColorForLightContent(Color2.of(color))
                navigationBarColor = transformColorForLightContent.toLong()
            }
            window.setNavigationBarColor(ColorConversions.toArgb(navigationBarColor))
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null as soon as a
     * context is not a wrapper.
     */
    private fun findWindow(context: Context): Window? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context.window
            context = context.baseContext
        }
        return null
    }

    private fun setStatusBarLightStyle(isLight: Boolean) {
        controller.setLightStatusBars(isLight)
    }

    private fun setNavigationBarLightStyle(isLight: Boolean) {
        controller.setLightNavigationBars(isLight)
    }

    private fun setNavigationBarContrast(
        navigationBarContrast: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrast
        }
    }
}
