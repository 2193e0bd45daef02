/*
 * Shows a toolbar action view that, when tapped, opens a popup menu for managing a shared link:
 * creating it, sharing or copying its URL, or removing it. The popup and its info row are rebuilt
 * on every tap, so item visibility and the shown details reflect the link's state at that moment.
 * Both public properties must be assigned before the first tap, and each menu choice calls into
 * the link and then records an analytics event.
 */
package com.seltevio.access.ui.files.preview

import android.content.Context
import android.view.ActionProvider
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import com.seltevio.access.R
import kotlin.properties.Delegates
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.AnalyticsValue
import unnamed.AppResources
import unnamed.ClipboardUtils
import unnamed.OverflowPopupMenu
import unnamed.ShareIntents
import unnamed.SharedLink
import unnamed.SharedLinkSessionAnalytics
import unnamed.Toasts

class ShareLinkActionProvider(private val context : Context) : ActionProvider(context) {

    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, so this and
     * the analytics property below must be set before the action view is clicked.
     */
    var sharedLink: SharedLink by Delegates.notNull()
    var sharedLinkSessionAnalytics: SharedLinkSessionAnalytics by Delegates.notNull()

    override fun onCreateActionView(): View {
        val actionView = LayoutInflater.from(context).inflate(AppResources.layout.view_file_share_link_menu, null)
        actionView.setOnClickListener { showShareLinkMenu(actionView) }
        return actionView
    }

    /**
     * Called from the action view's click listener, so menu contents are recomputed on each open
     * rather than cached.
     */
    private fun showShareLinkMenu(view: View) {
        val popup = OverflowPopupMenu(context, view)
        val menu = popup.menu
        popup.inflate(AppResources.menu.file_share_link)

        val shareLinkInfoItem = menu.findItem(AppResources.id.menu_share_link_info)
        // The inflated layout's root must be a ShareLinkActionView, otherwise this cast throws
        // ClassCastException.
        val infoActionView = LayoutInflater.from(context).inflate(AppResources.layout.item_file_share_link_info, null) as ShareLinkActionView
        infoActionView.bindSharedLink(sharedLink)
        shareLinkInfoItem.actionView = infoActionView

        // Visibility splits on a single flag: if the link is not yet created, only the create item
        // shows; if it is, create is hidden and info, share, copy and remove are shown.
        val isLinkCreated = sharedLink.isCreated()
        shareLinkInfoItem.isVisible = isLinkCreated
        menu.findItem(AppResources.id.menu_share_link_create).isVisible = !isLinkCreated
        menu.findItem(AppResources.id.menu_share_link_share).isVisible = isLinkCreated
        menu.findItem(AppResources.id.menu_share_link_copy).isVisible = isLinkCreated
        menu.findItem(AppResources.id.menu_share_link_remove).isVisible = isLinkCreated

        popup.setOnMenuItemClickListener { handleMenuItemSelected(it) }
        popup.show()
    }

    private fun handleMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share_link_create -> {
                sharedLink.create()
                sharedLinkSessionAnalytics.trackLinkCreated()
            }
            R.id.menu_share_link_share -> {
                ShareIntents.shareText(context, sharedLink.url)
                Analytics.getInstance().track(AnalyticsEvent.FILES_SHARE_LINK_SHARED, AnalyticsParam.REFERER, AnalyticsValue.FILE_PREVIEW)
            }
            R.id.menu_share_link_copy -> {
                val url = sharedLink.url
                ClipboardUtils.copyText(context, url, url)
                Toasts.show(context, AppResources.string.files_share_link_copied)
                Analytics.getInstance().track(AnalyticsEvent.FILES_SHARE_LINK_COPIED, AnalyticsParam.REFERER, AnalyticsValue.FILE_PREVIEW)
            }
            R.id.menu_share_link_remove -> {
                sharedLink.remove()
                Analytics.getInstance().track(AnalyticsEvent.FILES_SHARE_LINK_REMOVED)
            }
        }
        // Returns true for every item, including ids not matched above, so the popup always treats
        // the click as handled.
        return true
    }
}
