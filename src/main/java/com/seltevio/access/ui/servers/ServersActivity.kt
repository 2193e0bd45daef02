/*
 * Hosts the servers pager fragment and shows a dialog when a disconnect request arrives for a
 * known server. In onCreateComponent it builds the components and injects the fields, then
 * onCreate reads any pending request and creates or reuses the pager fragment. The pending request
 * stays in disconnectRequest until a dialog is shown for it. The engine listener retries it
 * whenever the server list is invalidated. The servers engine starts and stops with the activity's
 * start and stop. Context-open results and back presses are forwarded to the pager fragment.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import unnamed.ActivityComponent
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.Analytics
import unnamed.NavigationEngineActivity
import unnamed.BaseDialogFragment
import unnamed.ComponentFactory
import unnamed.ComputerDisconnectDialog
import unnamed.LayoutRes
import unnamed.ListState
import unnamed.OrientationUtils
import unnamed.ServerModel
import unnamed.ServersEngine
import unnamed.ServersEngine.ServersEngineListener
import unnamed.ServersFragment
import unnamed.SubscriptionsHelper
import unnamed.ViewResourceIds
import unnamed.getParcelableProtobufferOrNull
import unnamed.find
import unnamed.setSystemUiTransparent

class ServersActivity : NavigationEngineActivity(),
        ServersPagerFragment.ComponentProvider,
        ServersFragment.ComponentProvider,
        ComputerDisconnectDialog.Listener {

    companion object {
        private const val TAG = "ServersActivity"

        private const val KEY_CONNECT_TO_SERVER = "ServersActivity.KEY_CONNECT_TO_SERVER"
        private const val KEY_DISCONNECTED_REQUEST = "ServersActivity.KEY_DISCONNECTED_REQUEST"
        private const val TAG_DISCONNECTED_DIALOG = "ServersActivity.TAG_DISCONNECTED_DIALOG"

        private const val KEY_FS_ENTRY_URI: String = "ServersActivity.KEY_FS_ENTRY_URI"
        private const val KEY_FS_APP_ID: String = "ServersActivity.KEY_FS_APP_ID"

        /**
         * Cache key passed to getOrPutCached for the worker component.
         */
        private const val KEY_WORKER_COMPONENT = "ServersActivity.KEY_WORKER_COMPONENT"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ServersActivity::class.java)
            // Clearing the task makes this screen the only activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        @JvmStatic
        fun newDisconnectIntent(context: Context?, disconnectRequest: DisconnectRequest_proto.DisconnectRequest): Intent {
            val intent = Intent(context, ServersActivity::class.java)
            intent.putExtra(KEY_DISCONNECTED_REQUEST, ParcelableProtobuffer(disconnectRequest))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, serverId: String?): Intent {
            val intent = Intent(context, ServersActivity::class.java)
            intent.putExtra(KEY_CONNECT_TO_SERVER, serverId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        @JvmStatic
        fun createIntentWithFs(context: Context?, serverId: String?, uri: Uri?, fsAppId: String?): Intent {
            val intent = Intent(context, ServersActivity::class.java)

            intent.putExtra(KEY_CONNECT_TO_SERVER, serverId)
            intent.putExtra(KEY_FS_ENTRY_URI, uri)
            intent.putExtra(KEY_FS_APP_ID, fsAppId)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        @JvmStatic
        fun startForDisconnectRequest(context: Context, disconnectRequest: DisconnectRequest_proto.DisconnectRequest) {
            context.startActivity(newDisconnectIntent(context, disconnectRequest))
        }
    }

    @Inject
    lateinit var subscriptionsHelper: SubscriptionsHelper

    @Inject
    lateinit var serversEngine: ServersEngine

    @Inject
    lateinit var serversImageManager: ServerIconLoader

    /**
     * A non-null value means a disconnect dialog is already shown. showDisconnectedDialog then
     * reports success without opening another.
     */
    private var disconnectedDialog: BaseDialogFragment? = null
    /**
     * Pending request not yet shown as a dialog. onSaveInstanceState saves it so it survives
     * recreation.
     */
    private var disconnectRequest: DisconnectRequest_proto.DisconnectRequest? = null

    private var pagerFragment: ServersPagerFragment? = null

    private val engineListener = object : ServersEngineListener {
        override fun onServersStateChanged(serversEngine: ServersEngine, state: ServersEngine.EngineState) {
            handleEngineState(state)
        }

        // After invalidation the engine may now know the request's server, so the pending request
        // is tried again unless the activity is finishing.
        override fun onServersInvalidated(serversEngine: ServersEngine) {
            PLog.i(TAG, "onServersInvalidate: ${serversEngine.state}")
            super.onServersInvalidated(serversEngine)
            if (this@ServersActivity.isFinishing) {
                return
            }

            clearHandledDisconnectRequest()
        }
    }

    override lateinit var serversActivityComponent: ActivityComponent
    override lateinit var serversWorkerComponent: ListState

    override fun onCreateComponent() {
        PLog.i(TAG, "onCreateComponent");

        // The worker component is built before the activity component because it is passed into
        // that factory. inject must run before onCreate reads the @Inject fields.
        serversWorkerComponent = getOrPutCached(KEY_WORKER_COMPONENT) { ComponentFactory.workerComponentFactory().invoke() }
        serversActivityComponent = ComponentFactory.activityComponentFactory().invoke(buildNavigationComponent(), serversWorkerComponent, this)
        serversActivityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")

        super.onCreate(savedInstanceState)

        OrientationUtils.setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        contextUri = NavigationActivity.SERVERS_URI
        subscriptionsHelper.load()

        // The connector is cleared again in onDestroy.
        serversEngine.setConnector(engine)
        setContentView(LayoutRes.activity_servers)
        setupToolbar()

        // Saved state wins over the intent. Once a dialog has been shown, the saved value is null,
        // so recreation does not show the intent's request a second time.
        var disconnectRequest: DisconnectRequest_proto.DisconnectRequest? = null
        if (null != savedInstanceState) {
            disconnectRequest = savedInstanceState.getParcelableProtobufferOrNull(KEY_DISCONNECTED_REQUEST)
        } else if (intent != null) {
            disconnectRequest = intent.getParcelableProtobufferOrNull(KEY_DISCONNECTED_REQUEST)
        }
        this.disconnectRequest = disconnectRequest
        // Picks up a dialog the fragment manager restored, so showDisconnectedDialog does not open
        // a duplicate.
        disconnectedDialog = supportFragmentManager.find(TAG_DISCONNECTED_DIALOG)

        // A restored pager fragment is reused. Otherwise switchFragment creates one and assigns
        // pagerFragment, so it is non-null on the next line.
        pagerFragment = this.supportFragmentManager.findFragmentById(ViewResourceIds.view_fragment_container) as? ServersPagerFragment
        if (null == pagerFragment) {
            val serverId = intent.getStringExtra(KEY_CONNECT_TO_SERVER)
            val fsUri = intent.getParcelableExtra<Uri?>(KEY_FS_ENTRY_URI)
            val fsAppId = intent.getStringExtra(KEY_FS_APP_ID)

            switchFragment(ServersPagerFragment.newInstance(serverId, fsUri, fsAppId))
        }
        pagerFragment!!.attachActivity(this)

        // If the server is not yet known, the request stays pending for the listener added next.
        clearHandledDisconnectRequest() // it will be called in case when the engine is initialized
        serversEngine.addListener(engineListener)
        setSystemUiTransparent(isStatusBarTransparent = false, isNavigationBarTransparent = true)
    }

    override fun onDestroy() {
        PLog.i(TAG, "onDestroy")

        super.onDestroy()

        serversEngine.removeListener(engineListener)
        serversEngine.setConnector(null)
    }

    override fun onNewIntent(intent: Intent) {
        PLog.i(TAG, "onNewIntent")

        super.onNewIntent(intent)

        // The new intent replaces any pending request, even with null.
        val disconnectRequest = intent.getParcelableProtobufferOrNull<DisconnectRequest_proto.DisconnectRequest>(KEY_DISCONNECTED_REQUEST)
        this.disconnectRequest = disconnectRequest
        clearHandledDisconnectRequest()

        val serverId = intent.getStringExtra(KEY_CONNECT_TO_SERVER)
        val fsUri = intent.getParcelableExtra<Uri?>(KEY_FS_ENTRY_URI)
        val fsAppId = intent.getStringExtra(KEY_FS_APP_ID)
        // A new pager fragment is always built from the new intent's extras. It is attached before
        // the transaction is committed.
        val fragment = ServersPagerFragment.newInstance(serverId, fsUri, fsAppId)
        fragment.attachActivity(this)
        switchFragment(fragment)
    }

    override fun onPause() {
        PLog.i(TAG, "onPause")

        super.onPause()

        // The pause reports Inactive then Background, and onResume reports the reverse order.
        appStateController.updateApplicationState(Constants_proto.Constants.ApplicationState.Inactive)
        appStateController.updateApplicationState(Constants_proto.Constants.ApplicationState.Background)
    }

    override fun onResume() {
        PLog.i(TAG, "onResume")

        super.onResume()

        focusStubView()
        appStateController.updateApplicationState(Constants_proto.Constants.ApplicationState.Foreground)
        appStateController.updateApplicationState(Constants_proto.Constants.ApplicationState.Active)

        // Returning to this screen disconnects whichever server the engine reports as current.
        val activeServer: ServerModel? = serversEngine.getCurrentServer()

        activeServer?.disconnect()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        PLog.i(TAG, "onSaveInstanceState")

        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_DISCONNECTED_REQUEST, ParcelableProtobuffer<DisconnectRequest_proto.DisconnectRequest?>(disconnectRequest))
    }

    override fun onStart() {
        PLog.i(TAG, "onStart")

        // The engine starts before super.onStart.
        serversEngine.start()

        super.onStart()
    }

    override fun onStop() {
        PLog.i(TAG, "onStop")

        super.onStop()

        // A configuration change keeps the engine running and the icon cache intact. Only a real
        // stop clears them.
        if (!isChangingConfigurations) {
            serversEngine.stop()
            serversImageManager.clearCache()
        }
    }

    /**
     * Clearing the reference lets a later request show a new dialog.
     */
    private fun dismissDisconnectedDialog() {
        if (null == disconnectedDialog || isActivityDestroyed()) {
            return
        }

        PLog.i(TAG, "dismissDisconnectedDialog")

        disconnectedDialog?.dismiss()
        disconnectedDialog = null
    }

    /**
     * Requesting and then clearing focus on the stub view takes focus away from whichever view
     * held it.
     */
    private fun focusStubView() {
        val stubView: View? = findViewById<View>(ViewResourceIds.focusableStub)
        stubView!!.requestFocus()
        stubView.clearFocus()
    }

    /**
     * Transitional states refresh subscriptions. STARTED only rebuilds the options menu, and
     * NO_INTERNET does both. Other states are ignored.
     */
    private fun handleEngineState(state: ServersEngine.EngineState) {
        when (state) {
            ServersEngine.EngineState.INIT,
            ServersEngine.EngineState.STARTING,
            ServersEngine.EngineState.RETRIEVING,
            ServersEngine.EngineState.WAKING_UP,
            ServersEngine.EngineState.CONNECTING -> {
                subscriptionsHelper.refresh()
            }
            ServersEngine.EngineState.STARTED -> {
                invalidateOptionsMenu()
            }
            ServersEngine.EngineState.NO_INTERNET -> {
                invalidateOptionsMenu()
                subscriptionsHelper.refresh()
            }
            else -> {
            }
        }
    }

    /**
     * The request is dropped only when showDisconnectedDialog returns true. Logoff and Timeout
     * requests, and those for unknown servers, stay pending and are checked again on each
     * invalidation.
     */
    private fun clearHandledDisconnectRequest() {
        if (null == disconnectRequest) {
            return
        }

        val shown: Boolean = showDisconnectedDialog(disconnectRequest!!)

        if (shown) {
            disconnectRequest = null
        }
    }

    /**
     * Returns true when a dialog already exists or one is shown now. It returns false for an
     * unknown server or for a Logoff or Timeout reason.
     */
    private fun showDisconnectedDialog(disconnectRequest: DisconnectRequest_proto.DisconnectRequest): Boolean {
        if (null != disconnectedDialog) {
            return true
        }

        PLog.i(TAG, "showDisconnectedDialog")

        val serverId = disconnectRequest.serverId
        val server: ServerModel? = serversEngine.findServerById(serverId)
        if (null == server) {
            PLog.i(TAG, "showDisconnectedDialog: cannot find server with id: $serverId")
            return false
        }

        val reason = disconnectRequest.reason
        return if (reason == DisconnectRequest_proto.DisconnectRequest.DisconnectReason.Logoff ||
                reason == DisconnectRequest_proto.DisconnectRequest.DisconnectReason.Timeout) {
            false
        } else {
            // The dialog gets the server's subscription together with the request.
            val dialog = ComputerDisconnectDialog.newInstance(disconnectRequest, server.subscription)
            dialog.show(supportFragmentManager, TAG_DISCONNECTED_DIALOG)
            disconnectedDialog = dialog
            true
        }
    }

    override fun onDisconnectedDialogDismissed(dialog: ComputerDisconnectDialog) {
        dismissDisconnectedDialog()
    }

    /**
     * Besides dismissing the disconnect dialog and clearing its reference, this tells the
     * subscriptions helper a dialog was shown and logs the analytics event with its referrer.
     */
    override fun onDisconnectedDialogShown(dialog: ComputerDisconnectDialog) {
        dismissDisconnectedDialog()
        subscriptionsHelper.onDialogShown()

        Analytics.getInstance().logEventWithParam(AnalyticsEvent.SUBSCRIPTION_DIALOG_SHOWN, AnalyticsParam.REFERER, "DialogComputerDisconnected")
    }

    private fun switchFragment(pagerFragment: ServersPagerFragment) {
        PLog.i(TAG, "switchFragment: ${pagerFragment.javaClass.simpleName}")

        this.pagerFragment = pagerFragment
        // The replace is not added to the back stack, so back does not return to the previous
        // pager fragment. commit only schedules the transaction.
        supportFragmentManager.beginTransaction().replace(ViewResourceIds.view_fragment_container, pagerFragment).commit()

    }

    override fun createHelpScreen(): StartPoint {
        return StartPoint.HOSTS_SCREEN
    }

    override fun onOpenContextFailed(contextUri: Uri, throwable: Throwable) {
        super.onOpenContextFailed(contextUri, throwable)

        // pagerFragment is assigned in onCreate, so these forwards expect onCreate to have run.
        pagerFragment!!.handleError(throwable)
    }

    override fun onOpenContextSucceeded(contextUri: Uri) {
        super.onOpenContextSucceeded(contextUri)

        pagerFragment!!.refreshPages()
    }

    override fun onBackPressed() {
        // The pager fragment gets the back press first. A true result consumes it.
        if (pagerFragment!!.handleBackPress()) {
            return
        }

        super.onBackPressed()
    }

    override fun allowsOfflineSignIn(): Boolean {
        return true
    }

    override fun shouldFinishOnDestroy(): Boolean {
        return false
    }

    override fun isSingleContext(): Boolean {
        return true
    }
}
