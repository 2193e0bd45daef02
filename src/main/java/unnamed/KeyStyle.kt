/*
 * Builds a key's look from an attribute set and resources: background drawable and text color come
 * from styled attributes, while text sizes, inactive and armed colors and two tint filters come
 * from fixed resources. The constructor is private, so instances come only from the companion's
 * fromAttributes.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

class KeyStyle private constructor(
    val singleLineTextSize: Int,
    val multiLineTextSize: Int,
    @ColorInt val textColor: Int,
    @ColorInt val inactiveTextColor: Int,
    @ColorInt val armedTextColor: Int,
    val emptyStateSet: IntArray,
    val pressedStateSet: IntArray,
    val background: Drawable,
    val lockedColorFilter: ColorFilter,
    val navigatingColorFilter: ColorFilter
) {
    companion object Factory2 {
        /**
         * Default when keyTextColor is not set; as an ARGB int, -1 is 0xFFFFFFFF, opaque white.
         */
        private val UNSET_COLOR = -1
        private fun resolveColor(context: Context, @ColorRes colorId: Int) =
            ResourceColors.resolveColor(context, colorId)

        /**
         * getDimension gives pixels for the current display, and toInt truncates, so 14.7 becomes
         * 14.
         */
        private fun resolveDimension(context: Context, @DimenRes dimenId: Int) =
            context.resources.getDimension(dimenId).toInt()

        private fun createColorFilter(context: Context, @ColorRes colorId: Int): PorterDuffColorFilter =
            PorterDuffColorFilter(resolveColor(context, colorId), PorterDuff.Mode.SRC_IN)

        fun fromAttributes(context: Context, attrs: AttributeSet): KeyStyle {
            // Indices into the typed array follow this array's order, so the lookups below use
            // indexOf rather than fixed positions.
            val names = intArrayOf(R.attr.keyBackground, R.attr.keyTextColor)
            val typedArray = context.obtainStyledAttributes(attrs, names)
            // !! throws if the style gives no keyBackground.
            val background = typedArray.getDrawable(names.indexOf(R.attr.keyBackground))!!
            background.getPadding(Rect())
            val textColor = typedArray.getColor(
                    names.indexOf(R.attr.keyTextColor), UNSET_COLOR)
            // Recycled after both reads; the typed array must not be touched afterwards.
            typedArray.recycle()
            // The normal state set is empty, and the pressed set holds only state_pressed.
            return KeyStyle(
                    resolveDimension(context, R.dimen.kb_key_text_size_single),
                    resolveDimension(context, R.dimen.kb_key_text_size_multi),
                    textColor,
                    resolveColor(context, R.color.key_text_color_inactive),
                    resolveColor(context, R.color.key_text_color_armed),
                    IntArray(0),
                    intArrayOf(android.R.attr.state_pressed),
                    background,
                    createColorFilter(context, R.color.key_background_color_locked),
                    createColorFilter(context, R.color.key_background_color_navigating)
            )
        }
    }
}
