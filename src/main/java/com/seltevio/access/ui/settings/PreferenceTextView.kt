/*
 * A text view that sets its typeface from FontUtils when it is built, based on an integer fontType
 * attribute. Both constructors call applyFontType. With no attribute set, or no fontType, the view
 * uses regular. Values 1 to 4 select thin, regular, condensed and medium, and any other integer,
 * such as 0 or 7, selects light.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.seltevio.access.utils.FontUtils
import unnamed.ResStyleable

class PreferenceTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFontType(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyFontType(context, attrs)
    }

    fun applyFontType(context: Context, attrs: AttributeSet?)  {
        typeface = if (attrs == null) FontUtils.getTypeface(context, FontUtils.FontStyle.REGULAR) else {
            // Zero style arguments mean only the XML attributes and the theme supply values.
            val a: TypedArray = context.theme
                    .obtainStyledAttributes(attrs, ResStyleable.PreferenceTextView, 0, 0)
            try {
                when (a.getInteger(ResStyleable.PreferenceTextView_fontType, 2)) {
                    1 -> FontUtils.getTypeface(context, FontUtils.FontStyle.THIN)
                    2 -> FontUtils.getTypeface(context, FontUtils.FontStyle.REGULAR)
                    3 -> FontUtils.getTypeface(context, FontUtils.FontStyle.CONDENSED)
                    4 -> FontUtils.getTypeface(context, FontUtils.FontStyle.MEDIUM)
                    else -> FontUtils.getTypeface(context, FontUtils.FontStyle.LIGHT)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if typeface lookup throws.
                a.recycle()
            }
        }
    }
}
