/*
 * Shows a filterable list of servers in a RecyclerView and passes taps, long presses and context
 * menu picks to the servers engine, a helper and an optional callbacks listener. Dependencies are
 * injected through injectComponents. onViewCreated registers listeners on the engine, the
 * preferences and the search query holder, and onDestroyView removes them. The list content lives
 * in serverModels, which is refilled from the engine when the servers are invalidated. Each layout
 * change builds a new adapter over that same list. Search text flows from the SearchView into the
 * query holder, whose observer filters the adapter; an open search or a nonempty query also
 * changes the span count and blocks drag reordering.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.BaseServersLayoutManager
import com.seltevio.access.ui.servers.ServerIconLoader
import com.seltevio.access.ui.servers.ServerView
import com.seltevio.access.ui.servers.ipn.IpnActivity
import com.seltevio.access.ui.servers.ipn.IpnBaseFragment
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.protobuffers.Ipn_proto
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ServersFragment :
    BaseFragment(),
    ServersEngine.ServersEngineListener,
    ServersAdapter.ServerViewListener,
    IpnBaseFragment.OnIpnClosedListener,
    ServerRemoveDialog.ServerRemoveDialogListener {

    companion object FACTORY {
        private const val KEY_IS_SUPPORT = "ServersFragment.KEY_IS_SUPPORT"

        /**
         * The support flag is stored in the arguments Bundle so it survives recreation;
         * isSupportServers reads it back lazily on first use.
         */
        fun createInstance(isSupport: Boolean): ServersFragment {
            val fragment = ServersFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_SUPPORT, isSupport)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "ServersFragment"

        private const val TAG_SERVER_REMOVE_DIALOG = "ServersFragment.TAG_SERVER_REMOVE_DIALOG"
        private const val KEY_SEARCH_QUERY = "ServersFragment.KEY_SEARCH_QUERY"
    }

    /**
     * Empty until onViewCreated attaches the query holder; after that it is whatever value the
     * holder last received.
     */
    val searchQuery: String
        get() = searchQueryHolder?.currentValue() ?: ""

    /**
     * False until setupSearchMenu has found the search menu item.
     */
    private val isSearchExpanded
        get() = searchMenuItem?.isActionViewExpanded ?: false

    /**
     * requireArguments throws if the fragment has no arguments; a missing key reads as false.
     */
    val isSupportServers: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_SUPPORT)
    }

    /**
     * An open search box and a leftover nonempty query both count as active search for the span
     * count.
     */
    val spanCount
        get() = fragmentHelper.getSpanCount(isSearchExpanded || searchQuery.isNotEmpty())

    lateinit var fragmentHelper: ServersFragmentHelper2

    lateinit var serversImageManager: ServerIconLoader

    lateinit var serversEngine: ServersEngine

    lateinit var serversDependency: ServersFragmentComponent

    lateinit var preferences: Preferences

    var callbacks: ServersFragmentListener? = null

    private var recyclerView: RecyclerView? = null
    private var serversAdapter: ServersAdapter? = null
    private var adapterBinder: AdapterBinder? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var searchMenuItem: MenuItem? = null
    private var searchView: SearchView? = null
    private var searchQueryHolder: ObservableQuery<String>? = null
    /**
     * Set in onCreateContextMenu and read in onContextItemSelected; NO_POSITION means the pressed
     * view had no adapter position.
     */
    private var contextMenuPosition = RecyclerView.NO_POSITION
    private var removeDialog: ServerRemoveDialog? = null
    private var ipnBannerFragment: IpnBannerFragment? = null
    private var componentsInjected = false
    /**
     * refreshServerList clears and refills this instance in place rather than replacing it, and
     * setGridLayout passes this same instance to every adapter it builds.
     */
    private val serverModels = ArrayList<ServerModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The hosting activity must implement ComponentProvider, otherwise this cast throws.
        injectComponents(activity as ComponentProvider)
    }

    /**
     * Public so a caller can inject before the view is created. onCreateView already reads
     * fragmentHelper, and a lateinit read before injection throws. A second call returns at once.
     */
    fun injectComponents(provider: ComponentProvider) {
        if (componentsInjected) {
            return
        }

        // The factory receives the activity-level component, the worker component and this
        // fragment; the resulting component then fills the lateinit fields.
        serversDependency = ComponentFactory.serversFragmentFactory().invoke(provider.serversActivityComponent, provider.serversWorkerComponent, this)
        serversDependency.inject(this)
        componentsInjected = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks are not called, and those callbacks are where
        // the search item gets wired.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentHelper.restoreState(savedInstanceState)
        return inflater.inflate(LayoutRes.fragment_servers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A remove dialog or IPN banner that the child fragment manager still holds, for example
        // after recreation, is linked back to this fragment as listener and tracked again. This
        // lets the null checks in showServerRemoveDialog and showIpnBanner see it, so they don't
        // add a second one.
        val removeDialog = childFragmentManager.find<ServerRemoveDialog>(TAG_SERVER_REMOVE_DIALOG)
        removeDialog?.setListener(this)
        this.removeDialog = removeDialog

        val ipnBannerFragment = childFragmentManager.findFragmentById(ViewResourceIds.view_servers_ipn_container) as? IpnBannerFragment
        ipnBannerFragment?.setCloseListener(this)
        this.ipnBannerFragment = ipnBannerFragment

        view.findViewById<View>(ViewResourceIds.view_servers_list)
        recyclerView = view.findViewById(ViewResourceIds.view_servers_recycler_view)
        // ItemTouchHelper takes AdapterBinder as its callback; setGridLayout binds every new
        // adapter to this same binder so dragging keeps working after a layout change.
        val adapterBinder = AdapterBinder(fragmentHelper.getBinderConfig())
        val itemTouchHelper = ItemTouchHelper(adapterBinder)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        this.itemTouchHelper = itemTouchHelper
        this.adapterBinder = adapterBinder

        // The list is filled before setGridLayout builds an adapter over it. searchQueryHolder is
        // still null at this point, so searchQuery reads as empty and only the expanded state
        // picks the layout; a restored query is applied later, when setupSearchMenu expands the
        // search item.
        refreshServerList()
        setGridLayout(isSearchExpanded)
        // The query holder is fetched under KEY_SEARCH_QUERY, with SearchQueryFactory producing an
        // empty holder when one has to be created.
        val searchQueryModel = getOrPutModel(KEY_SEARCH_QUERY, SearchQueryFactory)
        searchQueryModel.observers().add(searchQueryListener)
        searchQueryHolder = searchQueryModel
        serversEngine.addListener(this)
        preferences.registerChangeListener(preferenceChangeListener)

        // If a connection is under way when the view appears, that server is scrolled into view.
        serversEngine.currentServer?.let {
            if (it.state == ServerModel.ServerState.CONNECTING) {
                scrollToModel(it)
            }
        }

        fragmentHelper.setupView(view)

        requireActivity().applyWindowInsets(recyclerView, true)
    }

    /**
     * Filters whichever adapter is current at the time; before the first adapter exists, the query
     * is dropped.
     */
    private val searchQueryListener: (String) -> Unit = { query ->
        serversAdapter?.filter?.filter(query)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        fragmentHelper.createOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on every menu preparation because the menu items, and with them the search item and
        // its SearchView, can be new objects each time.
        setupSearchMenu(menu)

        fragmentHelper.prepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return fragmentHelper.onMenuItemSelected(item)
    }

    private fun setupSearchMenu(menu: Menu) {
        // The listener is removed from the previous item before the field is replaced, so a stale
        // item can no longer call back into this fragment.
        searchMenuItem?.setOnActionExpandListener(null)
        searchMenuItem = menu.findItem(ViewResourceIds.menu_search)
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                // The query must be cleared before setGridLayout(false), because setGridLayout
                // treats a nonempty searchQuery as active search and leftover text would keep the
                // search layout.
                updateSearchQuery("")
                searchView?.setQuery(null, false)
                setGridLayout(false)
                // Invalidating the menu runs onPrepareOptionsMenu again, and with it
                // setupSearchMenu.
                activity?.invalidateOptionsMenu()
                return true
            }

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                setGridLayout(true)
                return true
            }
        })

        searchView?.setOnQueryTextListener(null)
        // If the action view is not a SearchView, searchView stays null and no text listener is
        // installed.
        searchView = (searchMenuItem?.actionView as? SearchView)
            ?.apply {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        updateSearchQuery(newText)
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        updateSearchQuery(query)
                        searchView?.clearFocus()
                        return true
                    }
                })
            }

        // Restores a search after recreation: when the holder still has text but the item is
        // collapsed, the item is expanded, which calls onMenuItemActionExpand and so
        // setGridLayout(true), and the text is put back. A null item compares unequal to false and
        // skips this.
        val savedQuery = searchQuery
        if (savedQuery.isNotEmpty() && searchMenuItem?.isActionViewExpanded == false) {
            searchMenuItem?.expandActionView()
            searchView?.setQuery(savedQuery, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentHelper.release()
        // Each registration made in onViewCreated is undone here, so these sources stop calling
        // into the fragment once its view is gone.
        searchQueryHolder?.observers()?.remove(searchQueryListener)
        preferences.unregisterChangeListener(preferenceChangeListener)
        serversEngine.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        fragmentHelper.resume()
        callbacks?.onFragmentResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentHelper.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The layout listener is attached only between onStart and onStop, so callbacks hear every
        // layout pass only while the fragment is started.
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onStop() {
        super.onStop()
        recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // v is cast to ServerView below, so only server item views may reach here. A view that no
        // longer has an adapter position gets no menu items.
        contextMenuPosition = recyclerView!!.getChildAdapterPosition(v)
        if (contextMenuPosition != RecyclerView.NO_POSITION) {
            val serverView = v as ServerView
            menu.add(0, ViewResourceIds.view_server_gear, 0, getString(StringIds.menu_edit))
            if (serverView.canShowTrash()) {
                menu.add(0, ViewResourceIds.view_server_trash, 0, getString(StringIds.menu_remove))
            }
        }

        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Edit and remove act on the position stored when the menu was built; any other item, or a
        // lost position, goes to the superclass.
        if (contextMenuPosition != RecyclerView.NO_POSITION) {
            when (item.itemId) {
                ViewResourceIds.view_server_gear -> {
                    onEditClicked(contextMenuPosition)
                    return true
                }
                ViewResourceIds.view_server_trash -> {
                    onTrashClicked(contextMenuPosition)
                    return true
                }
            }
        }

        return super.onContextItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPrepareChange is also sent before editing, in onEditClicked.
        callbacks?.onPrepareChange()
    }

    /**
     * An online server is connected directly; an offline one is sent a wake-up, and the connection
     * follows in onWakeUpSucceeded. Callbacks get a null key here, while onImageChanged passes the
     * server id.
     */
    override fun onWakeUpClicked(position: Int, serverView: ServerView) {
        val model = serversAdapter?.getServerModel(position) ?: return
        callbacks?.onServerItemChanged(null, serverView)
        if (model.isOnline) {
            connectServer(model)
        } else {
            PLog.i(TAG, "wakeUpServer")
            model.wakeUp()
        }
    }

    override fun onConnectClicked(position: Int, serverView: ServerView) {
        callbacks?.onServerItemChanged(null, serverView)
        // connectServer tolerates the null model returned for an unknown position.
        connectServer(serversAdapter?.getServerModel(position))
    }

    override fun onImageChanged(position: Int, serverView: ServerView) {
        val serverId = serversAdapter?.getServerModel(position)?.serverId ?: return
        PLog.i(TAG, "onViewUpdated: $position")
        callbacks?.onServerItemChanged(serverId, serverView)
    }

    override fun onEditClicked(position: Int) {
        val model = serversAdapter?.getServerModel(position) ?: return
        callbacks?.onPrepareChange()
        fragmentHelper.editServer(model)
    }

    override fun onTrashClicked(position: Int) {
        val model = serversAdapter?.getServerModel(position) ?: return
        showServerRemoveDialog(model, position)
        // The dialog is shown first and the helper is informed afterwards; confirmation comes back
        // through onRemoveConfirmed.
        fragmentHelper.onRemoveRequested(model)
    }

    override fun onLongClicked(view: View): Boolean {
        PLog.i(TAG, "onServerLongClick")
        // The adapter must have stored the item's ViewHolder as the view tag, otherwise this cast
        // throws. Only view type 0 responds to long presses.
        val holder = view.tag as RecyclerView.ViewHolder
        if (holder.itemViewType != 0) {
            return false
        }

        val isEditing = serversEngine.state == ServersEngine.EngineState.EDITING
        // Already editing: the long press starts a drag, except while search is active, because
        // the filtered positions are not the full order that updateServerOrder would save.
        if (isEditing) {
            // dragging is not allowed while a search is active
            if (isSearchExpanded || searchQuery.isNotEmpty()) {
                return false
            }
            itemTouchHelper?.startDrag(holder)
        } else {
            // The item's current x and y are captured before startEditing. scrollToPosition posts
            // the scroll, so the offsets are computed later from these pre-editing coordinates, to
            // bring the item back near where it was pressed.
            val x = view.x.toInt()
            val y = view.y.toInt()
            val position = holder.adapterPosition
            serversEngine.startEditing()
            scrollToPosition(position, x, y)
        }

        return true
    }

    /**
     * Text changes that arrive while the search item is collapsed are dropped, so the holder only
     * keeps queries typed into an open search.
     */
    private fun updateSearchQuery(query: String) {
        if (!isSearchExpanded) {
            return
        }

        searchQueryHolder?.update(query)
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        callbacks?.onLayoutChanged()
    }

    /**
     * Rebuilds the adapter and layout manager only when the grid setting changes, and keeps the
     * current expanded state.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if ("serversListAsGrid" == key) {
            setGridLayout(isSearchExpanded)
        }
    }

    /**
     * Span count and total width depend on active search, which means an open box or nonempty
     * text, while the layout manager depends only on the expanded flag passed in. For example,
     * searchExpanded false with searchQuery "ab" uses the search span count and width but
     * createLayoutManager(false). Span and width are adapter constructor arguments, so a whole new
     * adapter is built each time.
     */
    private fun setGridLayout(searchExpanded: Boolean) {
        val isSearchActive = searchExpanded || searchQuery.isNotEmpty()
        val colorSource = fragmentHelper.useColorSource()
        val spanCount = fragmentHelper.getSpanCount(isSearchActive)
        val totalWidth = fragmentHelper.useTotalWidth(isSearchActive)
        serversAdapter = ServersAdapter(requireContext(), spanCount, totalWidth, serverModels, serversImageManager, this, colorSource).apply {
            adapterBinder?.bind(this)
        }
        recyclerView?.apply {
            adapter = serversAdapter
            layoutManager = fragmentHelper.createLayoutManager(searchExpanded)
        }
    }

    override fun onServersAreActual(serversEngine: ServersEngine) {
        PLog.i(TAG, "onServersAreActual")
    }

    override fun onSubscriptionChanged(serversEngine: ServersEngine) {
        PLog.i(TAG, "onSubscriptionChanged")
    }

    override fun onServersInvalidated(serversEngine: ServersEngine) {
        PLog.i(TAG, "onServersInvalidate: ${serversEngine.state}")

        // Once instance state is saved, the update is skipped entirely: the helper, the options
        // menu and the list all stay as they are.
        if (isStateSaved) {
            return
        }

        fragmentHelper.invalidate()
        requireActivity().invalidateOptionsMenu()
        // The list is refilled first and the current query is then applied again, so a filtered
        // view reflects the new servers.
        refreshServerList()
        serversAdapter?.filter?.filter(searchQuery)
    }

    override fun onWakeUpSucceeded(serversEngine: ServersEngine, serverId: String) {
        PLog.i(TAG, "onWakeUpSucceeded: $serverId")
        // If the id is no longer known, the lookup yields null and connectServer returns without
        // doing anything.
        val serverModel = serversEngine.findServerById(serverId)
        connectServer(serverModel)
    }

    override fun onServerCountChanged(serversEngine: ServersEngine, index: Int) {}

    override fun onServersStateChanged(serversEngine: ServersEngine, state: ServersEngine.EngineState) {}

    override fun onServersReset() {
        fragmentHelper.onServersReset()
    }

    override fun onActualIpnChanged(serversEngine: ServersEngine, ipn: Ipn_proto.Ipn?) {
        PLog.i(TAG, "onActualIpnChanged: $ipn")

        // An IPN whose id equals the protobuf default instance's id is ignored. A null IPN goes on
        // to the else branch and logs an unknown type of null.
        if (ipn != null && ipn.ipnId == Ipn_proto.Ipn.getDefaultInstance().ipnId) {
            return
        }

        when (ipn?.displayType) {
            Ipn_proto.Ipn.DisplayType.Window -> IpnActivity.launch(requireContext(), ipn)
            // showIpnBanner does nothing while a banner is already tracked.
            Ipn_proto.Ipn.DisplayType.Banner -> showIpnBanner(ipn)
            else -> PLog.e(TAG, "Unknown IPN display type: " + ipn?.displayType)
        }
    }

    override fun onServerUpdated(serversEngine: ServersEngine, serverModel: ServerModel) {
        // Rebinds the views already on screen instead of notifying the adapter, so the list keeps
        // its items and scroll position.
        rebindVisibleHolders()
    }

    private fun refreshServerList() {
        val serverModelsCopy = serversEngine.servers
            .filter {
                // Keeps servers whose isSupport equals isSupportServers. With isSupportServers
                // true, a support server gives true xor false, which is true, and is kept. With
                // isSupportServers false, only non-support servers pass.
                isSupportServers xor !it.server.isSupport
            }

        serverModels.run {
            clear()
            addAll(serverModelsCopy)
        }
    }

    fun rebindVisibleHolders() {
        val rv = recyclerView ?: return
        val adapter = serversAdapter ?: return
        // Holders that are not currently laid out come back null and are skipped.
        for (index in 0 until adapter.itemCount) {
            when (val holder = rv.findViewHolderForAdapterPosition(index)) {
                null -> continue
                else -> adapter.bindServerView(holder)
            }
        }
    }

    fun scrollToPosition(position: Int, x: Int, y: Int) {
        PLog.i(TAG, "scrollToPosition: $position ($x, $y)")
        val recyclerView = recyclerView ?: return
        // The scroll is posted so it runs after the current pass; without a RecyclerView the
        // request is dropped.
        recyclerView.post {
            scrollRecyclerBy(recyclerView, position, x, y)
        }
    }

    fun scrollToModel(serverModel: ServerModel) {
        // The index comes from the adapter's own list, so it matches the adapter position.
        // -1, -1 means no reference point.
        val position = serversAdapter?.run { (0 until itemCount).indexOfFirst { getServerModel(it)?.serverId == serverModel.serverId } } ?: -1
        // A server that is not in the adapter, for example one filtered out by search, or a
        // missing adapter, gives -1 and no scroll.
        if (position < 0) {
            return
        }
        scrollToPosition(position, -1, -1)
    }

    @Suppress("UnsafeCast")
    private fun scrollRecyclerBy(recyclerView: RecyclerView, position: Int, x: Int, y: Int) {
        // The cast throws unless the layout manager set in setGridLayout is a
        // BaseServersLayoutManager. The manager turns the position and reference coordinate into
        // relative offsets for scrollBy.
        val layoutManager = recyclerView.layoutManager as BaseServersLayoutManager
        val dx = layoutManager.getHorizontalOffset(position, x)
        val dy = layoutManager.getVerticalOffset(position, y)
        PLog.i(TAG, "scrollToPosition dx: $dx; dy: $dy")
        recyclerView.scrollBy(dx, dy)
    }

    /**
     * Collapsing calls onMenuItemActionCollapse, which clears the query and restores the normal
     * layout. The return value tells handleBackPress whether anything was closed.
     */
    fun collapseSearch(): Boolean {
        if (!isSearchExpanded) {
            return false
        }

        searchMenuItem?.collapseActionView()
        return true
    }

    fun resetState() {
        dismissServerRemoveDialog()
        fragmentHelper.reset()
    }

    fun dismissServerRemoveDialog() {
        removeDialog?.also {
            PLog.i(TAG, "dismissServerRemoveDialog")
            it.dismiss()
            // The field is cleared so that the next showServerRemoveDialog can create a new
            // dialog.
            removeDialog = null
        }
    }

    fun showServerRemoveDialog(serverModel: ServerModel, position: Int) {
        // At most one dialog at a time: a request while one is tracked is ignored. The dialog
        // carries the server id, which onRemoveConfirmed uses to find the server.
        if (removeDialog == null) {
            PLog.i(TAG, "showServerRemoveDialog")
            val dialogMessage: String = fragmentHelper.getRemoveMessage(serverModel)
            removeDialog = ServerRemoveDialog.newInstance(serverModel.serverId, position, dialogMessage)
                .apply {
                    setListener(this@ServersFragment)
                    show(this@ServersFragment.childFragmentManager, TAG_SERVER_REMOVE_DIALOG)
                }
        }
    }

    fun showIpnBanner(ipn: Ipn_proto.Ipn?) {
        if (ipnBannerFragment == null) {
            PLog.i(TAG, "showIpnBannerFragment")
            ipnBannerFragment = IpnBannerFragment.newInstance(ipn).also {
                it.setCloseListener(this)
                childFragmentManager
                    .beginTransaction()
                    .replace(ViewResourceIds.view_servers_ipn_container, it)
                    .commit()
            }
        }
    }

    fun hideIpnBanner() {
        ipnBannerFragment?.also {
            PLog.i(TAG, "hideIpnBannerFragment")
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
            // The field is cleared so a later IPN banner can be shown again.
            ipnBannerFragment = null
        }
    }

    fun connectServer(serverModel: ServerModel?) {
        // Nothing happens for a null, offline or removed server.
        if (serverModel == null || !serverModel.isOnline || serverModel.isRemoved) {
            return
        }
        // The work runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed. yield lets already queued work run first; after that, an existing current
        // server stops the whole step, callback included. When the helper reports the connection
        // as already handled, connect is skipped, but callbacks still hear onServerConnected.
        lifecycleScope.launch {
            yield()
            if (serversEngine.currentServer != null) {
                return@launch
            }

            if (!fragmentHelper.isConnectionHandled(serverModel)) {
                fragmentHelper.handleConnection(serverModel)
                scrollToModel(serverModel)
                serverModel.connect()
            }

            callbacks?.onServerConnected(serverModel)
        }
    }

    fun updateServerOrder() {
        // Saves the adapter's order, for example after a drag, as the engine's server list.
        val models = serversAdapter?.servers ?: return
        serversEngine.setServers(models)
    }

    override fun onRemoveConfirmed(dialog: ServerRemoveDialog, position: Int) {
        // The dialog is dismissed first; if the server id is no longer known, nothing is removed
        // and nothing is logged.
        dismissServerRemoveDialog()

        serversEngine.findServerById(dialog.serverId)
            ?.also {
                it.remove()
                Analytics.getInstance().logEvent(AnalyticsEvent.SERVER_LIST_REMOVE)
            }
    }

    override fun onRemoveCanceled(dialog: ServerRemoveDialog) {
        dismissServerRemoveDialog()
    }

    override fun onClosed(ipnFragment: IpnBaseFragment?) {
        hideIpnBanner()
    }

    fun handleBackPress(): Boolean {
        if (collapseSearch()) {
            return true
        }

        // Only an open search is handled here; any other back press is left to the caller.
        return false
    }

    /**
     * The hosting activity must implement this, because onActivityCreated casts the activity to
     * it.
     */
    interface ComponentProvider {
        val serversActivityComponent: ActivityComponent
        val serversWorkerComponent: ListState
    }

    /**
     * onServerItemChanged receives a server id from onImageChanged and null from the connect and
     * wake-up taps.
     */
    interface ServersFragmentListener {
        fun onPrepareChange()
        fun onServerItemChanged(key: String?, view: ServerView?)
        fun onServerConnected(model: ServerModel?)
        fun onFragmentResumed()
        fun onLayoutChanged()
    }
}
