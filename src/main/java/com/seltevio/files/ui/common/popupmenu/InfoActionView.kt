package com.seltevio.files.ui.common.popupmenu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The two-line information row at the top of a popup menu: its layout holds @android:id/text1
 * and @android:id/text2, which subclasses fill.
 */
open class InfoActionView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    val text1: TextView get() = findViewById<TextView>(android.R.id.text1)!!

    val text2: TextView get() = findViewById<TextView>(android.R.id.text2)!!
}
