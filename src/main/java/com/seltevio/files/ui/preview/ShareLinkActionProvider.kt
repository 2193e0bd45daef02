/*
 * Provides a toolbar action view whose popup menu manages one file's share link. Each click
 * rebuilds the menu. When the link has an access URL, the info row and the share, copy and remove
 * entries are shown; otherwise only create is visible. A chosen entry calls the link to share or
 * unshare, or passes its URL to the share sheet or clipboard, and most entries log an analytics
 * event. sharedLink and sharedLinkSessionAnalytics must be assigned before the menu opens, because
 * their notNull delegates throw on early reads.
 */
package com.seltevio.files.ui.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import com.seltevio.access.utils.UserMessageUtils
import kotlin.properties.Delegates
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import androidx.appcompat.widget.PopupMenu
import unnamed.ClipboardUtils
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.MenuRes
import androidx.core.view.ActionProvider
import unnamed.ShareHelper
import unnamed.FsEntryShareBase
import unnamed.SharedLinkSessionAnalytics
import unnamed.StringResources

class ShareLinkActionProvider(context: Context) : ActionProvider(context) {

    var sharedLink: FsEntryShareBase by Delegates.notNull()
    var sharedLinkSessionAnalytics: SharedLinkSessionAnalytics by Delegates.notNull()

    override fun onCreateActionView(): View {
        // Inflated with a null parent, so no parent layout params are applied to the root view.
        val actionView = LayoutInflater.from(context).inflate(LayoutRes.view_file_share_link_menu, null)
        actionView.setOnClickListener { showShareMenu(actionView) }

        return actionView
    }

    /**
     * Returns true for every item, including unrecognised ids, so each click counts as handled.
     */
    private fun handleMenuAction(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == IdRes.menu_share_link_create) {
            // The visible menu does not reflect the new state until it is reopened, because
            // visibility is computed only in showShareMenu.
            sharedLink.share()
            sharedLinkSessionAnalytics.onShareLinkCreated()
        } else if (id == IdRes.menu_share_link_share) {
            ShareHelper.shareLink(context, sharedLink.accessUrl)
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SHARE_LINK_SHARED, AnalyticsParam.REFERER, "Menu")
        } else if (id == IdRes.menu_share_link_copy) {
            val url = sharedLink.accessUrl
            ClipboardUtils.copyText(context, url, url)
            UserMessageUtils.showShortToast(context, StringResources.files_share_link_copied)
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SHARE_LINK_COPIED, AnalyticsParam.REFERER, "Menu")
        } else if (id == IdRes.menu_share_link_remove) {
            sharedLink.unshare()
            Analytics.getInstance().logEvent(AnalyticsEvent.FILES_SHARE_LINK_REMOVED)
        }

        return true
    }

    private fun showShareMenu(actionView: View) {
        val popupMenu = PopupMenu(context, actionView)
        val menu = popupMenu.menu
        popupMenu.inflate(MenuRes.file_share_link)

        val infoMenuItem = menu.findItem(IdRes.menu_share_link_info)
        val infoActionView = LayoutInflater.from(context).inflate(LayoutRes.item_file_share_link_info, null) as ShareLinkActionView
        infoActionView.bindSharedLink(sharedLink)
        infoMenuItem.actionView = infoActionView

        // This single flag drives all five visibility settings, so the create entry and the
        // share-related entries are never shown together.
        val isShared = sharedLink.hasAccessUrl

        infoMenuItem.isVisible = isShared
        menu.findItem(IdRes.menu_share_link_create).isVisible = !isShared
        menu.findItem(IdRes.menu_share_link_share).isVisible = isShared
        menu.findItem(IdRes.menu_share_link_copy).isVisible = isShared
        menu.findItem(IdRes.menu_share_link_remove).isVisible = isShared

        popupMenu.setOnMenuItemClickListener { item -> handleMenuAction(item) }
        popupMenu.show()
    }
}
