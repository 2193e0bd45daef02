package com.seltevio.access.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import unnamed.StringIds

/**
 * Told by the launcher once the user has accepted a home-screen shortcut to a remote app; it lets
 * the user know that the shortcut is there.
 */
class ShortcutManagerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, StringIds.toast_dashboard_shortcut_created, Toast.LENGTH_SHORT).show()
    }
}
