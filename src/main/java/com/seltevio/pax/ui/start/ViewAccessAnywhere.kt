/*
 * Stacks an image, a title and a text view vertically, centres each one horizontally and centres
 * the whole block vertically. The three children are looked up by id, and positions come from the
 * sizes FrameLayout measured. When the measured heights add up to more than the available height,
 * only the image gives up the excess, and it keeps its aspect ratio.
 */
package com.seltevio.pax.ui.start

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seltevio.access.R
import unnamed.lazySubview

class ViewAccessAnywhere @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val image by lazySubview<View>(R.id.view_start_anywhere_image)
    val title by lazySubview<View>(R.id.view_start_anywhere_title)
    val text  by lazySubview<View>(R.id.view_start_anywhere_text)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        val all = image.measuredHeight + title.measuredHeight + text.measuredHeight
        // The image is shrunk when the whole content doesn't fit vertically
        val imageHeight = image.measuredHeight - Math.max(0, all - height)
        // The width is scaled by the same ratio as the height: a 200x100 image with 20 pixels of
        // overflow becomes 80 high and 160 wide.
        val imageWidth = image.measuredWidth * imageHeight / image.measuredHeight
        val content = imageHeight + title.measuredHeight + text.measuredHeight
        val contentLeft = (width - imageWidth) / 2
        val contentTop = (height - content) / 2
        val contentBottom = contentTop + imageHeight
        image.layout(contentLeft, contentTop, contentLeft + imageWidth, contentBottom)
        val titleLeft = (width - title.measuredWidth) / 2
        // The title sits directly under the image's bottom edge, and the text sits directly under
        // the title.
        title.layout(titleLeft, contentBottom, titleLeft + title.measuredWidth, contentBottom + title.measuredHeight)
        val textLeft = (width - text.measuredWidth) / 2
        text.layout(textLeft, contentBottom + title.measuredHeight, textLeft + text.measuredWidth, contentBottom + title.measuredHeight + text.measuredHeight)
    }
}
