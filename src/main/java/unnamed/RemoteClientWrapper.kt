/*
 * Wraps the shared ClientApi in a singleton that forwards every call to it, and adds cloud
 * re-authentication with retry for the file-system calls. Those calls send their result through
 * wrapCallback or wrapFuture. Both pass successes straight on and hand errors to handleError.
 * handleError resolves the error to a code. For one specific code, on a file system whose cloud
 * type has an authenticator, it starts a sign-in and waits for one authenticator result. It then
 * reruns the original request through this same wrapper, or reports the sign-in failure. All other
 * methods delegate to the client unchanged, so their errors reach the caller as the client
 * produced them.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.client.Callback
import com.seltevio.access.client.OptionalParam
import com.seltevio.access.client.RemoteMethod
import com.seltevio.access.client.RequestType
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.subscribe
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.AudioSettings_proto.AudioSettings
import com.seltevio.access.utils.protobuffers.CaretHint_proto.CaretHint
import com.seltevio.access.utils.protobuffers.CaretInfo_proto.CaretInfo
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto.CloudFsInfo
import com.seltevio.access.utils.protobuffers.CompatibilityInfo_proto.CompatibilityInfo
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard
import com.seltevio.access.utils.protobuffers.DefaultValues_proto.DefaultValues
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto.DesktopConnectionSettings
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem
import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp
import com.seltevio.access.utils.protobuffers.FsEntryShare_proto.FsEntryShare
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry
import com.seltevio.access.utils.protobuffers.FsImage_proto.FsImage
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation
import com.seltevio.access.utils.protobuffers.FsSearch_proto.FsSearch
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto.FsThumbnail
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume
import com.seltevio.access.utils.protobuffers.Image_proto.Image
import com.seltevio.access.utils.protobuffers.InfoUrl_proto.InfoUrl
import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo
import com.seltevio.access.utils.protobuffers.IpnRecycle_proto.IpnRecycle
import com.seltevio.access.utils.protobuffers.Ipn_proto.Ipn
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto.MultimediaKeyEvent
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto.NetworkReachability
import com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody
import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto.ParallelsAccountInfo
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardBuffer
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavor
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavors
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import com.seltevio.access.utils.protobuffers.PendingPurchase_proto.PendingPurchase
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto.Ras2LAParams
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.access.utils.protobuffers.ReceiptData_proto.ReceiptData
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder
import com.seltevio.access.utils.protobuffers.ServicePlan_proto.ServicePlan
import com.seltevio.access.utils.protobuffers.Shortcut_proto.Shortcut
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription
import com.seltevio.access.utils.protobuffers.Thumbnail_proto.Thumbnail
import com.seltevio.access.utils.protobuffers.TuxSettings_proto.TuxSettings
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.access.utils.protobuffers.User_proto.User
import com.seltevio.access.utils.protobuffers.Variant_proto.Variant
import com.seltevio.access.utils.protobuffers.Variant_proto.VariantHash
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions
import com.seltevio.access.utils.protobuffers.WindowGroup_proto.WindowGroup
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto.WindowGroupsOrder
import com.seltevio.access.utils.protobuffers.Window_proto.Window
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent
import com.seltevio.files.ui.clouds.CloudType

/**
 * Only reachable through instance, because the constructor is private. Every ClientApi member is
 * implemented by calling client; the wrapped file-system members also intercept errors on the way
 * back.
 */
class RemoteClientWrapper private constructor(): ClientApi {

    /**
     * Both values are lazy, so ComponentFactory is not consulted until api is first read. Building
     * instance reads api through the client field, which resolves it at that point.
     */
    companion object {
        private val api: ClientApi by lazy { ComponentFactory.getInstance().clientApi }

        @JvmStatic
        val instance: RemoteClientWrapper by lazy { RemoteClientWrapper() }
    }

    /**
     * Holds the same object as api, read once when the instance is built. It is the target of
     * every delegated call and does no retrying of its own; retries go through this wrapper's
     * methods instead.
     */
    private val client = api

    /**
     * Decides what happens to a failed wrapped request: either e is reported to callback, or a
     * sign-in runs and retry is called. retry must re-issue the whole request and deliver its own
     * outcome, because after a successful sign-in this method never touches callback. With a null
     * callback, errors are simply not reported.
     */
    private fun <T> handleError(
        e: Throwable,
        callback: ResultCallback<T>?,
        fileSystemId: String?,
        retry: () -> Unit
    ) {
        // Maps the throwable to a numeric code through the shared resolver; only equality with the
        // value tested below affects the branch taken.
        val code = ErrorCodes.resolver.resolve(e)
        // Passes an empty string in place of a null id. Whenever find returns null, auth is null
        // as well and the else branch reports the error.
        val cloudType = CloudType.find(fileSystemId ?: "")
        // Only a cloud type that carries an authenticator can be re-authenticated. A null
        // authenticator sends every error, including the one tested below, straight to the
        // callback.
        val auth = cloudType?.authenticator

        // this error code starts a re-authentication with the cloud before retrying
        if (code == -2147482832 && auth != null) {
            // The listener is registered before reauthenticate is started, so a result delivered
            // synchronously is still seen. It removes itself on the first result, so it reacts to
            // one result only.
            lateinit var observer: (CloudType, OptionalValue<AuthenticatorBase.AuthEvent>) -> Unit
            // Assigned after its lateinit declaration so that the lambda body can name observer
            // and remove itself. The first argument, the cloud type, is ignored; only whether the
            // result is present decides the branch.
            observer = { _, result: OptionalValue<*> ->
                auth.resultFlow.removeObserver(observer)
                if (result.isPresent) {
                    // On success the request is rerun through retry, which reports to the caller
                    // by its own path. callback is not called here, so the result is not delivered
                    // twice.
                    PLog.d("RemoteClientWrapper", "Reauth succeeded for $fileSystemId")
                    retry()
                } else {
                    // In this branch the authenticator's error is logged and forwarded in place of
                    // the original e, so the caller sees the sign-in failure rather than the
                    // request's error.
                    PLog.w("RemoteClientWrapper", "Reauth failed for $fileSystemId: ${result.error.value}")
                    callback?.onError((result.error.value as Throwable))
                }
            }
            auth.resultFlow.addObserver(observer)
            PLog.i("RemoteClientWrapper", "Reauth started for $fileSystemId")
            // Starts the sign-in for a cloud type created from the same id; its result arrives at
            // the observer registered above.
            auth.signInWith(CloudType.create(fileSystemId!!))
        } else {
            // Every other code, and the re-auth code when no authenticator exists, reaches the
            // caller's callback as the original throwable.
            callback?.onError(e)
        }
    }

    /**
     * Returns a callback to give the client in place of the caller's: success is forwarded as is,
     * and errors go through handleError with retry. At the call sites, retry calls this class's
     * own method again with the caller's original callback. Each retry therefore gets a fresh
     * wrapper, and a repeated re-auth error starts another sign-in.
     */
    fun <T> wrapCallback(callback: ResultCallback<T>?, fileSystemId: String?, retry: () -> Unit): ResultCallback<T> =
        object : ResultCallback<T> {
            override fun onSuccess(value: T) {
                callback?.onSuccess(value)
            }

            override fun onError(t: Throwable) {
                handleError(t, callback, fileSystemId, retry)
            }
        }

    /**
     * Turns future into a promise that settles only with the final outcome. That is the first
     * result if it succeeds or fails with a non-re-auth error; otherwise it is the outcome after
     * sign-in and retry. retry must return a new Future for the same request. At the call sites it
     * calls this class's own method, so that future is itself wrapped.
     */
    fun <T> wrapFuture (future: Future<T>, fileSystemId: String?, retry: () -> Future<T>): Future<T> {
        // Handed back to the caller in place of future; it is settled through the callback below.
        val promise = Promise.create<T>()
        // Adapts the promise to ResultCallback so that handleError can report into it like any
        // other callback. A failed sign-in therefore rejects the promise with the authenticator's
        // error.
        val callback = object : ResultCallback<T> {
            override fun onSuccess(value: T) {
                promise.resolve(value)
            }

            override fun onError(t: Throwable) {
                promise.reject(t)
            }
        }

        // issues the request again and feeds its outcome into the same promise
        fun retryWrapper() {
            // Its errors go back through handleError with retryWrapper itself as the retry. A
            // second re-auth error thus triggers another sign-in and another attempt, all settling
            // the one promise.
            retry().subscribe {
                onSuccess(callback::onSuccess)
                onError {
                    handleError(it, callback, fileSystemId, ::retryWrapper)
                }
            }
        }

        // Subscribing to the original future is what starts watching its result; the retry path is
        // reached only from handleError.
        future.subscribe {
            onSuccess(callback::onSuccess)
            onError {
                handleError(it, callback, fileSystemId, ::retryWrapper)
            }
        }
        // Returned at once, before either the original request or a retry has finished.
        return promise
    }

    /**
     * Picks the file system id used for re-auth decisions from the first source entry that has one
     * set. For example, sources [a with no id, b with "x", c with "y"] give "x". When no entry has
     * an id, the result is null.
     */
    fun sourceFileSystemId(operation: FsOperation): String? =
        operation.sourceFsEntriesList?.find { it.hasFileSystemId() }?.fileSystemId

    //region ClientApi
    override fun createFsEntry(fileSystemId: String?, volumeId: String, parentIds: String?, entryId: String, name: String?): Future<Void> =
            wrapFuture(client.createFsEntry(fileSystemId, volumeId, parentIds, entryId, name), fileSystemId) { createFsEntry(fileSystemId, volumeId, parentIds, entryId, name) }

    /**
     * Callback-style variant: the wrapped callback goes to the client, and the retry calls this
     * method again with the caller's callback. The entry's own file system id decides re-auth, and
     * it is null when fsEntry is null.
     */
    override fun queryFsApps(fsEntry: FsEntry?, callback: ResultCallback<List<FsApp>>): Unit =
            client.queryFsApps(fsEntry, wrapCallback(callback, fsEntry?.fileSystemId) { queryFsApps(fsEntry, callback) } )

    /**
     * The retry re-issues the same query with identical arguments through this wrapper, so the
     * caller's future completes with the retried list.
     */
    override fun queryFsEntries(fileSystemId: String?, volumeId: String, parentIds: String?, entryId: String?): Future<List<FsEntry>> =
            wrapFuture(client.queryFsEntries(fileSystemId, volumeId, parentIds, entryId), fileSystemId) { queryFsEntries(fileSystemId, volumeId, parentIds, entryId) }

    /**
     * The id is taken from the entry, so a null entry carries a null id into handleError.
     */
    override fun queryFsEntryShares(fsEntry: FsEntry?): Future<List<FsEntryShare>> =
            wrapFuture(client.queryFsEntryShares(fsEntry), fsEntry?.fileSystemId) { queryFsEntryShares(fsEntry) }

    /**
     * Same pattern, keyed on the explicit fileSystemId parameter rather than on an entry.
     */
    override fun queryFsImage(fileSystemId: String?, fsImageId: String): Future<FsImage> =
            wrapFuture(client.queryFsImage(fileSystemId, fsImageId), fileSystemId) { queryFsImage(fileSystemId, fsImageId) }

    override fun queryFsVolumes(fileSystemId: String?): Future<List<FsVolume>> =
            wrapFuture(client.queryFsVolumes(fileSystemId), fileSystemId) { queryFsVolumes(fileSystemId) }

    /**
     * The path is parsed as a Uri and FsUriParser extracts the file system id from it. A null path
     * skips parsing and gives a null id.
     */
    override fun restoreFsPath(path: String?): Future<Void> =
            wrapFuture(client.restoreFsPath(path), path?.let { FsUriParser.getFileSystemId(Uri.parse(it)) }) { restoreFsPath(path) }

    /**
     * For both runFsOperation overloads, the id comes from the operation's source entries through
     * sourceFileSystemId; a null operation gives a null id.
     */
    override fun runFsOperation(fsOperation: FsOperation?, callback: ResultCallback<Void>): Unit =
            client.runFsOperation(
                fsOperation,
                wrapCallback(callback, fsOperation?.let { sourceFileSystemId(it) }) { runFsOperation(fsOperation, callback) } )

    /**
     * Future overload; its retry calls this same overload, not the callback one.
     */
    override fun runFsOperation(fsOperation: FsOperation?): Future<Void> =
            wrapFuture(client.runFsOperation(fsOperation), fsOperation?.let { sourceFileSystemId(it) }) { runFsOperation(fsOperation) }

    /**
     * From here on, every method delegates directly to client without wrapCallback or wrapFuture.
     * Errors, including the re-auth code, reach the caller unchanged, and nothing is retried.
     */
    @RemoteMethod(RequestType.POST)
    override fun activateToken(@Query("serverId") serverId: String, @Body params: Ras2LAParams): Future<Void> =
        client.activateToken(serverId, params)

    @RemoteMethod(RequestType.POST)
    override fun activateWindow(@Target2 window: Window) =
        client.activateWindow(window)

    @RemoteMethod(RequestType.POST)
    override fun addServer(@Body server: Server): Future<Server> =
        client.addServer(server)

    @RemoteMethod(RequestType.POST)
    override fun cancelFsOperation(@Query("fsOperationId") fsOperationId: String) =
        client.cancelFsOperation(fsOperationId)

    @RemoteMethod(RequestType.POST)
    override fun cancelFsSearch(@OptionalParam @Query("fsSearchId") fsSearchId: String) =
        client.cancelFsSearch(fsSearchId)

    @RemoteMethod(RequestType.POST)
    override fun changeDomainPassword(@Query("serverId") serverId: String): Future<Void> =
        client.changeDomainPassword(serverId)

    @RemoteMethod(RequestType.POST)
    override fun checkPrelaunchSchedule(): Future<Void> =
        client.checkPrelaunchSchedule()

    @RemoteMethod(RequestType.POST)
    override fun clearAllEncryptedData() =
        client.clearAllEncryptedData()

    @RemoteMethod(RequestType.POST)
    override fun clearCertificates() =
        client.clearCertificates()

    /**
     * The annotation's name differs from the Kotlin method name. The same holds for other members
     * that set a name explicitly, such as connectToDesktop and disconnectFromServer.
     */
    @RemoteMethod(name = "closeApp", value = RequestType.POST)
    override fun closeApplication(@Target2 app: App) =
        client.closeApplication(app)

    @RemoteMethod(RequestType.POST)
    override fun closeIpn(@Body recycle: IpnRecycle, @Query("ipnId") ipnId: Long) =
        client.closeIpn(recycle, ipnId)

    @RemoteMethod(RequestType.POST)
    override fun closeWindow(@Target2 window: Window) =
        client.closeWindow(window)

    /**
     * The caller's callback goes to the client as is, unlike in queryFsApps, so a context failure
     * is never followed by a sign-in.
     */
    @RemoteMethod(RequestType.POST)
    override fun collapseContext(@OptionalParam @Query("contextUrl") contextUrl: String, @Callback callback: ResultCallback<Void>) =
            client.collapseContext(contextUrl, callback)

    @RemoteMethod(RequestType.POST)
    override fun completeUserMessage(@Body message: UserMessage) =
        client.completeUserMessage(message)

    @RemoteMethod(name = "connectDesktop", value = RequestType.POST)
    override fun connectToDesktop(@Target2 desktop: Desktop, @Callback callback: ResultCallback<Void>) =
            client.connectToDesktop(desktop, callback)

    /**
     * All four arguments are forwarded in their declared order, with the callback last, as the
     * client's signature takes them.
     */
    @RemoteMethod(name = "connectServer", value = RequestType.POST)
    override fun connectToServer(
            @Target2 server: Server,
            @Query("login") login: String,
            @Body info: ServerAuthInfo,
            @Callback callback: ResultCallback<Void>) =
            client.connectToServer(server, login, info, callback)

    @RemoteMethod(RequestType.POST)
    override fun createParallelsAccount(@Body info: ParallelsAccountInfo): Future<Void> =
        client.createParallelsAccount(info)

    @RemoteMethod(RequestType.POST)
    override fun createPrelaunchSchedule(): Future<Void> =
        client.createPrelaunchSchedule()

    @RemoteMethod(name = "disconnectDesktop", value = RequestType.POST)
    override fun disconnectFromDesktop(@Target2 desktop: Desktop, @Callback callback: ResultCallback<Void>) =
            client.disconnectFromDesktop(desktop, callback)

    @RemoteMethod(name = "disconnectServer", value = RequestType.POST)
    override fun disconnectFromServer(@Target2 server: Server, @Callback callback: ResultCallback<Void>) =
            client.disconnectFromServer(server, callback)

    /**
     * The whole server list is passed as one body; the resulting PackageBody is returned as the
     * client's future without change.
     */
    @RemoteMethod(RequestType.POST)
    override fun exportSettings(@Body servers: List<Server>): Future<PackageBody> =
        client.exportSettings(servers)

    @RemoteMethod(RequestType.POST)
    override fun finishPendingPurchase(@Query("productId") productId: String, @Body purchase: PendingPurchase): Future<Void> =
        client.finishPendingPurchase(productId, purchase)

    /**
     * This annotation gives only a name and no request type, as do most get members below.
     * getLaunchAppUrl and getServerForUrl set POST instead.
     */
    @RemoteMethod(name = "generateAgentDownloadUrl")
    override fun generateAgentDownloadUrl(@Query("support") support: Int): Future<Variant> =
            client.generateAgentDownloadUrl(support)

    @RemoteMethod(name = "activeIpn")
    override fun getActiveIpn(@Query("displayType") displayType: Ipn.DisplayType, @Callback callback: ResultCallback<Ipn>) =
            client.getActiveIpn(displayType, callback)

    @RemoteMethod(name = "apps")
    override fun getApplications(@Target2 desktop: Desktop, @Callback callback: ResultCallback<List<App>>) =
            client.getApplications(desktop, callback)

    @RemoteMethod(name = "audioSettings")
    override fun getAudioSettings(@Callback callback: ResultCallback<AudioSettings>) =
            client.getAudioSettings(callback)

    /**
     * The four rectangle coordinates are forwarded in the order left, top, right, bottom, with no
     * checking here.
     */
    @RemoteMethod(name = "caretHint")
    override fun getCaretHint(@Target2 desktop: Desktop, @Query("left") left: Int, @Query("top") top: Int, @Query("right") right: Int, @Query("bottom") bottom: Int, @Callback callback: ResultCallback<CaretHint>) =
            client.getCaretHint(desktop, left, top, right, bottom, callback)

    @RemoteMethod(name = "caretInfo")
    override fun getCaretInfo(@Target2 desktop: Desktop, @Callback callback: ResultCallback<CaretInfo>) =
            client.getCaretInfo(desktop, callback)

    @RemoteMethod(name = "clientControlPolicy")
    override fun getClientControlPolicy(): Future<ClientControlPolicy> =
            client.getClientControlPolicy()

    @RemoteMethod(name = "dashboardApps")
    override fun getDashboardApplications(@Target2 desktop: Desktop, @Callback callback: ResultCallback<DashboardApps>) =
            client.getDashboardApplications(desktop, callback)

    @RemoteMethod(name = "defaultValues")
    override fun getDefaultValues(): Future<DefaultValues> =
            client.getDefaultValues()

    @RemoteMethod(name = "desktopSettings")
    override fun getDesktopSettings(@Target2 desktop: Desktop): Future<DesktopSettings> =
            client.getDesktopSettings(desktop)

    @RemoteMethod(name = "desktops")
    override fun getDesktops(@Target2 server: Server, @Callback callback: ResultCallback<List<Desktop>>) =
            client.getDesktops(server, callback)

    @RemoteMethod(name = "fsThumbnail")
    override fun getFsThumbnail(@Target2 entry: FsEntry, @Callback callback: ResultCallback<FsThumbnail>) =
            client.getFsThumbnail(entry, callback)

    /**
     * imageId is marked optional in the annotation, but in Kotlin it is still a non-null String
     * parameter.
     */
    @RemoteMethod(name = "image")
    override fun getImage(@Target2 app: App, @OptionalParam @Query("imageId") imageId: String): Future<Image> =
            client.getImage(app, imageId)

    @RemoteMethod(name = "inputInfo")
    override fun getInputInfo(@Target2 desktop: Desktop, @Callback callback: ResultCallback<InputInfo>) =
            client.getInputInfo(desktop, callback)

    @RemoteMethod(name = "kbArticles")
    override fun getKbArticles(@Query("subject") subject: KbArticle.KbArticlesSubject): Future<List<KbArticle>> =
            client.getKbArticles(subject)

    @RemoteMethod(RequestType.POST)
    override fun getLaunchAppUrl(@Body url: InfoUrl): Future<PackageBody> =
            client.getLaunchAppUrl(url)

    @RemoteMethod(name = "mediaState")
    override fun getMediaState(@Target2 desktop: Desktop, @Callback callback: ResultCallback<MediaState>) =
            client.getMediaState(desktop, callback)

    @RemoteMethod(name = "rdpSessionInfo")
    override fun getRdpSessionInfo(@Target2 desktop: Desktop): Future<RdpSessionInfo> =
            client.getRdpSessionInfo(desktop)

    @RemoteMethod(RequestType.POST)
    override fun getServerForUrl(@Body url: InfoUrl): Future<PackageBody> =
            client.getServerForUrl(url)

    @RemoteMethod(name = "servers")
    override fun getServers(): Future<List<Server>> =
            client.getServers()

    /**
     * Overload sharing the remote name servers with the Future variant above; only the way the
     * result is delivered differs.
     */
    @RemoteMethod(name = "servers")
    override fun getServers(@Callback callback: ResultCallback<List<Server>>) =
            client.getServers(callback)

    @RemoteMethod(name = "servicePlans")
    override fun getServicePlans(@Query("storeId") storeId: String): Future<List<ServicePlan>> =
            client.getServicePlans(storeId)

    @RemoteMethod(name = "subscriptions")
    override fun getSubscriptions(@Callback callback: ResultCallback<List<Subscription>>) =
            client.getSubscriptions(callback)

    @RemoteMethod(name = "users")
    override fun getUsers(@Target2 server: Server, @Callback callback: ResultCallback<List<User>>) =
            client.getUsers(server, callback)

    @RemoteMethod(name = "videoModeOptions")
    override fun getVideoModeOptions(@Target2 desktop: Desktop): Future<VideoModeOptions> =
            client.getVideoModeOptions(desktop)

    @RemoteMethod(name = "windowGroups")
    override fun getWindowGroups(@Target2 desktop: Desktop, @Callback callback: ResultCallback<List<WindowGroup>>) =
            client.getWindowGroups(desktop, callback)

    @RemoteMethod(name = "windowGroupsOrder")
    override fun getWindowGroupsOrder(@Target2 desktop: Desktop, @Callback callback: ResultCallback<WindowGroupsOrder>) =
            client.getWindowGroupsOrder(desktop, callback)

    @RemoteMethod(name = "windows")
    override fun getWindows(@Target2 desktop: Desktop, @Callback callback: ResultCallback<List<Window>>) =
            client.getWindows(desktop, callback)

    @RemoteMethod(RequestType.POST)
    override fun importSettings(@Body settings: TuxSettings): Future<PackageBody> =
            client.importSettings(settings)

    @RemoteMethod(name = "launchApp", value = RequestType.POST)
    override fun launchApplication(@Target2 app: App) =
            client.launchApplication(app)

    @RemoteMethod(RequestType.POST)
    override fun logOff(@Target2 desktop: Desktop): Future<Void> =
            client.logOff(desktop)

    @RemoteMethod(name = "paxLogin", value = RequestType.POST)
    override fun login(@Body @Target2 info: PaxAuthInfo, @Callback callback: ResultCallback<Void>) =
            client.login(info, callback)

    @RemoteMethod(name = "paxLogout", value = RequestType.POST)
    override fun logout(@Callback callback: ResultCallback<Void>) =
            client.logout(callback)

    @RemoteMethod(RequestType.POST)
    override fun notifyPasteboardUpdated(@Target2 desktop: Desktop, @Body flavors: PasteboardFlavors) =
            client.notifyPasteboardUpdated(desktop, flavors)

    /**
     * Two openApplication overloads map to openApp. This one identifies the app by the App
     * message; the next uses separate server, desktop and app ids.
     */
    @RemoteMethod(name = "openApp", value = RequestType.POST)
    override fun openApplication(@Target2 app: App, @OptionalParam @Query("appArgs") appArgs: String): Future<Void> =
            client.openApplication(app, appArgs)

    @RemoteMethod(name = "openApp", value = RequestType.POST)
    override fun openApplication(@Query("serverId") serverId: String, @Query("desktopId") desktopId: String, @Query("appId") appId: String, @OptionalParam @Query("appArgs") appArgs: String): Future<Void> =
            client.openApplication(serverId, desktopId, appId, appArgs)

    @RemoteMethod(RequestType.POST)
    override fun openCloudFsContext(@OptionalParam @Query("fileSystemId") fileSystemId: String, @Body info: CloudFsInfo): Future<Void> =
            client.openCloudFsContext(fileSystemId, info)

    @RemoteMethod(RequestType.POST)
    override fun openContext(
        @OptionalParam @Query("contextUrl") contextUrl: String,
        @Body info: PaxAuthInfo,
        @Body info1: ServerAuthInfo,
        @Body settings: DesktopConnectionSettings,
        @Callback callback: ResultCallback<Void>
    ): Cancelable = client.openContext(contextUrl, info, info1, settings, callback)

    @RemoteMethod(RequestType.POST)
    override fun openFsEntry(@Target2 entry: FsEntry, @OptionalParam @Query("fsAppId") fsAppId: String): Future<Void> =
            client.openFsEntry(entry, fsAppId)

    @RemoteMethod(RequestType.POST)
    override fun performQuickpadAction(@Target2 quickpad: Quickpad, @Query("quickpadActionId") quickpadActionId: String) =
            client.performQuickpadAction(quickpad, quickpadActionId)

    @RemoteMethod(RequestType.POST)
    override fun postPasteboardBuffer(@Target2 desktop: Desktop, @Body buffer: PasteboardBuffer) =
            client.postPasteboardBuffer(desktop, buffer)

    @RemoteMethod
    override fun queryApps(@Target2 desktop: Desktop): Future<List<App>> =
            client.queryApps(desktop)

    @RemoteMethod
    override fun queryFileSystems(): Future<List<FileSystem>> =
            client.queryFileSystems()

    /**
     * Named pasteboardBuffer; the requested flavor is forwarded as a query value next to the
     * desktop target.
     */
    @RemoteMethod(name = "pasteboardBuffer")
    override fun queryPasteboardBuffer(@Target2 desktop: Desktop, @Query("flavor") flavor: PasteboardFlavor, @Callback callback: ResultCallback<PasteboardBuffer>) =
            client.queryPasteboardBuffer(desktop, flavor, callback)

    @RemoteMethod
    override fun queryPendingPurchases(): Future<List<PendingPurchase>> =
            client.queryPendingPurchases()

    @RemoteMethod
    override fun queryServers(@Callback callback: ResultCallback<List<Server>>) =
            client.queryServers(callback)

    @RemoteMethod
    override fun queryThumbnail(@Target2 window: Window, @OptionalParam @Query("thumbnailId") thumbnailId: String): Future<Thumbnail> =
            client.queryThumbnail(window, thumbnailId)

    @RemoteMethod(RequestType.POST)
    override fun recycleIpn(@Body recycle: IpnRecycle, @Query("ipnId") ipnId: Long) =
        client.recycleIpn(recycle, ipnId)

    @RemoteMethod(RequestType.POST)
    override fun registerSubscriptionPurchase(@Body data: ReceiptData): Future<Void> =
            client.registerSubscriptionPurchase(data)

    /**
     * removeCloudFs takes a fileSystemId but is not wrapped, so a re-auth error here is reported
     * rather than answered with a sign-in.
     */
    @RemoteMethod(RequestType.POST)
    override fun removeCloudFs(@OptionalParam @Query("fileSystemId") fileSystemId: String): Future<Void> =
            client.removeCloudFs(fileSystemId)

    @RemoteMethod(RequestType.POST)
    override fun removePrintJob(@Query("printJobId") printJobId: String) =
            client.removePrintJob(printJobId)

    @RemoteMethod(RequestType.POST)
    override fun removeServer(@Target2 server: Server) =
            client.removeServer(server)

    @RemoteMethod(RequestType.POST)
    override fun removeUnsentProblemReport(@Query("combinedReportId") combinedReportId: String) =
            client.removeUnsentProblemReport(combinedReportId)

    @RemoteMethod(RequestType.POST)
    override fun reopenContext(@OptionalParam @Query("contextUrl") contextUrl: String): Future<Void> =
            client.reopenContext(contextUrl)

    @RemoteMethod(RequestType.POST)
    override fun reportClientVersion(@Body url: InfoUrl): Future<Void> =
            client.reportClientVersion(url)

    /**
     * runFsSearch and updateFsSearch pass the caller's callback straight through, so search errors
     * skip handleError.
     */
    @RemoteMethod(RequestType.POST)
    override fun runFsSearch(@Body search: FsSearch, @Callback callback: ResultCallback<Void>) =
            client.runFsSearch(search, callback)

    @RemoteMethod(RequestType.POST)
    override fun sendActivationCode(@Query("serverId") serverId: String, @Body params: Ras2LAParams): Future<Void> =
        client.sendActivationCode(serverId, params)

    @RemoteMethod(RequestType.POST)
    override fun sendClickEvent(@Target2 desktop: Desktop, @Body event: ClickEvent, @Callback callback: ResultCallback<Void>) =
            client.sendClickEvent(desktop, event, callback)

    @RemoteMethod(RequestType.POST)
    override fun sendCredentials(@Query("serverId") serverId: String, @Body params: Ras2LAParams): Future<Void> =
        client.sendCredentials(serverId, params)

    @RemoteMethod(RequestType.POST)
    override fun sendKeyEvents(@Target2 desktop: Desktop, @Body events: List<KeyEvent>) =
        client.sendKeyEvents(desktop, events)

    @RemoteMethod(RequestType.POST)
    override fun sendLetter(@Query("letterType") letterType: String) =
        client.sendLetter(letterType)

    @RemoteMethod(RequestType.POST)
    override fun sendMouseEvents(@Target2 desktop: Desktop, @Body events: List<MouseEvent>) =
            client.sendMouseEvents(desktop, events)

    /**
     * The annotation name differs from the method name; the single event is forwarded as given.
     */
    @RemoteMethod(name = "sendMultimediaKeyEvents", value = RequestType.POST)
    override fun sendMultimediaKeyEvent(@Target2 desktop: Desktop, @Body event: MultimediaKeyEvent) =
            client.sendMultimediaKeyEvent(desktop, event)

    @RemoteMethod(RequestType.POST)
    override fun sendProblemReport(@Query("combinedReportId") combinedReportId: String, @Body info: ProblemReportInfo): Future<Void> =
            client.sendProblemReport(combinedReportId, info)

    @RemoteMethod(RequestType.POST)
    override fun sendScrollEvent(@Target2 desktop: Desktop, @Body event: ScrollEvent) =
            client.sendScrollEvent(desktop, event)

    @RemoteMethod(RequestType.POST)
    override fun sendServerProblemReport(@Target2 desktop: Desktop, @Query("combinedReportId") combinedReportId: String) =
            client.sendServerProblemReport(desktop, combinedReportId)

    @RemoteMethod(RequestType.POST)
    override fun sendShortcut(@Target2 desktop: Desktop, @Body shortcut: Shortcut) =
            client.sendShortcut(desktop, shortcut)

    @RemoteMethod(RequestType.POST)
    override fun sendZoomEvent(@Target2 desktop: Desktop, @Body event: ZoomEvent) =
            client.sendZoomEvent(desktop, event)

    @RemoteMethod(RequestType.POST)
    override fun setDashboard(@Target2 desktop: Desktop, @Body dashboard: Dashboard) =
            client.setDashboard(desktop, dashboard)

    @RemoteMethod(name = "setDashboardApps", value = RequestType.POST)
    override fun setDashboardApplications(@Target2 desktop: Desktop, @Body apps: DashboardApps) =
            client.setDashboardApplications(desktop, apps)

    @RemoteMethod(RequestType.POST)
    override fun setDesktopSettings(@Target2 desktop: Desktop, @Body settings: DesktopSettings) =
            client.setDesktopSettings(desktop, settings)

    @RemoteMethod(RequestType.POST)
    override fun setDesktopVideoMode(@Target2 desktop: Desktop, @Body options: VideoModeOptions): Future<Void> =
            client.setDesktopVideoMode(desktop, options)

    /**
     * Callback overload written with a block body: it returns nothing itself, and the outcome
     * reaches the caller only through callback.
     */
    @RemoteMethod(RequestType.POST)
    override fun setDesktopVideoMode(@Target2 desktop: Desktop, @Body options: VideoModeOptions, @Callback callback: ResultCallback<Void>) {
        client.setDesktopVideoMode(desktop, options, callback)
    }

    @RemoteMethod(RequestType.POST)
    override fun setServersOrder(@Body order: ServersOrder) =
            client.setServersOrder(order)

    @RemoteMethod(RequestType.POST)
    override fun showMenu(@Target2 desktop: Desktop) =
            client.showMenu(desktop)

    @RemoteMethod(RequestType.POST)
    override fun startPrelaunchSession(@Target2 desktop: Desktop, @Query("appId") appId: String): Future<Void> =
            client.startPrelaunchSession(desktop, appId)

    /**
     * This class keeps no state for starting and stopping the fetcher, so each call is forwarded
     * whatever came before it.
     */
    @RemoteMethod(RequestType.POST)
    override fun startServersFetcher() =
            client.startServersFetcher()

    @RemoteMethod(RequestType.POST)
    override fun stopServersFetcher() =
            client.stopServersFetcher()

    @RemoteMethod(RequestType.POST)
    override fun syncSettings() =
            client.syncSettings()

    @RemoteMethod(RequestType.POST)
    override fun updateApplicationState(@Query("applicationState") state: Constants.ApplicationState) =
            client.updateApplicationState(state)

    @RemoteMethod(RequestType.POST)
    override fun updateAudioSettings(@Body settings: AudioSettings) =
            client.updateAudioSettings(settings)

    @RemoteMethod(RequestType.POST)
    override fun updateCompatibilityInfo(@Body info: CompatibilityInfo) =
            client.updateCompatibilityInfo(info)

    @RemoteMethod(RequestType.POST)
    override fun updateDeviceInfo(@Body info: DeviceInfo) =
            client.updateDeviceInfo(info)

    @RemoteMethod(RequestType.POST)
    override fun updateFsSearch(@Body search: FsSearch, @Callback callback: ResultCallback<Void>) =
            client.updateFsSearch(search, callback)

    @RemoteMethod(RequestType.POST)
    override fun updateNetworkStatus(@Body reachability: NetworkReachability) =
            client.updateNetworkStatus(reachability)

    @RemoteMethod(RequestType.POST)
    override fun updatePaxAccountProperties(@Body hash: VariantHash) =
            client.updatePaxAccountProperties(hash)

    @RemoteMethod(RequestType.POST)
    override fun updatePendingPurchase(@Query("productId") productId: String, @Body purchase: PendingPurchase): Future<Void> =
        client.updatePendingPurchase(productId, purchase)

    /**
     * serverId travels as a query value next to the whole Server body; the future yields the
     * Server the client returns.
     */
    @RemoteMethod(RequestType.POST)
    override fun updateServer(@Query("serverId") serverId: String, @Body server: Server): Future<Server> =
        client.updateServer(serverId, server)

    @RemoteMethod(RequestType.POST)
    override fun verify2FACode(@Query("code") code: String): Future<Void> =
        client.verify2FACode(code)

    /**
     * Returns the client's Cancelable unchanged; this and openContext are the only members here
     * that return one.
     */
    @RemoteMethod(name = "wakeupServer", value = RequestType.POST)
    override fun wakeUpServer(@Target2 server: Server, @Callback callback: ResultCallback<Void>): Cancelable =
            client.wakeUpServer(server, callback)
    //endregion
}
