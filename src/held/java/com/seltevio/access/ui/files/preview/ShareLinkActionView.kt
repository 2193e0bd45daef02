/*
 * Fills the popup's info row with a shared link's expiry and access count, with text1 holding the
 * expiry text and text2 the count. The three constructors forward to InfoActionView so the view
 * can be created in code or inflated from XML.
 */
package com.seltevio.access.ui.files.preview

import android.content.Context
import android.util.AttributeSet
import com.seltevio.access.ui.common.popupmenu.InfoActionView
import java.text.DateFormat
import java.util.Date
import unnamed.AppResources
import unnamed.SharedLink

class ShareLinkActionView : InfoActionView {

    /**
     * MEDIUM date style in the default locale as it stood when this view was constructed.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Date.equals compares millisecond values, so only an expiry of exactly 0 ms reads as never;
     * even 1 ms is formatted as a date.
     */
    fun bindSharedLink(sharedLink: SharedLink) {
        // An expiry date at epoch zero means the link never expires
        val date =
            if (sharedLink.expiryDate == Date(0))
                context.getString(AppResources.string.files_share_link_menu_expires_never)
            else context.getString(AppResources.string.files_share_link_menu_expires, dateFormat.format(sharedLink.expiryDate))
        text1.text = date
        text2.text = context.getString(AppResources.string.files_share_link_menu_no_limit, sharedLink.accessCount)
    }

}
