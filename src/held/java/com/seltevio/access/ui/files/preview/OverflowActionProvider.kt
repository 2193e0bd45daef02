/*
 * Supplies a custom action view that opens a popup menu for the previewed file when clicked. The
 * menu gets an info row bound to the file, and its share and offline items show only when the
 * file's capabilities allow them. A click on an item goes first to the feedback helper and then to
 * the listener.
 */
package com.seltevio.access.ui.files.preview

import android.content.Context
import android.view.ActionProvider
import android.view.MenuItem
import android.view.View
import kotlin.properties.Delegates
import unnamed.FileCapabilities
import unnamed.FeedbackHelper
import unnamed.FileItem
import unnamed.OverflowPopupMenu
import unnamed.R
import unnamed.ViewInflater

class OverflowActionProvider(private val context: Context) : ActionProvider(context) {

  /**
   * Assign this, feedbackHelper and listener before the action view can be clicked, because
   * reading an unset property throws IllegalStateException.
   */
  var fileItem: FileItem by Delegates.notNull()
  var feedbackHelper: FeedbackHelper by Delegates.notNull()
  var listener: OptionsItemListener by Delegates.notNull()

  interface OptionsItemListener {

    fun onOptionsItemSelected(item: MenuItem): Boolean

  }

  private val layoutInflater = ViewInflater(context)

  override fun onCreateActionView() =
      layoutInflater.inflate<View>(R.layout.view_overflow_menu).apply {
        setOnClickListener {
          showOverflowMenu(this)
        }
      }

  /**
   * A new popup is built on every click, so item visibility always reflects the fileItem assigned
   * at that moment.
   */
  private fun showOverflowMenu(view: View) =
      OverflowPopupMenu(context, view).apply {
        menu!!.apply {
          inflate(R.menu.files_preview_overflow)
          findItem(R.id.menu_info).apply {
            actionView = layoutInflater.inflate<OverflowActionView>(R.layout.item_file_preview_overflow_info).apply {
              bindFileItem(fileItem)
            }
          }
          findItem(R.id.menu_share).isVisible = fileItem.fileCapabilities.hasCapability(FileCapabilities.FileCapability.SHARE)
          findItem(R.id.menu_use_offline).isVisible = fileItem.fileCapabilities.hasCapability(FileCapabilities.FileCapability.USE_OFFLINE)
          // This runs after the capability checks, so the helper sees the menu with share and
          // offline visibility already set.
          feedbackHelper.prepareMenu(menu)
        }
        setOnMenuItemClickListener(object : OverflowPopupMenu.OnMenuItemClickListener {
          override fun onMenuItemClick(item: MenuItem): Boolean {
            // The listener is asked only when the feedback helper declines the item, and false is
            // returned only if neither handles it.
            if (!feedbackHelper.handleMenuItem(item) &&
                !listener.onOptionsItemSelected(item)) {
              return false
            }

            return true
          }
        })
      }.show()

}
