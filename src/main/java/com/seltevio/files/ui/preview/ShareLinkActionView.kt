/*
 * Fills the share link menu's info row with the link's expiry, or a never-expires text, and its
 * access count with or without a download limit.
 */
package com.seltevio.files.ui.preview

import android.content.Context
import android.util.AttributeSet
import com.seltevio.files.ui.common.popupmenu.InfoActionView
import java.text.DateFormat
import java.util.Date
import unnamed.FsEntryShareBase
import unnamed.StringResources

class ShareLinkActionView : InfoActionView {

    /**
     * Uses the MEDIUM style of the default locale, fixed when the view is constructed.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun bindSharedLink(sharedLink: FsEntryShareBase) {
        val expiredStr: String
        // A zero timestamp means the link never expires
        if (sharedLink.expiryDate == Date(0)) {
            expiredStr = context.getString(StringResources.files_share_link_menu_expires_never)
        } else {
            val expirationDate = dateFormat.format(sharedLink.expiryDate)
            expiredStr = context.getString(StringResources.files_share_link_menu_expires, expirationDate)
        }

        text1.text = expiredStr

        val limitStr: String
        // A downloadsCount of zero means no limit, so only the access count is formatted.
        // Otherwise both counts are passed; for example, accessCount 3 and downloadsCount 10 both
        // go into the limit string.
        if (0 == sharedLink.downloadsCount) {
            limitStr = context.getString(StringResources.files_share_link_menu_no_limit, sharedLink.accessCount)
        } else {
            limitStr = context.getString(StringResources.files_share_link_menu_limit, sharedLink.accessCount, sharedLink.downloadsCount)
        }

        text2.text = limitStr
    }
}
