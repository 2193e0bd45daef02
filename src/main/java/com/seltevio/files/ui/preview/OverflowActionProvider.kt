/*
 * Supplies a toolbar action view that opens a popup overflow menu for one file item. The menu is
 * rebuilt on every click. It gets an info row bound to the item, share and offline entries shown
 * only when the item's actions allow them, then entries adjusted by the helper. Callers must
 * assign listener, fileItem and feedbackHelper before the menu opens, because notNull delegates
 * throw on reads made before assignment.
 */
package com.seltevio.files.ui.preview

import android.content.Context
import android.view.MenuItem
import android.view.View
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.ItemActions
import kotlin.properties.Delegates
import androidx.appcompat.widget.PopupMenu
import unnamed.ContextResourcesWrapper
import unnamed.ServerListHelper
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.MenuRes
import androidx.core.view.ActionProvider

class OverflowActionProvider(context: Context) : ActionProvider(context) {

    var listener: Listener by Delegates.notNull()
    /**
     * Assigned only in onCreateActionView. showOverflowMenu uses it as the popup anchor, so
     * calling that method before the view is created throws.
     */
    private var actionView: View by Delegates.notNull()
    var fileItem: FileItem by Delegates.notNull()
    var feedbackHelper: ServerListHelper by Delegates.notNull()

    private val inflater = ContextResourcesWrapper(context)

    override fun onCreateActionView(): View {
        actionView = inflater.inflate(LayoutRes.view_overflow_menu)
        actionView.setOnClickListener { showOverflowMenu() }

        return actionView
    }

    fun showOverflowMenu() {
        val popupMenu = PopupMenu(context, actionView)
        val menu = popupMenu.menu
        popupMenu.inflate(MenuRes.files_preview_overflow)

        val infoMenuItem = menu.findItem(IdRes.menu_info)
        val infoActionView = inflater.inflate(LayoutRes.item_file_preview_overflow_info) as OverflowActionView
        infoActionView.bindFileItem(fileItem)
        infoMenuItem.actionView = infoActionView

        val canShare = fileItem.actions.allows(ItemActions.Action.SHARE)
        menu.findItem(IdRes.menu_share).isVisible = canShare

        val canUseOffline = fileItem.actions.allows(ItemActions.Action.USE_OFFLINE)
        menu.findItem(IdRes.menu_use_offline).isVisible = canUseOffline

        // Runs after the share and offline visibility is set, so the helper sees the menu in its
        // item-specific state.
        feedbackHelper.updateMenu(menu)

        // The || short-circuits, so the listener is consulted only when the helper does not
        // consume the click.
        popupMenu.setOnMenuItemClickListener { item -> feedbackHelper.onMenuItemSelected(item) || listener.onMenuItemSelected(item) }
        popupMenu.show()
    }

    interface Listener {

        fun onMenuItemSelected(item: MenuItem): Boolean
    }
}
