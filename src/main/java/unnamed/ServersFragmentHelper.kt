package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.seltevio.access.R
import com.seltevio.access.ui.servers.BaseServersLayoutManager
import com.seltevio.access.ui.servers.ServersGridLayoutManager
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions
import com.seltevio.pax.ui.servers.ServersConnectionSettingsDialog
import kotlinx.coroutines.launch

/**
 * The computers page's helper for this flavour: the grid and its tiles, the search menu, editing a
 * computer's name and connection settings, and the subscription check before a connection (an
 * expired or graced subscription, or a support computer without a license, asks first).
 */
class ServersFragmentHelper(
    private val fragment: ServersFragment,
    private val api: ClientApi,
    private val subscriptionsHelper: SubscriptionsHelper,
    storeSessions: ActivityDelegateFactory,
    private val paxAccountMonitor: PaxAccountMonitor,
    private val serversEngine: ServersEngine
) : ServersFragmentHelper2 {

    companion object {
        private const val TAG_SETTINGS_DIALOG = "ServersFragmentHelper.TAG_SETTINGS_DIALOG"
        private const val TAG_EXPIRE_DIALOG = "ServersFragmentHelper.TAG_EXPIRE_DIALOG"
        private const val KEY_EXPIRE_SERVER = "ServersFragmentHelper.KEY_EXPIRE_SERVER"

        /** The desktop of a computer has the computer's id. */
        fun desktopOf(serverId: String): Desktop = Desktop.newBuilder().setServerId(serverId).setDesktopId(serverId).build()
    }

    private val preferences: Preferences = ComponentFactory.getInstance().preferences

    private var settingsDialog: ServersConnectionSettingsDialog? = null
    private var expireDialog: ServersExpireDialog? = null
    /** The computer whose connection waits for the answer of the subscription dialog. */
    private var expireServerId: String? = null

    private val settingsListener = object : ServersConnectionSettingsDialog.ConnectionSettingsListener {
        override fun onSettingsSaved(dialog: ServersConnectionSettingsDialog, settings: ServersConnectionSettingsDialog.ConnectionSettings) {
            dismissSettingsDialog()
            saveSettings(dialog.serverId, settings)
        }

        override fun onSettingsCancelled(dialog: ServersConnectionSettingsDialog) {
            dismissSettingsDialog()
        }
    }

    private val expireListener = object : ServersExpireDialog.Listener {
        override fun onContinue(dialog: ServersExpireDialog) {
            val server = expireServerId?.let { serversEngine.findServerById(it) }
            dismissExpireDialog()
            server?.let {
                handleConnection(it)
                it.connect()
            }
        }

        override fun onCancel(dialog: ServersExpireDialog) = dismissExpireDialog()

        override fun onBuySubscription(dialog: ServersExpireDialog) {
            dismissExpireDialog()
            subscriptionsHelper.openSubscriptions()
        }
    }

    override fun restoreState(savedState: Bundle?) {
        expireServerId = savedState?.getString(KEY_EXPIRE_SERVER)
    }

    override fun saveState(outState: Bundle) {
        outState.putString(KEY_EXPIRE_SERVER, expireServerId)
    }

    override fun createOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_servers, menu)
    }

    /** Search is offered while there are computers to search and no drag is under way. */
    override fun prepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_search)?.isVisible =
            serversEngine.serverCount > 0 && serversEngine.state != ServersEngine.EngineState.EDITING
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = false

    override fun resume() {
        Analytics.getInstance().logEvent(AnalyticsEvent.SERVER_LIST_SCREEN)
    }

    override fun release() {
        settingsDialog?.listener = null
        expireDialog?.listener = null
    }

    override fun setupView(view: View) {
        val manager = fragment.childFragmentManager
        settingsDialog = (manager.findFragmentByTag(TAG_SETTINGS_DIALOG) as? ServersConnectionSettingsDialog)
            ?.also { it.listener = settingsListener }
        expireDialog = (manager.findFragmentByTag(TAG_EXPIRE_DIALOG) as? ServersExpireDialog)
            ?.also { it.listener = expireListener }
    }

    override fun handleConnection(server: ServerModel) {
        dismissSettingsDialog()
    }

    override fun isConnectionHandled(server: ServerModel): Boolean {
        val subscription = server.subscription
        val mustAsk = server.server.isSupport && SubscriptionUtils.isLimited(serversEngine.subscription) ||
                subscription.state == Subscription.State.Graced || subscription.state == Subscription.State.Expired
        if (mustAsk && expireDialog == null) {
            expireServerId = server.serverId
            expireDialog = ServersExpireDialog.newInstance(subscription, server.server).also {
                it.listener = expireListener
                it.show(fragment.childFragmentManager, TAG_EXPIRE_DIALOG)
            }
        }
        return mustAsk
    }

    /** A computer that left the list takes its settings dialog with it. */
    override fun invalidate() {
        val dialog = settingsDialog ?: return
        if (serversEngine.findServerById(dialog.serverId) == null) {
            dismissSettingsDialog()
        }
    }

    override fun reset() {
        dismissSettingsDialog()
        dismissExpireDialog()
    }

    /** Trash is offered for offline computers only. */
    override fun useColorSource() = true

    /** Search results show small tiles. */
    override fun useTotalWidth(searchActive: Boolean) = searchActive

    override fun getSpanCount(searchActive: Boolean) = R.layout.view_server_grid

    override fun getRemoveMessage(server: ServerModel): String =
        fragment.getString(R.string.view_server_remove_message, server.name)

    override fun getBinderConfig(): ItemTouchUi = object : ItemTouchUi {
        private val util = ItemTouchHelper.Callback.getDefaultUIUtil()

        override fun clearView(view: View) = util.clearView(view)

        override fun onSelected(view: View) = util.onSelected(view)

        override fun onDraw(c: android.graphics.Canvas, recyclerView: androidx.recyclerview.widget.RecyclerView, view: View,
                            dx: Float, dy: Float, actionState: Int, isCurrentlyActive: Boolean) =
            util.onDraw(c, recyclerView, view, dx, dy, actionState, isCurrentlyActive)

        override fun onDrawOver(c: android.graphics.Canvas, recyclerView: androidx.recyclerview.widget.RecyclerView, view: View,
                                dx: Float, dy: Float, actionState: Int, isCurrentlyActive: Boolean) =
            util.onDrawOver(c, recyclerView, view, dx, dy, actionState, isCurrentlyActive)
    }

    override fun createLayoutManager(searchExpanded: Boolean): BaseServersLayoutManager {
        val landscape = fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return when {
            searchExpanded -> ServersGridLayoutManager(landscape, 4, 4)
            landscape -> ServersGridLayoutManager(true, 3, 2)
            else -> ServersGridLayoutManager(false, 2, 3)
        }
    }

    /**
     * Opens the connection settings of a computer, filled from its name, its desktop settings (as
     * the core holds them) and the video mode stored for it.
     */
    override fun editServer(server: ServerModel) {
        if (settingsDialog != null) return
        val desktop = desktopOf(server.serverId)
        val manager = fragment.childFragmentManager
        fragment.lifecycleScope.launch {
            val desktopSettings = api.getDesktopSettings(desktop).await(DesktopSettings.getDefaultInstance())!!
            if (settingsDialog != null || manager.isStateSaved) return@launch
            val settings = ServersConnectionSettingsDialog.ConnectionSettings(
                serverName = server.name,
                isEnableDesktopMode = DesktopModeUtils.isDesktopModeEnabled(desktopSettings),
                isAdjustScreenResolution = DesktopModeUtils.isAdjustScreenResolutionEnabled(preferences.getVideoModeOptions(desktop)),
                isHideAppSwitcher = desktopSettings.isHideAppSwitcher,
                isHideAppLauncher = desktopSettings.isHideAppLauncher
            )
            settingsDialog = ServersConnectionSettingsDialog.newInstance(server.serverId, settings).also {
                it.listener = settingsListener
                it.show(manager, TAG_SETTINGS_DIALOG)
            }
        }
    }

    private fun saveSettings(serverId: String, settings: ServersConnectionSettingsDialog.ConnectionSettings) {
        val server = serversEngine.findServerById(serverId) ?: return
        if (settings.serverName != server.name) {
            server.rename(settings.serverName)
            Analytics.getInstance().logEvent(AnalyticsEvent.SERVER_LIST_RENAME)
        }
        val desktop = desktopOf(serverId)
        fragment.lifecycleScope.launch {
            val current = api.getDesktopSettings(desktop).await(DesktopSettings.getDefaultInstance())!!
            api.setDesktopSettings(desktop, current.toBuilder()
                .setServerId(serverId).setDesktopId(serverId)
                .setWindowMode(if (settings.isEnableDesktopMode) DesktopSettings.WindowMode.MultiWindow else DesktopSettings.WindowMode.Coherence)
                .setIsHideAppSwitcher(settings.isHideAppSwitcher)
                .setIsHideAppLauncher(settings.isHideAppLauncher)
                .build())
        }
        val options = preferences.getVideoModeOptions(desktop)
        if (settings.isAdjustScreenResolution != DesktopModeUtils.isAdjustScreenResolutionEnabled(options)) {
            val type = if (settings.isAdjustScreenResolution) VideoModeOptions.VideoModeType.Device else VideoModeOptions.VideoModeType.Host
            preferences.setVideoModeOptions(desktop, options.toBuilder().setServerId(serverId).setDesktopId(serverId).setType(type).build())
        }
    }

    private fun dismissSettingsDialog() {
        settingsDialog?.let {
            it.listener = null
            it.dismissAllowingStateLoss()
        }
        settingsDialog = null
    }

    private fun dismissExpireDialog() {
        expireDialog?.let {
            it.listener = null
            it.dismiss()
        }
        expireDialog = null
        expireServerId = null
    }
}
