/*
 * Declares the client's request surface toward a remote access backend, one Java method per
 * request, each tagged with RequestMapping and, for many, a RequestType of POST and an explicit
 * name that differs from the method name. Parameters are split by annotation into the object a
 * request acts on (@Target), query values (@QueryParam), message bodies (@Body) and a result sink
 * (@Callback). Results come back in three shapes: a Future, a ResultCallback, or a Cancelable
 * returned next to a callback, while void methods with no callback give the caller nothing back.
 * Typed messages chain through the calls: Server items from the server list are targets for users
 * and desktops, and the Desktop items that come back are the targets for windows, input events,
 * apps, pasteboard and settings requests.
 */
package unnamed;

import com.seltevio.access.client.Callback;
import com.seltevio.access.client.ParameterOption;
import com.seltevio.access.client.RequestMapping;
import com.seltevio.access.client.RequestType;
import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.AudioSettings_proto;
import com.seltevio.access.utils.protobuffers.CaretHint_proto;
import com.seltevio.access.utils.protobuffers.CaretInfo_proto;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto;
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto;
import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto;
import com.seltevio.access.utils.protobuffers.CompatibilityInfo_proto;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto;
import com.seltevio.access.utils.protobuffers.Dashboard_proto;
import com.seltevio.access.utils.protobuffers.DefaultValues_proto;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.FsApp_proto;
import com.seltevio.access.utils.protobuffers.FsEntryShare_proto;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsImage_proto;
import com.seltevio.access.utils.protobuffers.FsOperation_proto;
import com.seltevio.access.utils.protobuffers.FsSearch_proto;
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;
import com.seltevio.access.utils.protobuffers.Image_proto;
import com.seltevio.access.utils.protobuffers.InfoUrl_proto;
import com.seltevio.access.utils.protobuffers.InputInfo_proto;
import com.seltevio.access.utils.protobuffers.IpnRecycle_proto;
import com.seltevio.access.utils.protobuffers.Ipn_proto;
import com.seltevio.access.utils.protobuffers.KbArticle_proto;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.MediaState_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.PendingPurchase_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.Quickpad_proto;
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto;
import com.seltevio.access.utils.protobuffers.ReceiptData_proto;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto;
import com.seltevio.access.utils.protobuffers.ServicePlan_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;
import com.seltevio.access.utils.protobuffers.Thumbnail_proto;
import com.seltevio.access.utils.protobuffers.TuxSettings_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;
import com.seltevio.access.utils.protobuffers.User_proto;
import com.seltevio.access.utils.protobuffers.Variant_proto;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto;
import com.seltevio.access.utils.protobuffers.WindowGroup_proto;
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto;

import java.util.List;

public interface ClientApi
{
  /**
   * The reply arrives as a generic PackageBody rather than a typed message, so its content has to
   * be read by the caller; getLaunchAppUrl below has the same shape.
   */
  @RequestMapping(RequestType.POST)
  Future<PackageBody_proto.PackageBody> getServerForUrl(@Body InfoUrl_proto.InfoUrl infoUrl);

  @RequestMapping(RequestType.POST)
  Future<PackageBody_proto.PackageBody> getLaunchAppUrl(@Body InfoUrl_proto.InfoUrl infoUrl);

  /**
   * Shares the "servers" mapping name with the callback overload further down, so the two differ
   * only in whether the list arrives through a Future or a ResultCallback.
   */
  @RequestMapping(name = "servers")
  Future<List<Server_proto.Server>> getServers();

  /**
   * Carries no explicit name, unlike getServers, although both deliver a List of Server through a
   * callback; swapping one call for the other may change which request is issued.
   */
  @RequestMapping
  void queryServers(@Callback ResultCallback<List<Server_proto.Server>> serversCallback);

  @RequestMapping(name = "servers")
  void getServers(@Callback ResultCallback<List<Server_proto.Server>> serversCallback);

  @RequestMapping(RequestType.POST)
  Future<Server_proto.Server> addServer(@Body Server_proto.Server _serverItem);

  /**
   * Only the target is passed and the method returns void with no callback, so the caller gets no
   * completion or failure signal; closeWindow below behaves the same way.
   */
  @RequestMapping(RequestType.POST)
  void removeServer(@Target Server_proto.Server server);

  @RequestMapping(RequestType.POST)
  void closeWindow(@Target Window_proto.Window window);

  @RequestMapping(RequestType.POST)
  Cancelable openContext(@QueryParam("contextUrl") @ParameterOption String contextUrl,
                   @Body PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo,
                   @Body ServerAuthInfo_proto.ServerAuthInfo serverAuthInfo,
                   @Body DesktopConnectionSettings_proto.DesktopConnectionSettings connectionSettings,
                   @Callback ResultCallback<Void> callback);

  @RequestMapping(RequestType.POST)
  void collapseContext(@QueryParam("contextUrl") @ParameterOption String contextUrl, @Callback ResultCallback<Void> callback);

  @RequestMapping(RequestType.POST)
  Future<Server_proto.Server> updateServer(@QueryParam("serverId") String serverId, @Body Server_proto.Server server);

  @RequestMapping(RequestType.POST)
  void setServersOrder(@Body ServersOrder_proto.ServersOrder serversOrder);

  /**
   * Future of Void carries only completion or failure, with no payload.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> logOff(@Target Desktop_proto.Desktop desktop);

  /**
   * The login name travels as a separate "login" query value, while the rest of the credentials go
   * in the ServerAuthInfo body.
   */
  @RequestMapping(name = "connectServer", value = RequestType.POST)
  void connectToServer(@Target Server_proto.Server server, @QueryParam("login") String username, @Body ServerAuthInfo_proto.ServerAuthInfo credentials, @Callback ResultCallback<Void> callback);
  
  /**
   * The connect and disconnect methods for servers and desktops are mapped to short names
   * ("connectServer", "disconnectDesktop", and so on), so renaming the Java methods does not
   * change the request, but editing the name attribute does.
   */
  @RequestMapping(name = "disconnectServer", value = RequestType.POST)
  void disconnectFromServer(@Target Server_proto.Server server, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "connectDesktop", value = RequestType.POST)
  void connectToDesktop(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "disconnectDesktop", value = RequestType.POST)
  void disconnectFromDesktop(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<Void> callback);

  /**
   * Users and desktops are both listed per Server target; the Desktop items returned by
   * getDesktops are the targets for most of the requests that follow.
   */
  @RequestMapping(name = "users")
  void getUsers(@Target Server_proto.Server server, @Callback ResultCallback<List<User_proto.User>> usersCallback);

  @RequestMapping(name = "desktops")
  void getDesktops(@Target Server_proto.Server server, @Callback ResultCallback<List<Desktop_proto.Desktop>> desktopsCallback);

  /**
   * Windows, window groups and their order are separate requests on the same Desktop, each with
   * its own callback.
   */
  @RequestMapping(name = "windows")
  void getWindows(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<List<Window_proto.Window>> windowsCallback);

  @RequestMapping(name = "windowGroups")
  void getWindowGroups(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<List<WindowGroup_proto.WindowGroup>> windowGroupsCallback);

  @RequestMapping
  Future<Thumbnail_proto.Thumbnail> queryThumbnail(@Target Window_proto.Window window, @QueryParam("thumbnailId") @ParameterOption String thumbnailId);

  @RequestMapping(name = "windowGroupsOrder")
  void getWindowGroupsOrder(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<WindowGroupsOrder_proto.WindowGroupsOrder> windowGroupsOrderCallback);

  @RequestMapping(RequestType.POST)
  void activateWindow(@Target Window_proto.Window window);

  @RequestMapping(name = "inputInfo")
  void getInputInfo(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<InputInfo_proto.InputInfo> inputInfoCallback);

  @RequestMapping(name = "mediaState")
  void getMediaState(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<MediaState_proto.MediaState> mediaStateCallback);

  /**
   * Takes a List in a single body, so several key events can be sent in one request;
   * sendMouseEvents does the same.
   */
  @RequestMapping(RequestType.POST)
  void sendKeyEvents(@Target Desktop_proto.Desktop desktop, @Body List<KeyEvent_proto.KeyEvent> keyEvents);

  /**
   * The mapping name is the plural "sendMultimediaKeyEvents", but the body holds one event, unlike
   * the list-based key and mouse methods.
   */
  @RequestMapping(name = "sendMultimediaKeyEvents", value = RequestType.POST)
  void sendMultimediaKeyEvent(@Target Desktop_proto.Desktop desktop, @Body MultimediaKeyEvent_proto.MultimediaKeyEvent multimediaKeyEvent);

  @RequestMapping(RequestType.POST)
  void sendMouseEvents(@Target Desktop_proto.Desktop desktop, @Body List<MouseEvent_proto.MouseEvent> mouseEvents);

  @RequestMapping(RequestType.POST)
  void showMenu(@Target Desktop_proto.Desktop desktop);

  /**
   * Scroll, zoom and shortcut input each send one message per call and return void with no
   * callback.
   */
  @RequestMapping(RequestType.POST)
  void sendScrollEvent(@Target Desktop_proto.Desktop desktop, @Body ScrollEvent_proto.ScrollEvent scrollEvent);

  @RequestMapping(RequestType.POST)
  void sendZoomEvent(@Target Desktop_proto.Desktop desktop, @Body ZoomEvent_proto.ZoomEvent zoomEvent);

  @RequestMapping(RequestType.POST)
  void sendShortcut(@Target Desktop_proto.Desktop desktop, @Body Shortcut_proto.Shortcut shortcut);

  /**
   * Unlike the other input methods, a click reports its outcome through a Void callback.
   */
  @RequestMapping(RequestType.POST)
  void sendClickEvent(@Target Desktop_proto.Desktop desktop, @Body ClickEvent_proto.ClickEvent clickEvent, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "caretInfo")
  void getCaretInfo(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<CaretInfo_proto.CaretInfo> caretInfoCallback);

  /**
   * The view rectangle is sent as four int query values mapped to "left", "top", "right" and
   * "bottom". All four are int, so passing them in the wrong order compiles but sends the wrong
   * edges; for example, with left 0, top 0, right 1080, bottom 1920 the call must be
   * getCaretHint(d, 0, 0, 1080, 1920, cb).
   */
  @RequestMapping(name = "caretHint")
  void getCaretHint(@Target Desktop_proto.Desktop desktop,
                    @QueryParam("left") int viewLeft,
                    @QueryParam("top") int viewTop,
                    @QueryParam("right") int viewRight,
                    @QueryParam("bottom") int viewBottom,
                    @Callback ResultCallback<CaretHint_proto.CaretHint> caretHintCallback);

  @RequestMapping(name = "rdpSessionInfo")
  Future<RdpSessionInfo_proto.RdpSessionInfo> getRdpSessionInfo(@Target Desktop_proto.Desktop desktop);

  /**
   * Starts a session for one app id on a desktop; createPrelaunchSchedule and
   * checkPrelaunchSchedule further down take no arguments at all.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> startPrelaunchSession(@Target Desktop_proto.Desktop desktop, @QueryParam("appId") String appId);

  /**
   * Returns the same VideoModeOptions type that setDesktopVideoMode sends, so options read here
   * can be changed and posted back.
   */
  @RequestMapping(name = "videoModeOptions")
  Future<VideoModeOptions_proto.VideoModeOptions> getVideoModeOptions(@Target Desktop_proto.Desktop desktop);

  /**
   * Future form; an overload with a Void callback and the same two parameters appears further
   * down.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> setDesktopVideoMode(@Target Desktop_proto.Desktop desktop, @Body VideoModeOptions_proto.VideoModeOptions videoModeOptions);

  /**
   * Unmapped Future variant next to getApplications, which is mapped to "apps" and uses a
   * callback; both yield a List of App.
   */
  @RequestMapping
  Future<List<App_proto.App>> queryApps(@Target Desktop_proto.Desktop desktop);

  @RequestMapping(name = "apps")
  void getApplications(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<List<App_proto.App>> applicationsCallback);

  @RequestMapping(name = "dashboardApps")
  void getDashboardApplications(@Target Desktop_proto.Desktop desktop, @Callback ResultCallback<DashboardApps_proto.DashboardApps> dashboardAppsCallback);

  /**
   * Close and launch act on an App target and return nothing to the caller.
   */
  @RequestMapping(name = "closeApp", value = RequestType.POST)
  void closeApplication(@Target App_proto.App app);

  @RequestMapping(name = "launchApp", value = RequestType.POST)
  void launchApplication(@Target App_proto.App app);

  @RequestMapping
  Future<List<FileSystem_proto.FileSystem>> queryFileSystems();

  @RequestMapping
  Future<List<FsEntry_proto.FsEntry>> queryFsEntries(@QueryParam("fileSystemId") @ParameterOption String fileSystemId,
                                       @QueryParam("fsVolumeId") @ParameterOption String fsVolumeId,
                                       @QueryParam("parentIds") @ParameterOption String parentIds,
                                       @QueryParam("fsEntryId") @ParameterOption String fsEntryId);

  @RequestMapping
  Future<List<FsVolume_proto.FsVolume>> queryFsVolumes(@QueryParam("fileSystemId") @ParameterOption String fileSystemId);

  @RequestMapping(RequestType.POST)
  Future<Void> createFsEntry(@QueryParam("fileSystemId") @ParameterOption String fileSystemId,
                             @QueryParam("fsVolumeId") @ParameterOption String fsVolumeId,
                             @QueryParam("parentIds") @ParameterOption String parentIds,
                             @QueryParam("fsEntryId") @ParameterOption String fsEntryId,
                             @QueryParam("name") @ParameterOption String name);

  @RequestMapping
  Future<FsImage_proto.FsImage> queryFsImage(@QueryParam("fileSystemId") @ParameterOption String fileSystemId,
                               @QueryParam("fsImageId") @ParameterOption String fsImageId);

  /**
   * The app to open with is given as a String id, not an FsApp message; FsApp entries for an entry
   * come from queryFsApps.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> openFsEntry(@Target FsEntry_proto.FsEntry fsEntry, @QueryParam("fsAppId") @ParameterOption String fsAppId);

  @RequestMapping(name = "openApp", value = RequestType.POST)
  Future<Void> openApplication(@Target App_proto.App application, @QueryParam("appArgs") @ParameterOption String appArgs);

  @RequestMapping(name = "openApp", value = RequestType.POST)
  Future<Void> openApplication(@QueryParam("serverId") String serverId, @QueryParam("desktopId") String desktopId,
                                     @QueryParam("appId") String appId,
                                     @QueryParam("appArgs") @ParameterOption String appArgs);

  /**
   * The flavor enum selects which buffer is fetched. notifyPasteboardUpdated sends only the set of
   * flavors, while postPasteboardBuffer sends an actual buffer.
   */
  @RequestMapping(name = "pasteboardBuffer")
  void queryPasteboardBuffer(@Target Desktop_proto.Desktop desktop, @QueryParam("flavor") Pasteboard_proto.PasteboardFlavor flavor, @Callback ResultCallback<Pasteboard_proto.PasteboardBuffer> callback);

  @RequestMapping(RequestType.POST)
  void postPasteboardBuffer(@Target Desktop_proto.Desktop desktop, @Body Pasteboard_proto.PasteboardBuffer pasteboardBuffer);

  @RequestMapping(RequestType.POST)
  void notifyPasteboardUpdated(@Target Desktop_proto.Desktop desktop, @Body Pasteboard_proto.PasteboardFlavors pasteboardFlavors);

  @RequestMapping(RequestType.POST)
  void updateNetworkStatus(@Body NetworkReachability_proto.NetworkReachability networkReachability);

  @RequestMapping(RequestType.POST)
  Future<Void> createPrelaunchSchedule();

  @RequestMapping(RequestType.POST)
  Future<Void> checkPrelaunchSchedule();

  /**
   * The code is sent as a query value, not in a body, and the Future reports only success or
   * failure.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> verify2FACode(@QueryParam("code") String code);

  /**
   * sendCredentials, activateToken and sendActivationCode share one signature (serverId query
   * value plus a Ras2LAParams body) and differ only by mapping name, so the wrong one compiles
   * without complaint.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> sendCredentials(@QueryParam("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams credentials);

  @RequestMapping(RequestType.POST)
  Future<Void> activateToken(@QueryParam("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams credentials);

  @RequestMapping(RequestType.POST)
  Future<Void> sendActivationCode(@QueryParam("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams credentials);

  @RequestMapping(RequestType.POST)
  Future<Void> createParallelsAccount(@Body ParallelsAccountInfo_proto.ParallelsAccountInfo parallelsAccountInfo);

  @RequestMapping(name = "paxLogin", value = RequestType.POST)
  void login(@Body @Target PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "paxLogout", value = RequestType.POST)
  void logout(@Callback ResultCallback<Void> callback);

  @RequestMapping(RequestType.POST)
  void performQuickpadAction(@Target Quickpad_proto.Quickpad quickpad, @QueryParam("quickpadActionId") String actionId);

  /**
   * combinedReportId is also the key for sendProblemReport and removeUnsentProblemReport further
   * down.
   */
  @RequestMapping(RequestType.POST)
  void sendServerProblemReport(@Target Desktop_proto.Desktop desktop, @QueryParam("combinedReportId") String combinedReportId);

  /**
   * Like openContext, returns a Cancelable alongside a Void callback.
   */
  @RequestMapping(name = "wakeupServer", value = RequestType.POST)
  Cancelable wakeUpServer(@Target Server_proto.Server server, @Callback ResultCallback<Void> callback);

  @RequestMapping(RequestType.POST)
  void sendLetter(@QueryParam("letterType") String letterType);

  /**
   * The support flag is an int query value, and the result is a generic Variant, not a typed URL
   * message.
   */
  @RequestMapping(name = "generateAgentDownloadUrl")
  Future<Variant_proto.Variant> generateAgentDownloadUrl(@QueryParam("support") int support);

  @RequestMapping(name = "servicePlans")
  Future<List<ServicePlan_proto.ServicePlan>> getServicePlans(@QueryParam("storeId") String storeId);

  /**
   * The subject is an enum sent as a query value.
   */
  @RequestMapping(name = "kbArticles")
  Future<List<KbArticle_proto.KbArticle>> getKbArticles(@QueryParam("subject") KbArticle_proto.KbArticle.KbArticlesSubject subject);

  /**
   * The cloud file system methods identify it by fileSystemId; openCloudFsContext adds a
   * CloudFsInfo body.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> removeCloudFs(@QueryParam("fileSystemId") @ParameterOption String fileSystemId);

  @RequestMapping(RequestType.POST)
  Future<Void> openCloudFsContext(@QueryParam("fileSystemId") @ParameterOption String fileSystemId,
                                  @Body CloudFsInfo_proto.CloudFsInfo cloudFsInfo);

  /**
   * Finishing and updating a pending purchase are both keyed by a productId query value;
   * queryPendingPurchases further down lists the pending ones.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> finishPendingPurchase(@QueryParam("productId") String productId, @Body PendingPurchase_proto.PendingPurchase pendingPurchaseReceipt);

  @RequestMapping(RequestType.POST)
  Future<Void> updatePendingPurchase(@QueryParam("productId") String productId, @Body PendingPurchase_proto.PendingPurchase pendingPurchase);

  @RequestMapping(RequestType.POST)
  Future<Void> registerSubscriptionPurchase(@Body ReceiptData_proto.ReceiptData receiptData);

  /**
   * File apps, shares and thumbnails are each requested per FsEntry target.
   */
  @RequestMapping(name = "fsApps")
  void queryFsApps(@Target FsEntry_proto.FsEntry fsEntry, @Callback ResultCallback<List<FsApp_proto.FsApp>> fsAppsCallback);

  /**
   * Read through a callback; updateAudioSettings further down posts the same AudioSettings type.
   */
  @RequestMapping(name = "audioSettings")
  void getAudioSettings(@Callback ResultCallback<AudioSettings_proto.AudioSettings> settingsCallback);

  @RequestMapping
  Future<List<PendingPurchase_proto.PendingPurchase>> queryPendingPurchases();

  @RequestMapping(name = "subscriptions")
  void getSubscriptions(@Callback ResultCallback<List<Subscription_proto.Subscription>> subscriptionsCallback);

  @RequestMapping(RequestType.POST)
  Future<Void> sendProblemReport(@QueryParam("combinedReportId") String combinedReportId, @Body ProblemReportInfo_proto.ProblemReportInfo report);

  /**
   * Callback overload of setDesktopVideoMode, with the same parameters as the Future form.
   */
  @RequestMapping(RequestType.POST)
  void setDesktopVideoMode(@Target Desktop_proto.Desktop desktop, @Body VideoModeOptions_proto.VideoModeOptions videoModeOptions, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "fsEntryShares")
  Future<List<FsEntryShare_proto.FsEntryShare>> queryFsEntryShares(@Target FsEntry_proto.FsEntry fsEntry);

  @RequestMapping(name = "fsThumbnail")
  void getFsThumbnail(@Target FsEntry_proto.FsEntry fsEntry, @Callback ResultCallback<FsThumbnail_proto.FsThumbnail> fsThumbnailCallback);

  /**
   * Future form; the callback overload follows after changeDomainPassword, and cancelFsOperation
   * takes an operation id as a query value.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> runFsOperation(@Body FsOperation_proto.FsOperation fsOperation);

  @RequestMapping(RequestType.POST)
  Future<Void> changeDomainPassword(@QueryParam("serverId") String serverId);

  @RequestMapping(RequestType.POST)
  void runFsOperation(@Body FsOperation_proto.FsOperation fsOperation, @Callback ResultCallback<Void> callback);

  /**
   * Searches are started with runFsSearch, changed with updateFsSearch and stopped by id with
   * cancelFsSearch; the start and update calls both take the whole FsSearch body.
   */
  @RequestMapping(RequestType.POST)
  void updateFsSearch(@Body FsSearch_proto.FsSearch fsSearch, @Callback ResultCallback<Void> callback);

  @RequestMapping(name = "image")
  Future<Image_proto.Image> getImage(@Target App_proto.App app, @QueryParam("imageId") @ParameterOption String imageId);

  @RequestMapping(RequestType.POST)
  void cancelFsOperation(@QueryParam("fsOperationId") String operationId);

  @RequestMapping(RequestType.POST)
  void updatePaxAccountProperties(@Body Variant_proto.VariantHash variantHash);

  /**
   * The display type enum selects which active Ipn is delivered to the callback.
   */
  @RequestMapping(name = "activeIpn")
  void getActiveIpn(@QueryParam("displayType") Ipn_proto.Ipn.DisplayType displayType, @Callback ResultCallback<Ipn_proto.Ipn> ipnCallback);

  /**
   * recycleIpn and closeIpn have identical signatures: an IpnRecycle body plus a long ipnId query
   * value; only the mapping name tells them apart.
   */
  @RequestMapping(RequestType.POST)
  void recycleIpn(@Body IpnRecycle_proto.IpnRecycle ipnRecycle, @QueryParam("ipnId") long ipnId);

  @RequestMapping(RequestType.POST)
  void closeIpn(@Body IpnRecycle_proto.IpnRecycle ipnRecycle, @QueryParam("ipnId") long ipnId);

  @RequestMapping(name = "defaultValues")
  Future<DefaultValues_proto.DefaultValues> getDefaultValues();

  @RequestMapping(RequestType.POST)
  void updateCompatibilityInfo(@Body CompatibilityInfo_proto.CompatibilityInfo compatibilityInfo);

  /**
   * Takes only the contextUrl, unlike openContext, and reports through a Future.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> reopenContext(@QueryParam("contextUrl") @ParameterOption String contextUrl);

  @RequestMapping(RequestType.POST)
  void cancelFsSearch(@ParameterOption @QueryParam("fsSearchId") String searchId);

  @RequestMapping(RequestType.POST)
  void syncSettings();

  /**
   * Start and stop the servers fetcher; neither takes arguments or reports a result.
   */
  @RequestMapping(RequestType.POST)
  void startServersFetcher();

  @RequestMapping(RequestType.POST)
  void stopServersFetcher();

  @RequestMapping(name = "clientControlPolicy")
  Future<ClientControlPolicy_proto.ClientControlPolicy> getClientControlPolicy();

  /**
   * Import takes a TuxSettings body and export takes a list of Server, and both return a generic
   * PackageBody.
   */
  @RequestMapping(RequestType.POST)
  Future<PackageBody_proto.PackageBody> importSettings(@Body TuxSettings_proto.TuxSettings tuxSettings);

  @RequestMapping(RequestType.POST)
  Future<Void> restoreFsPath(@QueryParam("path") @ParameterOption String path);

  @RequestMapping(RequestType.POST)
  Future<PackageBody_proto.PackageBody> exportSettings(@Body List<Server_proto.Server> servers);

  /**
   * setDashboardApplications further down posts the same DashboardApps type that
   * getDashboardApplications returns.
   */
  @RequestMapping(RequestType.POST)
  void setDashboard(@Target Desktop_proto.Desktop desktop, @Body Dashboard_proto.Dashboard dashboard);

  @RequestMapping(name = "setDashboardApps", value = RequestType.POST)
  void setDashboardApplications(@Target Desktop_proto.Desktop desktop, @Body DashboardApps_proto.DashboardApps dashboardApps);

  /**
   * Takes no arguments and reports no result; clearCertificates further down has the same shape.
   */
  @RequestMapping(RequestType.POST)
  void clearAllEncryptedData();

  @RequestMapping(RequestType.POST)
  void removePrintJob(@QueryParam("printJobId") String printJobId);

  @RequestMapping(RequestType.POST)
  void removeUnsentProblemReport(@QueryParam("combinedReportId") String combinedReportId);

  @RequestMapping(RequestType.POST)
  void updateAudioSettings(@Body AudioSettings_proto.AudioSettings audioSettings);

  /**
   * The application state enum is sent as a query value.
   */
  @RequestMapping(RequestType.POST)
  void updateApplicationState(@QueryParam("applicationState") Constants_proto.Constants.ApplicationState applicationState);

  @RequestMapping(RequestType.POST)
  void updateDeviceInfo(@Body DeviceInfo_proto.DeviceInfo deviceInfo);

  @RequestMapping(RequestType.POST)
  void completeUserMessage(@Body UserMessage_proto.UserMessage userMessage);

  @RequestMapping(RequestType.POST)
  void clearCertificates();

  /**
   * Posts the same InfoUrl body type as getServerForUrl, but yields only completion.
   */
  @RequestMapping(RequestType.POST)
  Future<Void> reportClientVersion(@Body InfoUrl_proto.InfoUrl infoUrl);

  /**
   * Settings are read through a Future, and setDesktopSettings posts the same DesktopSettings type
   * back without a result.
   */
  @RequestMapping(name = "desktopSettings")
  Future<DesktopSettings_proto.DesktopSettings> getDesktopSettings(@Target Desktop_proto.Desktop desktop);

  @RequestMapping(RequestType.POST)
  void setDesktopSettings(@Target Desktop_proto.Desktop desktop, @Body DesktopSettings_proto.DesktopSettings desktopSettings);

  /**
   * Starts a search described by the FsSearch body; the callback reports only completion, not
   * results.
   */
  @RequestMapping(RequestType.POST)
  void runFsSearch(@Body FsSearch_proto.FsSearch fsSearch, @Callback ResultCallback<Void> callback);
}
