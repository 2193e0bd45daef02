/*
 * Asks the launcher, through ShortcutManager, to pin a home-screen shortcut built from an id,
 * label, bitmap icon and launch intent. When the shortcut is pinned, the system fires a broadcast
 * to ShortcutManagerReceiver.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon

import com.seltevio.access.ui.common.ShortcutManagerReceiver

class ShortcutPinner(private val context: Context) : PinShortcutSupport(context) {
    override fun pinShortcut(id: String, name: String, icon: Bitmap, intent: Intent) {
        // Without the service, the method simply returns.
        val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return

        // If the launcher cannot pin, nothing happens and the caller gets no signal.
        if (shortcutManager.isRequestPinShortcutSupported) {
            val shortcutInfo = ShortcutInfo.Builder(context, id)
                .setIcon(Icon.createWithBitmap(icon))
                .setShortLabel(name)
                .setIntent(intent)
                .build()

            val shortcutSuccessIntent = Intent(context, ShortcutManagerReceiver::class.java)

            // Request code 0 and an immutable flag give an IntentSender that the system fires only
            // once the pin succeeds.
            val successCallback = PendingIntent.getBroadcast(context, 0, shortcutSuccessIntent, PendingIntent.FLAG_IMMUTABLE).intentSender
            shortcutManager.requestPinShortcut(shortcutInfo, successCallback)
        }
    }
}
