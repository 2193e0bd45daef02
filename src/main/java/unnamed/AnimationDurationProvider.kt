package unnamed

import android.view.View

/**
 * The length in milliseconds of a dashboard folder's open and close animations, from the view's
 * resources.
 */
class AnimationDurationProvider(private val view: View) : () -> Long {
    override fun invoke(): Long = view.resources.getInteger(ResInteger.config_folderExpandDuration).toLong()
}
