package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A BackHandlingDialog drawn as a Material surface: the window background is a rounded shape in
 * the theme's surface colour.
 */
class MaterialBackHandlingDialog(context: Context, themeResId: Int) : BackHandlingDialog(context, themeResId) {
    init {
        val surface = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(CORNER_RADIUS * context.resources.displayMetrics.density).build())
        surface.fillColor = android.content.res.ColorStateList.valueOf(
            MaterialColors.getColor(getContext(), com.google.android.material.R.attr.colorSurface, android.graphics.Color.WHITE)
        )
        window?.setBackgroundDrawable(surface)
    }

    private companion object {
        const val CORNER_RADIUS = 4f
    }
}
