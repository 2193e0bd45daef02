/*
 * Hosts a ViewPager2 of server pages (retrieving, welcome instructions, server list) and keeps it
 * in step with ServersEngine callbacks. The page list comes from fragmentHelper.getPageStates()
 * and is resynced through updatePages whenever the engine invalidates its servers. Engine states
 * also add or remove a connecting overlay in the parent fragment manager, or start an edit action
 * mode. A pending server id, entry Uri and app id come from arguments or saved state. They are
 * used once the target server is found, and are cleared on desktop navigation or on error.
 * attachComponents must run before any lifecycle method reads the injected fields.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seltevio.access.utils.PLog
import javax.inject.Inject
import unnamed.ActivityComponent
import unnamed.ActivityNavigator
import unnamed.BaseFragment
import unnamed.ColorIds
import unnamed.ComponentFactory
import unnamed.LayoutIds
import unnamed.ListState
import unnamed.NavigationListenerAdapter
import unnamed.ServerListHelper
import unnamed.ServerListState
import unnamed.ServerModel
import unnamed.ServersEngine
import unnamed.ServersEngine.ServersEngineListener
import unnamed.ServersFragment
import unnamed.ServersRetrievingFragment
import unnamed.StringIds
import unnamed.SupportUrls
import unnamed.ViewResourceIds
import unnamed.ViewUtils
import unnamed.WelcomeInstructionsFragment
import unnamed.find
import unnamed.resetStatusBarColor
import unnamed.setStatusBarColor

class ServersPagerFragment : BaseFragment(), ServersFragment.ServersFragmentListener,
    ServersConnectingFragment.OnFinishedListener,
    WelcomeInstructionsFragment.Listener {
    @Inject lateinit var navigator: ActivityNavigator
    @Inject lateinit var serversEngine: ServersEngine
    @Inject lateinit var feedbackHelper: ServerListHelper
    @Inject lateinit var fragmentHelper: ServerListState

    /**
     * Registered at the end of onViewCreated and removed in onDestroyView, so these callbacks only
     * run while the view and pagerAdapter exist.
     */
    private val engineListener = object : ServersEngineListener {
        override fun onServersInvalidated(serversEngine: ServersEngine) {
            fragmentHelper.updatePages(pageStates, serversEngine)
            // The adapter re-queries item ids, which are PageState hash codes. A page whose mode
            // or title changed therefore gets a new fragment instead of reusing the old one.
            pagerAdapter?.notifyDataSetChanged()
            // Retries the pending connectToServer request, since the engine may only now know that
            // server.
            if (!fragmentHelper.isServerHandled(connectToServer)) {
                onFragmentResumed()
            }
        }

        override fun onServersAreActual(serversEngine: ServersEngine) {
            if (!fragmentHelper.isServerHandled(connectToServer)) {
                onFragmentResumed()
            }
        }

        override fun onServersStateChanged(serversEngine: ServersEngine, state: ServersEngine.EngineState) {
            // Loading, retrieving and offline states reset the list and drop the overlay;
            // CONNECTING and WAKING_UP reset the list and show it; STARTED only drops it.
            when (state) {
                ServersEngine.EngineState.INIT,
                ServersEngine.EngineState.STARTING,
                ServersEngine.EngineState.RETRIEVING -> {
                    reloadServersPage()
                    dismissConnecting()
                }
                ServersEngine.EngineState.STOPPED -> {
                    onPrepareChange()
                }
                ServersEngine.EngineState.CONNECTING,
                ServersEngine.EngineState.WAKING_UP -> {
                    reloadServersPage()
                    showConnecting()
                }
                ServersEngine.EngineState.STARTED -> {
                    dismissConnecting()
                }
                ServersEngine.EngineState.NO_INTERNET -> {
                    reloadServersPage()
                    dismissConnecting()
                }
                ServersEngine.EngineState.EDITING -> {
                    // startActionMode calls EditModeCallback.onCreateActionMode, which records the
                    // mode and calls serversEngine.startEditing().
                    activity!!.startActionMode(EditModeCallback())
                    ViewUtils.hideKeyboard(activity!!.window.decorView)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; PagesAdapter reads it on every call, so the adapter must not be
     * used before then.
     */
    private lateinit var pageStates: Array<PageState>
    private var actionMode: ActionMode? = null
    private var pagerAdapter: PagesAdapter? = null
    private var serverView: ServerView? = null
    private var connectingFragment: ServersConnectingFragment? = null
    /**
     * Id of a server still to be opened; null means no request is pending.
     */
    private var connectToServer: String? = null
    private var fsEntryUri: Uri? = null
    private var fsAppId: String? = null
    /**
     * Keeps attachComponents from injecting more than once when it is called again.
     */
    private var serversInjected: Boolean = false

    /**
     * Installed in onResume and removed in onPause. It ignores the passed serverId and opens the
     * desktop with the stored entry Uri and app id. It then clears all three pending fields so
     * they are used only once, and returns true to report the navigation handled.
     */
    private val navigatorCallback: ActivityNavigator.NavigationListener =
        object : NavigationListenerAdapter() {
            override fun handleNavigateToDesktop(
                context: Context,
                uri: Uri?,
                serverId: String?
            ): Boolean {
                navigator.openRemoteDesktop(context, uri, fsEntryUri, fsAppId)
                connectToServer = null
                fsEntryUri = null
                fsAppId = null
                return true
            }
        }

    companion object Factory {
        private const val TAG = "ServersPagerFragment"
        private const val KEY_CONNECT_TO_SERVER = "ServersPagerFragment.KEY_CONNECT_TO_SERVER"
        private const val KEY_FS_ENTRY_URI = "ServersPagerFragment.KEY_FS_ENTRY_URI"
        private const val KEY_FS_APP_ID = "ServersPagerFragment.KEY_FS_APP_ID"
        private const val TAG_CONNECTING_FRAGMENT = "ServersPagerFragment.TAG_CONNECTING_FRAGMENT"

        /**
         * All three values are written to the arguments even when null; onViewCreated reads them
         * back under the same keys.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            connectToServer: String? = null,
            fsEntryUri: Uri? = null,
            fsAppId: String? = null
        ) =
            ServersPagerFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_CONNECT_TO_SERVER, connectToServer)
                bundle.putParcelable(KEY_FS_ENTRY_URI, fsEntryUri)
                bundle.putString(KEY_FS_APP_ID, fsAppId)
                arguments = bundle
            }
    }

    /**
     * ServersActivity is passed where a ComponentProvider is expected, so it must implement that
     * interface.
     */
    fun attachActivity(activity: ServersActivity) {
        attachComponents(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options-menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        fragmentHelper.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        feedbackHelper.updateMenu(menu)
        fragmentHelper.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_servers_pager, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        serverView = null
        // Unregistering here stops engine callbacks from reaching the pager or overlay after the
        // view is gone.
        serversEngine.removeListener(engineListener)
        fragmentHelper.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHelper.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments. onSaveInstanceState writes the current values, so a
        // request already consumed or cleared stays null after recreation instead of being read
        // again from the arguments.
        val state = savedInstanceState ?: arguments
        connectToServer = state?.getString(KEY_CONNECT_TO_SERVER)
        fsEntryUri = state?.getParcelable<Uri>(KEY_FS_ENTRY_URI)
        fsAppId = state?.getString(KEY_FS_APP_ID)
        pageStates = fragmentHelper.getPageStates()

        pagerAdapter = PagesAdapter()
        val pager = view.findViewById<ViewPager2>(ViewResourceIds.view_servers_pager)!!
        // Swiping is disabled; pages change only through code or, when shown, tab clicks.
        pager.isUserInputEnabled = false
        pager.adapter = pagerAdapter
        val layout = view.findViewById<TabLayout>(ViewResourceIds.tab_layout)!!
        // With one page or none, the tabs are hidden instead of attached.
        if (pageStates.size > 1) {
            TabLayoutMediator(layout, pager) { tab, position ->
                tab.text = pageStates[position].title
            }.attach()
        } else {
            layout.visibility = View.GONE
        }

        // After recreation the overlay may still exist in the parent manager; it is found by tag
        // and rewired to this fragment, otherwise the field stays null.
        connectingFragment = (parentFragmentManager.find(TAG_CONNECTING_FRAGMENT) as ServersConnectingFragment?)
            ?.also { it.setListener(this) }
        // Restored child fragments do not go through createFragment, so their listener, callbacks
        // and injection are reapplied here.
        childFragmentManager.fragments.forEach {
            when (it) {
                is WelcomeInstructionsFragment -> { it.listener = this }
                is ServersFragment -> {
                    (activity as ServersFragment.ComponentProvider).let { provider ->
                        it.injectComponents(provider)
                    }
                    it.callbacks = this
                }
            }
        }
        fragmentHelper.updatePages(pageStates, serversEngine)
        serversEngine.addListener(engineListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONNECT_TO_SERVER, connectToServer)
        outState.putParcelable(KEY_FS_ENTRY_URI, fsEntryUri)
        outState.putString(KEY_FS_APP_ID, fsAppId)
    }

    override fun onResume() {
        super.onResume()
        fragmentHelper.onResume()
        navigator.setNavigationListener(navigatorCallback)
    }

    override fun onPause() {
        super.onPause()
        fragmentHelper.onPause()
        navigator.setNavigationListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tried in order; the first helper that consumes the item ends the search.
        return when {
            feedbackHelper.onMenuItemSelected(item) -> true
            fragmentHelper.onOptionsItemSelected(item) -> true
            else -> false
        }
    }

    override fun onServerConnected(server: ServerModel?) {
        fragmentHelper.onServerConnected(server)
    }

    override fun onServerItemChanged(serverId: String?, serverView: ServerView?) {
        // Only the view of the current server, or one reported with a null id, becomes the
        // overlay's anchor.
        if (serverId == serversEngine.getCurrentServer()?.getServerId() || serverId == null) {
            this.serverView = serverView
            connectingFragment?.setAnchor(serverView)
        }
    }

    fun refreshPages() {
        fragmentHelper.refreshPages()
    }

    // Opens the server requested through the arguments once the engine knows about it.
    override fun onFragmentResumed() {
        // Without a pending id or a resumed ServersFragment nothing happens, and the request waits
        // for the next engine callback.
        val id = connectToServer ?: return
        val serversFragment = findServersFragment() ?: return
        val server = serversEngine.findServerById(id)
        // The id is cleared only once the engine finds the server, so an unknown id is retried on
        // later invalidations.
        if (server != null) {
            connectToServer = null
        }
        // When the server is missing, connectServer is still called with null unless
        // fragmentHelper treats a null id as handled.
        if (!fragmentHelper.isServerHandled(server?.getServerId())) {
            serversFragment.connectServer(server)
        }
    }

    override fun onLayoutChanged() {
        connectingFragment?.alignWithAnchor()
    }

    fun reloadServersPage() {
        fragmentHelper.refresh()
        findServersFragment()?.resetState()
    }

    fun findServersFragment(): ServersFragment? {
        // Only a resumed ServersFragment counts, so this returns null while the list page is
        // off-screen or not yet resumed, and callers then skip their work.
        return childFragmentManager.fragments.find { (it as? ServersFragment)?.isResumed == true } as? ServersFragment
    }

    fun findWelcomeFragment(): WelcomeInstructionsFragment? {
        return childFragmentManager.fragments.find { (it as? WelcomeInstructionsFragment)?.isResumed == true } as? WelcomeInstructionsFragment
    }

    fun handleBackPress(): Boolean {
        // While the overlay is shown, back cancels the connection and is consumed. Otherwise the
        // list page decides, and false is returned when there is none.
        return if (connectingFragment == null) {
            findServersFragment()?.handleBackPress() ?: false
        } else {
            connectingFragment?.cancelConnecting()
            true
        }
    }

    /**
     * Clearing the pending values keeps a failed request from being retried by later engine
     * callbacks.
     */
    fun handleError(throwable: Throwable) {
        connectToServer = null
        fsEntryUri = null
        fsAppId = null
        fragmentHelper.onError(throwable)
    }

    fun showConnecting() {
        // At most one overlay exists. It needs a resumed ServersFragment, whose spanCount is
        // passed to newInstance; without one, no overlay is added.
        if (connectingFragment == null) {
            val headerHeight = findServersFragment()?.spanCount ?: return
            PLog.i(TAG, "showConnecting")
            val fragment = ServersConnectingFragment.newInstance(headerHeight)
            // The overlay is anchored to the last view accepted by onServerItemChanged, which may
            // be null.
            fragment.setAnchor(serverView)
            fragment.setListener(this)
            parentFragmentManager
                .beginTransaction()
                .add(ViewResourceIds.action_bar_root, fragment, TAG_CONNECTING_FRAGMENT)
                .commit()
            connectingFragment = fragment
            // The anchored item's icon is hidden while the overlay is shown; dismissConnecting
            // restores its alpha to 1.
            serverView?.animateIconAlpha(0f, 0)
        }
    }

    fun dismissConnecting() {
        val fragment = connectingFragment ?: return
        // Committing after state is saved throws IllegalStateException. The reference is then
        // kept, so a later call can still remove the overlay.
        if (!isStateSaved) {
            PLog.i(TAG, "dismissConnecting")
            serverView?.animateIconAlpha(1f, 0)
            parentFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
            connectingFragment = null
        }
    }

    override fun onFinished(serversConnectingFragment: ServersConnectingFragment) {
        PLog.i(TAG, "onCancelPressed")
        // With no current server the cancel request is ignored and the helper is not told.
        val server = serversEngine.getCurrentServer()
        if (server != null) {
            server.cancelConnecting()
            fragmentHelper.onConnectCancelled()
        }
    }

    override fun getAnchorView(): View? = fragmentHelper.getAddServerView()

    override fun onRestorePurchasesRequested() {
        openPurchaseRestore()
    }

    fun openPurchaseRestore() {
        // The support URL key is passed to SupportUrls unchanged.
        val url = SupportUrls.getSupportUrl("SIWARestorePurchases")
        PLog.d(TAG, "kb url = $url")
        navigator.openUrl(requireContext(), url)
    }

    override fun onPrepareChange() {
        // finish() triggers onDestroyActionMode, which stops editing and pushes the new server
        // order; with no mode active this does nothing.
        actionMode?.finish()
    }

    /**
     * Parcelled as the enum name and then the title; createFromParcel reads them back in the same
     * order. An unknown name makes valueOf throw. Data-class equality and hash codes are what the
     * adapter's item ids rely on.
     */
    data class PageState(
        val mode: PageKind = PageKind.Retrieving,
        val title: String = ""
    ) : Parcelable {
        enum class PageKind {
            Retrieving,
            WelcomeInstructions,
            ServersList
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mode.name)
            out.writeString(title)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PageState> {
            override fun createFromParcel(parcel: Parcel): PageState =
                PageState(PageKind.valueOf(parcel.readString()!!), parcel.readString()!!)

            override fun newArray(size: Int): Array<PageState?> = Array(size) { null }
        }
    }

    /**
     * Item ids are derived from PageState values. containsItem lets FragmentStateAdapter drop the
     * saved fragments of pages no longer in pageStates after notifyDataSetChanged.
     */
    private inner class PagesAdapter : FragmentStateAdapter(this@ServersPagerFragment) {

        override fun getItemCount() = pageStates.size

        override fun getItemId(position: Int): Long = pageStates[position].hashCode().toLong()

        override fun containsItem(itemId: Long) = pageStates.any { it.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            val pageState = pageStates[position]
            // Every page except the first is created with anchor set to true.
            val anchor = position != 0
            return when (pageState.mode) {
                PageState.PageKind.Retrieving -> {
                    ServersRetrievingFragment.newInstance(fragmentHelper.getRetrievingParams())
                }
                PageState.PageKind.WelcomeInstructions -> {
                    WelcomeInstructionsFragment.newInstance(anchor).apply { listener = this@ServersPagerFragment }
                }
                PageState.PageKind.ServersList -> {
                    // New list fragments get the same injection and callbacks that onViewCreated
                    // gives restored ones.
                    ServersFragment.createInstance(anchor).apply {
                        (this@ServersPagerFragment.activity as ServersFragment.ComponentProvider).let { provider ->
                            injectComponents(provider)
                        }
                        callbacks = this@ServersPagerFragment
                    }
                }
            }
        }
    }

    /**
     * Started when the engine reports EDITING. Creation tints the status bar, stores the mode and
     * starts editing; destruction undoes both and asks the list to update the server order. The
     * prepare and click handlers return false because this mode has no menu to update or items to
     * handle.
     */
    private inner class EditModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            PLog.i(TAG, "onCreateActionMode")
            activity!!.setStatusBarColor(ColorIds.red_logo_dark)
            mode.setTitle(StringIds.ab_servers_edit_title)
            this@ServersPagerFragment.actionMode = mode
            serversEngine.startEditing()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            PLog.i(TAG, "onDestroyActionMode")
            actionMode = null
            activity!!.resetStatusBarColor()
            serversEngine.stopEditing()
            findServersFragment()?.updateServerOrder()
        }
    }

    fun attachComponents(provider: ComponentProvider) {
        if (!serversInjected) {
            ComponentFactory.getFactory().invoke(provider.serversActivityComponent, provider.serversWorkerComponent, this).inject(this)
            serversInjected = true
        }
    }

    /**
     * Supplies the two components attachComponents needs; ServersActivity is passed as one through
     * attachActivity.
     */
    interface ComponentProvider {
        val serversActivityComponent: ActivityComponent
        val serversWorkerComponent: ListState
    }
}
