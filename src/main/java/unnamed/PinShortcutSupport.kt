package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.utils.kotlin.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Puts a shortcut to a remote app on the device's home screen. The shortcut opens the app through
 * LaunchShortcutActivity with the app's URL; its id is that URL, so a second shortcut to the same
 * app replaces the first. The app's icon is drawn off the main thread; where it can't be drawn, the
 * user is told that no shortcut was made.
 */
abstract class PinShortcutSupport(context: Context) {
    private val appContext: Context = context.applicationContext
    private val scope = MainScope()

    abstract fun pinShortcut(id: String, name: String, icon: Bitmap, intent: Intent)

    fun addShortcut(node: AppNode) {
        val appUri = EventBus.toUri(node.app)
        scope.launch {
            val intent = LaunchShortcutActivity.createIntent(appContext, appUri, userName())
            val size = appContext.resources.getDimensionPixelSize(R.dimen.layout_icon_size)
            val icon = withContext(Dispatchers.IO) {
                runCatching { AppItemIcons.createIcon(node, ComponentFactory.getInstance().getClientApi(), appContext, size) }
                    .getOrNull()
            }
            if (icon == null) {
                Toast.makeText(appContext, StringIds.toast_dashboard_failed_to_create_shortcut, Toast.LENGTH_SHORT).show()
            } else {
                pinShortcut(appUri.toString(), node.friendlyName, icon, intent)
            }
        }
    }

    /** The login of the account that is signed in, which the shortcut is made for. */
    private suspend fun userName(): String =
        runCatching { ComponentFactory.getInstance().getUserCredentialsStorage().getAuthInfo().await()?.login }
            .getOrNull() ?: ""
}
