/*
 * A list row view that shows a cloud's icon and name and restyles itself when its settable
 * properties change. Assigning iconId loads the image at once. Assigning nameId or allowed reruns
 * refresh, which rebuilds the label text and the enabled and alpha state from both current values.
 * The icon and name subviews are resolved through lazySubview by their resource ids.
 */
package com.seltevio.files.ui.clouds

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.contextResources
import unnamed.lazySubview

class CloudsListItem : LinearLayout {

    private val iconView: ImageView by lazySubview(ResourceIds.view_clouds_list_item_icon)
    private val nameView: TextView by lazySubview(ResourceIds.view_clouds_list_item_name)

    /**
     * Starts at 0. Each assignment only calls setImageResource and does not run refresh, so the
     * icon keeps whatever alpha the last refresh set.
     */
    var iconId by IconIdObserver()
    /**
     * ObservableProperty's default beforeChange accepts every write, so refresh runs on every
     * assignment here, even when the value is unchanged.
     */
    var nameId by NameIdObserver()

    var allowed by AllowedObserver()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // A cloud that is not allowed is labelled as already mounted and shown disabled and dimmed.
    fun refresh() {
        // This runs whenever nameId or allowed is assigned, so assigning allowed first makes this
        // look up nameId while it still holds its default 0. Assigning nameId first gives the
        // lookup a real id.
        val name = contextResources.getString(nameId)
        nameView.text = if (allowed) {
            name
        } else {
            contextResources.formatString(StringResources.files_cloud_already_mounted, name)
        }
        // The row itself is disabled along with its children, so the whole item stops responding,
        // not just its label and icon.
        arrayOf<View>(this, nameView, iconView).forEach { it.isEnabled = allowed }
        // imageAlpha runs from 0 to 255, so 0xFF is fully opaque and 0x80 (128) draws the icon at
        // about half opacity.
        iconView.imageAlpha = if (allowed) 0xFF else 0x80
    }

    /**
     * This is an inner class so that afterChange can reach the enclosing view's iconView.
     */
    inner class IconIdObserver : ObservableProperty<Int>(0) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            iconView.setImageResource(newValue)
        }
    }

    inner class NameIdObserver : ObservableProperty<Int>(0) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            refresh()
        }
    }

    inner class AllowedObserver : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            refresh()
        }
    }

}
