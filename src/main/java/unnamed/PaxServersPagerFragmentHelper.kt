/*
 * Implements the servers pager's page callbacks: it builds the options menu, decides whether
 * tapping add-server opens the host-limit dialog or the add-computer instructions, maps the
 * servers engine's list and state onto the two pages, and logs analytics when a connection is
 * made. onViewCreated re-binds any dialogs the FragmentManager still holds under the tag constants
 * and registers listeners on the account monitor and servers engine; onDestroy unregisters them,
 * and onDestroyView removes every dialog. Each dialog lives in a nullable field that also guards
 * against showing it twice, and is set back to null on dismissal. Logout stops the engine, signs
 * out of Facebook and Google, drops the stored password, then leaves for the sign-in screen.
 */
package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.os.Bundle
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.R
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.servers.ServersPagerFragment
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.PaxAccount_proto
import com.seltevio.access.utils.protobuffers.PromoGift_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.pax.ui.servers.AddServerInstructionDialog
import kotlinx.coroutines.launch

/**
 * Owns no layout of its own; every dialog goes through the host fragment's parent FragmentManager,
 * and the UI steps need the fragment to be attached to a ServersActivity.
 */
class PaxServersPagerFragmentHelper(
    private val fragment: ServersPagerFragment,
    private val navigator: ActivityNavigator,
    private val rcc: ClientApi,
    private val preferences: Preferences,
    private val feedbackHelper: ServerListHelper,
    private val subscriptionsHelper: SubscriptionsHelper,
    private val promoGiftManager: PromoGiftManager,
    private val paxAccountMonitor: PaxAccountMonitor,
    private val userCredentialsStorage: AuthRequestApi,
    private val authInfoKeeper: AuthInfoKeeper,
    private val googleSignInApi: GoogleSignInApi,
    private val facebookSignInApi: FacebookSignInApi,
    private val serversEngine: ServersEngine
) : ServersPageCallbacks {

    /**
     * Each dialog tag is unique and prefixed with TAG, so the lookups in onViewCreated find
     * exactly the instance this helper added earlier.
     */
    companion object {
        private const val TAG = "PaxServersPagerFragmentHelper"
        private const val TAG_GIFT_DIALOG = "$TAG.TAG_GIFT_DIALOG"
        private const val TAG_HOSTS_LIMIT_DIALOG = "$TAG.TAG_HOSTS_LIMIT_DIALOG"
        private const val TAG_INSTRUCTIONS_FRAGMENT = "$TAG.TAG_INSTRUCTIONS_FRAGMENT"
    }

    /**
     * Both callbacks drop the gift dialog first; confirm then tries to connect to the server id
     * the dialog was created with in showGiftDialog.
     */
    private inner class GiftDialogListener : GiftDialog.GiftDialogListener {
        override fun onConfirm(dialog: GiftDialog) {
            dismissGiftDialog()
            openServer(dialog.getServerId())
        }

        override fun onDismiss(dialog: GiftDialog) {
            dismissGiftDialog()
        }
    }

    /**
     * More details opens subscriptions and logs two events; the login button opens a help article
     * and leaves the dialog showing; only cancel removes it.
     */
    private inner class HostsLimitDialogListener : HostsLimitDialog.HostsLimitDialogCallbacks {
        override fun onHostsLimitMoreDetailsClick(dialog: HostsLimitDialog) {
            subscriptionsHelper.openSubscriptions()
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.SUBSCRIPTION_DIALOG_SHOWN,
                AnalyticsParam.REFERER,
                "DialogLimitedAccess"
            )
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.BUY_SUBSCRIPTION_CLICKED,
                AnalyticsParam.LOCATION,
                "NewServerWhenSubscriptionExpiredAlert"
            )
        }

        override fun onHostsLimitGoLoginClick(dialog: HostsLimitDialog) {
            // The !! throws if the fragment is detached or its activity is not a ServersActivity.
            val link = RemoteClientCore.getLocalizedKbArticleLink(-2147482108)
            navigator.openUrl(getServersActivity()!!, link)
        }

        override fun onHostsLimitCancelClick(dialog: HostsLimitDialog) {
            dismissHostsLimitDialog()
        }
    }

    /**
     * Sharing hands the download link and a localized subject to the navigator's email action,
     * then logs whether the dialog was opened for support computers.
     */
    private inner class InstructionDialogListener : AddServerInstructionDialog.Listener {
        override fun onShareLink(dialog: AddServerInstructionDialog, link: String) {
            val mailSubject = fragment.getString(R.string.instructions_link_mail_subject)
            navigator.sendEmail(getServersActivity()!!, "", mailSubject, link)
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.DOWNLOAD_AGENT_LINK_SHARED,
                AnalyticsParam.SUPPORT, dialog.isSupport.toString()
            )
        }

        override fun onClose(dialog: AddServerInstructionDialog) {
            dismissInstructionDialog()
        }

        override fun onMoreDetails(dialog: AddServerInstructionDialog) {
            val url = SupportUrls.getSupportUrl("PersonalSupport")
            PLog.d(TAG, "kb url = $url")
            navigator.openUrl(getServersActivity()!!, url)
        }
    }

    /**
     * Found in onViewCreated, shown or hidden by the engine state listener, and set to null in
     * onDestroy.
     */
    private var noInternetView: View? = null
    /**
     * Action view of the add-server menu item, replaced each time the menu is created.
     */
    private var addServerView: View? = null
    private var hostsLimitDialog: HostsLimitDialog? = null
    private var instructionDialog: AddServerInstructionDialog? = null
    private var giftDialog: GiftDialog? = null
    private var ready = false

    /**
     * The feedback helper gets the first chance at every item; unknown ids return false so the
     * host can still handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (feedbackHelper.onMenuItemSelected(item)) {
            return true
        }
        when (item.itemId) {
            R.id.menu_add_server -> {
                val subscription = serversEngine.subscription
                val maxComputerCount = subscription.hostLimit
                val currentServerCount = serversEngine.getServerCount()
                // Taken from the servers fragment on the current page when there is one, otherwise
                // from the welcome fragment; the !! requires one of the two to exist.
                var isSupportServers =
                    fragment.findServersFragment()?.isSupportServers ?: fragment.findWelcomeFragment()!!.isOtherComputers
                // The count limit applies only when hostLimit is at least 1: with hostLimit 5 and
                // 5 servers, 5 is in 1..5 and the limit dialog opens; with hostLimit 0 the range
                // 1..n never contains 0, so the count never blocks. On the support page a limited
                // subscription alone is enough.
                if (maxComputerCount in 1..currentServerCount
                    ||
                    isSupportServers && SubscriptionUtils.isLimited(serversEngine.subscription)
                ) {
                    showHostsLimitDialog(isSupportServers)
                } else {
                    showInstructionDialog(isSupportServers)
                }
            }

            R.id.menu_files -> {
                Analytics.getInstance().logEvent(AnalyticsEvent.SERVER_LIST_FILE_MANAGER)
                Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.FILES_SCREEN_OPENED,
                    AnalyticsParam.SOURCE,
                    "ServerList"
                )
                navigator.openDashboard(getServersActivity())
            }

            R.id.menu_settings -> navigator.openSettings(getServersActivity())

            R.id.menu_subscriptions -> {
                Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.SUBSCRIPTION_DIALOG_SHOWN,
                    AnalyticsParam.REFERER, "Menu"
                )
                Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.BUY_SUBSCRIPTION_CLICKED,
                    AnalyticsParam.LOCATION, "Settings"
                )
                subscriptionsHelper.openSubscriptions()
            }

            R.id.menu_logout -> logout()

            else -> return false
        }

        return true
    }

    /**
     * Resubscribe subscriptions get the buy title, any other gets the manage title.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val isManageSubscriptionStringShouldBeShown =
            SubscriptionUtils.isResubscribe(serversEngine.subscription)
        val resId = if (isManageSubscriptionStringShouldBeShown) {
            R.string.menu_buy_subscription
        } else {
            R.string.menu_manage_subscription
        }

        val subscriptionsMenuItem = menu.findItem(R.id.menu_subscriptions)
        subscriptionsMenuItem.setTitle(resId)
        // The subscriptions item is hidden for Business accounts.
        subscriptionsMenuItem.isVisible =
            paxAccountMonitor.getAccount().accountType != PaxAccount_proto.PaxAccount.AccountType.Business
    }

    /**
     * Clicks on the custom action view go through onOptionsItemSelected, so tapping it acts like
     * selecting the item; the tooltip is set because the action view shows no title text.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_pager_servers, menu)

        var addServerView: View? = null
        val addServerMenuItem = menu.findItem(R.id.menu_add_server)
        if (addServerMenuItem != null) {
            addServerView = addServerMenuItem.actionView
        }

        if (addServerView != null) {
            addServerView.setOnClickListener { view -> onAddServerClick(addServerMenuItem, view) }
            TooltipCompat.setTooltipText(addServerView, fragment.getString(R.string.menu_add_computer))
        }
        // Stored even when null, so getAddServerView never returns a view from a previous menu.
        setAddServerView(addServerView)
    }

    private fun onAddServerClick(menuItem: MenuItem, view: View) {
        onOptionsItemSelected(menuItem)
    }

    fun setAddServerView(view: View?) {
        addServerView = view
    }

    /**
     * Removing the dialogs here also resets their fields, so the show methods can open them again
     * later.
     */
    override fun onDestroyView() {
        dismissHostsLimitDialog()
        dismissInstructionDialog()
        dismissGiftDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val serversActivity = getServersActivity()
        serversActivity?.supportActionBar?.setTitle(R.string.ab_servers_title)
        noInternetView = view.findViewById<View>(R.id.view_no_internet)

        // Re-binds any dialog the FragmentManager already holds under its tag to a new listener
        // from this helper and stores it, so the null guards in the show methods see it and do not
        // open a second copy.
        hostsLimitDialog = fragmentManager.find<HostsLimitDialog>(TAG_HOSTS_LIMIT_DIALOG)
            ?.also { it.setListener(HostsLimitDialogListener()) }
        instructionDialog = fragmentManager.find<AddServerInstructionDialog>(
            TAG_INSTRUCTIONS_FRAGMENT
        )
            ?.also { it.setListener(InstructionDialogListener()) }
        giftDialog = fragmentManager.find<GiftDialog>(TAG_GIFT_DIALOG)
            ?.also { it.setListener(GiftDialogListener()) }

        showHelpScreen()
        // Paired with the removals in onDestroy; both listeners can change the help start point or
        // trigger logout.
        paxAccountMonitor.addListener(paxAccountListener)
        serversEngine.addListener(serversEngineListener)
        // Apply insets
        view.findViewById<View>(R.id.view_no_internet_message_container)?.let {
            it.applyBottomWindowInset()
        }
    }

    override fun onDestroy() {
        noInternetView = null
        paxAccountMonitor.removeListener(paxAccountListener)
        serversEngine.removeListener(serversEngineListener)
    }

    override fun isReady() = ready

    override fun getAddServerView() = addServerView

    /**
     * Page 0 is my computers and page 1 other computers; updatePageStates writes the same order,
     * primary servers at index 0 and support servers at 1.
     */
    override fun getPageStates(): Array<ServersPagerFragment.PageState> {
        val titles = listOf(
            fragment.getString(R.string.view_my_computers_title),
            fragment.getString(R.string.view_other_computers_title)
        )
        return Array(titles.count()) { index ->
            ServersPagerFragment.PageState(
                title = titles[index],
            )
        }
    }

    override fun updatePageStates(
        pageStates: Array<ServersPagerFragment.PageState>,
        serversEngine: ServersEngine
    ) {
        val list = serversEngine.servers
        // Servers are split by the isSupport flag, so each server lands on exactly one page.
        val primaryServers = list.filterNot { it.server.isSupport }
        val supportServers = list.filter { it.server.isSupport }

        listOf(primaryServers, supportServers).forEachIndexed { index, collection ->
            val newMode = when {
                // While the engine is in INIT, STARTING or RETRIEVING both pages show Retrieving
                // even if servers are already listed; e.g. RETRIEVING with 3 primary servers still
                // gives Retrieving. Afterwards a non-empty page lists its servers and an empty
                // page shows welcome instructions.
                serversEngine.state
                        in listOf(
                    ServersEngine.EngineState.INIT,
                    ServersEngine.EngineState.STARTING,
                    ServersEngine.EngineState.RETRIEVING
                )
                -> ServersPagerFragment.PageState.PageKind.Retrieving
                collection.isNotEmpty()
                -> ServersPagerFragment.PageState.PageKind.ServersList
                else
                -> ServersPagerFragment.PageState.PageKind.WelcomeInstructions
            }
            // copy replaces only the mode, so the title set in getPageStates is kept.
            pageStates[index] = pageStates[index].copy(mode = newMode)
        }

    }

    /**
     * Does nothing when there is no current server or its server is null. The Desktop uses the
     * server id for both ids to look up video options and desktop settings.
     */
    override fun trackConnectedToServer() {
        serversEngine.currentServer?.let { serverHolder ->
            val server = serverHolder.server ?: return@let
            val desktop = Desktop_proto.Desktop.getDefaultInstance().toBuilder()
                .setServerId(server.serverId)
                .setDesktopId(server.serverId)
                .build()
            // Any connection type other than Direct is reported as Proxy, and any OS other than
            // MacOs as Windows.
            val connectionType = when (server.connectionInfo.type) {
                Server_proto.Server.ConnectionInfo.Type.Direct -> "Direct"
                else -> "Proxy"
            }
            val os = when (server.osVersion) {
                Server_proto.Server.OsType.MacOs -> "Mac OS X"
                else -> "Windows"
            }
            val adjustScreenResolutionEnabled = DesktopModeUtils.isAdjustScreenResolutionEnabled(
                preferences.getVideoModeOptions(desktop)
            )
            // Settings are fetched asynchronously in the fragment's lifecycle scope; a null result
            // logs nothing, and the coroutine is cancelled if the lifecycle ends first.
            fragment.lifecycleScope.launch {
                val desktopSettings = rcc.getDesktopSettings(desktop).await() ?: return@launch
                val params = mapOf(
                    AnalyticsParam.CONNECTION_TYPE to connectionType,
                    AnalyticsParam.OS to os,
                    AnalyticsParam.SUPPORT to server.isSupport.toString(),
                    AnalyticsParam.DESKTOP_MODE_ENABLED to BooleanValues.of(DesktopModeUtils.isDesktopModeEnabled(desktopSettings)),
                    AnalyticsParam.ADJUST_SCREEN_RESOLUTION_ENABLED to BooleanValues.of(adjustScreenResolutionEnabled),
                    AnalyticsParam.HIDE_APP_SWITCHER_ENABLED to BooleanValues.of(desktopSettings.isHideAppSwitcher),
                    AnalyticsParam.HIDE_APP_LAUNCHER_ENABLED to BooleanValues.of(desktopSettings.isHideAppLauncher)
                )
                Analytics.getInstance()
                    .logEventWithParams(AnalyticsEvent.CONNECTED_TO_SERVER, params)
            }
        }
    }

    /**
     * The gift is read and then cleared, so one grant can open the dialog only once. A granted
     * gift shows the dialog and returns true; otherwise the result tells whether a gift dialog is
     * already showing.
     */
    override fun onGiftAvailable(serverId: String): Boolean {
        val giftState = promoGiftManager.getGift().state
        promoGiftManager.clearGift()
        if (giftState == PromoGift_proto.PromoGift.GiftState.Granted) {
            return showGiftDialog(serverId)
        }

        return giftDialog != null
    }

    private val paxAccountListener =
        object : PaxAccountMonitor.Listener {
            override fun onAccountChanged(paxAccountMonitor: PaxAccountMonitor) {
                showHelpScreen()
            }

            override fun onLoggedOut(paxAccountMonitor: PaxAccountMonitor) {
                logout()
            }
        }

    private val serversEngineListener = object : ServersEngine.ServersEngineListener {
        override fun onServersStateChanged(
            serversEngine: ServersEngine,
            state: ServersEngine.EngineState
        ) {
            // NO_INTERNET shows the banner; any other state hides it with INVISIBLE, so its layout
            // space stays reserved.
            when (state) {
                ServersEngine.EngineState.NO_INTERNET -> noInternetView?.visibility =
                    View.VISIBLE

                else -> noInternetView?.visibility = View.INVISIBLE
            }
        }

        override fun onSubscriptionChanged(serversEngine: ServersEngine) {
            showHelpScreen()
        }

        // Only the one special count below logs out; any other count is ignored here.
        override fun onServerCountChanged(
            serversEngine: ServersEngine,
            serverCount: Int
        ) {
            // this engine code ends the session
            when (serverCount) {
                -2147192828 -> logout()
            }
        }
    }

    /**
     * The help start point is the subscription screen only when the subscription is limited and
     * the account is not Business; e.g. a limited Business account still gets the hosts screen.
     */
    private fun showHelpScreen() {
        val subscription = serversEngine.subscription
        val accountType = paxAccountMonitor.getAccount().accountType
        val isSubscribed =
            SubscriptionUtils.isLimited(subscription)
                    && accountType != PaxAccount_proto.PaxAccount.AccountType.Business
        feedbackHelper.startPoint = if (isSubscribed) StartPoint.SUBSCRIPTION_SCREEN else StartPoint.HOSTS_SCREEN
    }

    /**
     * Null when the fragment is detached or hosted by another activity type.
     */
    fun getServersActivity() = fragment.activity as? ServersActivity

    /**
     * Connects only to a known server that is online; a missing id and an offline server both end
     * in the same offline toast.
     */
    private fun openServer(serverId: String) {
        val server = serversEngine.findServerById(serverId)
        if (server != null && server.isOnline) {
            server.connect()
            return
        }

        UserMessageUtils.showLongToast(
            getServersActivity(),
            R.string.servers_server_offline
        )
    }

    /**
     * Returns early while a dialog is tracked. If newInstance returns null nothing is shown and
     * the field stays null, so the next tap tries again.
     */
    private fun showHostsLimitDialog(areSupportServers: Boolean) {
        if (hostsLimitDialog != null) {
            return
        }

        val subscription = serversEngine.subscription
        val maxComputerCount = subscription.hostLimit
        val isResubscribe = SubscriptionUtils.isResubscribe(subscription)
        ((HostsLimitDialog.newInstance(
            areSupportServers,
            isResubscribe,
            maxComputerCount
        ))?.also { it.setListener(HostsLimitDialogListener()) })
            ?.also {
                it.show(fragmentManager, TAG_HOSTS_LIMIT_DIALOG)
                hostsLimitDialog = it
            }
    }

    private fun showInstructionDialog(areSupportServers: Boolean) {
        if (instructionDialog != null) {
            return
        }

        val instructionFragment = AddServerInstructionDialog.newInstance(areSupportServers)
        instructionFragment.setListener(InstructionDialogListener())
        // Added through a commit, which runs asynchronously; the field is set right away, so a
        // second tap before the commit runs still returns early.
        fragmentManager.beginTransaction().add(instructionFragment, TAG_INSTRUCTIONS_FRAGMENT)
            .commit()
        instructionDialog = instructionFragment
    }

    /**
     * Always returns true; when a dialog already exists the new serverId is ignored and the first
     * one is kept.
     */
    private fun showGiftDialog(serverId: String): Boolean {
        if (giftDialog == null) {
            PLog.i(TAG, "showGiftDialog")
            val dialog = GiftDialog.newInstance(serverId)
                .also { it.setListener(GiftDialogListener()) }
                .also { it.show(fragmentManager, TAG_GIFT_DIALOG) }
            giftDialog = dialog
        }

        return true
    }

    /**
     * Lazy, so parentFragmentManager is first read on use, after the fragment is attached, and
     * then cached for the life of this helper.
     */
    private val fragmentManagerLazy = lazy { fragment.parentFragmentManager }
    private val fragmentManager: FragmentManager by fragmentManagerLazy

    /**
     * Removes the dialog fragment in a transaction and clears the field; nothing happens when none
     * is tracked.
     */
    private fun dismissHostsLimitDialog() {
        val dialog = hostsLimitDialog
        if (dialog != null) {
            fragmentManager.beginTransaction().remove(dialog).commit()
            hostsLimitDialog = null
        }
    }

    private fun dismissInstructionDialog() {
        val dialog = instructionDialog
        if (dialog != null) {
            fragmentManager.beginTransaction().remove(dialog).commit()
            instructionDialog = null
        }
    }

    /**
     * The gift dialog's listener is cleared before dismiss, and the field reset, so a later
     * showGiftDialog creates a new dialog.
     */
    private fun dismissGiftDialog() {
        val dialog = giftDialog
        if (dialog != null) {
            dialog.setListener(null)
            dialog.dismiss()
            giftDialog = null
        }
    }

    /**
     * The engine is stopped and Facebook signed out at once; the remaining steps run in a
     * coroutine and are lost if the lifecycle ends first.
     */
    private fun logout() {
        serversEngine.stop()

        facebookSignInApi.signOut()

        fragment.lifecycleScope.launch {
            // Waits for the stored auth info, since the Google token and the credentials to
            // rewrite both come from it; requireContext throws if the fragment is detached by
            // then.
            val authInfo = userCredentialsStorage.getAuthInfo().await()
            // Google
            googleSignInApi.clearToken(fragment.requireContext(), authInfo.googleToken)

            // Auth info
            authInfoKeeper.store(authInfo.toBuilder().clearPasswd().build()).await()

            // The password is cleared while the other stored fields are kept; only after that
            // store finishes does the activity collapse, finish and open sign-in, and it is
            // skipped if the activity is gone.
            val serversActivity = getServersActivity()
            serversActivity?.let {
                serversActivity.collapseContext(NavigationActivity.DEFAULT_URI)
                navigator.finishActivity(it)
                navigator.navigateToSignIn(it)
            }
        }
    }
}
