/*
 * Drives open, restore and collapse operations through a headless NavigationFragment and turns its
 * NavigationListener callbacks into dialogs. onCreate restores contextUri, finds or adds the
 * NavigationFragment and a cache fragment by tag, reattaches any restored dialogs and then injects
 * dependencies. onPostCreate restores the operationController and by default starts a RESTORE of
 * contextUri. When an operation needs user input, it is stored as the fragment's current
 * operation, so a dialog's answer can retry it, retry it with new data or cancel it. Dialog fields
 * double as showing flags and are cleared on dismiss, while stopped and destroyed block dialog
 * changes after state saving or destruction. Subclasses tune the flow through hooks such as
 * shouldRestoreOnPostCreate, shouldResetOnNavigation and allowsOfflineSignIn.
 */
package com.seltevio.access.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.ExitActivity;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.serverlogin.ServerLoginFragment;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AuthInfoConverter;
import unnamed.AuthInfoKeeper;
import unnamed.AuthInfoUtils;
import unnamed.BaseActivity;
import unnamed.BaseDialogFragment;
import unnamed.CompatibilitySettings;
import unnamed.ComponentFactory;
import unnamed.DesktopRepository;
import unnamed.DesktopSessionSettings;
import unnamed.Dispatcher;
import unnamed.ErrorCodes;
import unnamed.EventBus;
import unnamed.ExclusiveConnectionActivity;
import unnamed.NavigationActivityComponent;
import unnamed.NavigationListener;
import unnamed.NetworkMonitor;
import unnamed.OperationRequest;
import unnamed.PaxAuthView;
import unnamed.PendingResult;
import unnamed.ReconnectErrorDialog;
import unnamed.ResultCallback;
import unnamed.StringIds;
import unnamed.AuthRequestApi;
import unnamed.WorkerFragment;

/**
 * Базовая активити, управляющая операциями навигации по контексту: открытием, восстановлением и сворачиванием,
 * а также связанными с ними диалогами авторизации, совместимости и конфликта подключения.
 */
public abstract class NavigationActivity extends BaseActivity
    implements NavigationListener, NavigationFragment.NavigationHost, ServerLoginFragment.ServerLoginHost,
               CompatibilityWarningFragment.CompatibilityWarningListener, ConnectionConflictDialog.Listener,
               ReconnectErrorDialog.Listener {

    /**
     * The target of the empty-scope branch in startActivityForContext, which collapses to it
     * before opening the dashboard.
     */
    public static final Uri DEFAULT_URI = DesktopSessionSettings.ROOT_URI;
    /** The account's computers, the computers screen's own context. */
    public static final Uri SERVERS_URI = EventBus.buildUri(Collections.singletonList(Constants_proto.Constants.getDefaultInstance().getScopeServers()));
    /**
     * Scope names come from the default instance of the Constants proto and are matched against
     * EventBus.getScope in startActivityForContext.
     */
    public static final String SCOPE_SERVERS = Constants_proto.Constants.getDefaultInstance().getScopeServers();
    public static final String SCOPE_DESKTOPS = Constants_proto.Constants.getDefaultInstance().getScopeDesktops();
    public static final String SCOPE_REMOTE_FS = Constants_proto.Constants.getDefaultInstance().getScopeRemoteFs();
    /**
     * Owns the running operations and the current operation. onCreate finds it by tag or adds it.
     */
    public NavigationFragment navigationFragment;
    /**
     * True from onRestoreContextStarted until the restore succeeds or fails.
     */
    public boolean restoringContext;
    /**
     * Each dialog field is non-null while its dialog is shown. Show methods check it to avoid
     * duplicates, and dismiss methods clear it.
     */
    public ServerLoginFragment serverLoginDialog;
    public CompatibilityWarningFragment compatibilityWarningDialog;
    public BaseDialogFragment reconnectErrorDialog;
    public ConnectionConflictDialog connectionConflictDialog;
    /**
     * Starts as Uri.EMPTY. setContextUri rejects null through checkNotNull, and
     * onSaveInstanceState persists the value.
     */
    public Uri contextUri = Uri.EMPTY;
    /**
     * Set in onPostCreate. Before that, setContextUri only stores the URI and leaves the first
     * restore to onPostCreate.
     */
    public boolean postCreated;
    /**
     * Its data map backs both getStorage and getOrPutCached, so the two share entries.
     */
    public WorkerFragment cacheFragment;
    /**
     * Set in onDestroy. After that, dismissServerLoginDialog and dismissSignIn do nothing.
     */
    public boolean destroyed;
    /**
     * None of these four is assigned in this class. onCreateComponent passes the activity to the
     * component's inject, and onPostCreate already relies on operationController.
     */
    public DesktopRepository component;
    public AuthRequestApi dataSource;
    public PaxAuthView operationController;
    public AuthInfoKeeper authStore;
    /**
     * True from onStop or onSaveInstanceState until the next onStart. Reconnect-dialog show and
     * dismiss are skipped while it is set.
     */
    public boolean stopped = false;

    public void setContextUri(Uri contextUri) {
        PLog.i("NavigationActivity", "[setContextUri]: " + contextUri);
        // An equal URI returns early, so repeating a call does not start another restore.
        if (this.contextUri.equals(contextUri)) {
            return;
        }
        // A null argument fails the equals check above and then throws here, before any state
        // changes.
        this.contextUri = Preconditions.checkNotNull(contextUri);
        // Restores immediately only after onPostCreate, and only if the subclass allows it.
        if (postCreated && shouldRestoreOnPostCreate()) {
            restoreContext();
        }
    }

    /**
     * Вызывается для запуска логики активити в зависимости от типа контекста.
     *
     * @param context контекст, в котором работает активити
     */
    public void startActivityForContext(Uri context) {
        PLog.i("NavigationActivity", "[startActivityForContext]: " + context);
        // An empty scope collapses to the root and opens the dashboard. The servers and desktops
        // scopes navigate. Remote-fs does nothing here, and any other scope throws.
        String scope = EventBus.getScope(context);
        if (TextUtils.isEmpty(scope)) {
            collapseContext(DEFAULT_URI);
            getNavigator().openDashboard(this);
        } else if (scope.equals(SCOPE_SERVERS)) {
            getNavigator().navigateToServers(this);
        } else if (scope.equals(SCOPE_DESKTOPS)) {
            getNavigator().navigateToDesktop(this, context, null);
        } else if (!scope.equals(SCOPE_REMOTE_FS)) {
            throw new IllegalStateException("Unknown scope: " + scope);
        }
    }

    public abstract StartPoint createHelpScreen();

    /**
     * Создаёт компонент навигации и внедряет зависимости в активити.
     */
    public void onCreateComponent() {
        PLog.i("NavigationActivity", "[onCreateComponent]");
        // The factory is given navigationFragment, so this must run after onCreate has assigned
        // it.
        buildNavigationComponent().inject(this);
    }

    /**
     * Показать авторизацию по паролю.
     *
     * @param operation операция навигации для которой понадобилась авторизация.
     */
    @Override
    public void onSignInRequired(NavigationOperation operation) {
        // On the first request, closes any active sign-in, looks up the server to show the login
        // dialog, and stores the operation for startLogin. If the dialog is already up, a repeat
        // request means the entered credentials were rejected, so it shows that error instead.
        if (serverLoginDialog == null) {
            dismissSignIn();
            ensureServerLogin(operation.getOperation());
            navigationFragment.setCurrentOperation(operation);
        } else {
            serverLoginDialog.showUserError(StringIds.dialog_server_login_wrong_credentials);
        }
    }

    /**
     * Показать 2факторную авторизацию.
     *
     * @param operation операция навигации для которой понадобилась авторизация.
     * @param twoFactor требуемый тип 2факторной авторизации.
     */
    @Override
    public void onTwoFactorRequired(NavigationOperation operation, TwoFactorType twoFactor) {
        // Made current so that later cancelCurrentOperation or retry calls act on this operation.
        navigationFragment.setCurrentOperation(operation);
        operationController.showAlert(twoFactor);
    }

    /**
     * Продолжает вход по сохранённым данным: без сети и при совпадении учётной записи операция считается успешной,
     * иначе показывается вход.
     *
     * @param operation operation to resolve authorization for.
     * @param loginType тип входа.
     */
    @Override
    public void onAuthResolved(final NavigationOperation operation, final int loginType) {
        // Loads the saved auth info asynchronously. The success and error handlers both run on
        // Dispatcher.MAIN.
        PendingResult result = dataSource.getAuthInfo();
        Dispatcher dispatcher = Dispatcher.MAIN;
        AuthInfoConverter.onSuccess(result, dispatcher, new Function1<PaxAuthInfo_proto.PaxAuthInfo, Unit>() {
            @Override
            public Unit invoke(PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo) {
                boolean offlineAllowed = allowsOfflineSignIn();
                PaxAuthInfo_proto.PaxAuthInfo requestAuthInfo = operation.getOperation().getPaxAuthInfo();
                boolean noNetwork = !NetworkMonitor.getInstance().isConnected();
                // The offline shortcut needs all four conditions: the subclass allows it (false by
                // default), there is no network, the saved info allows offline sign-in, and it is
                // the same account as the request.
                if (offlineAllowed && noNetwork && AuthInfoUtils.canSignInOffline(paxAuthInfo)
                    && AuthInfoUtils.isSameAccount(paxAuthInfo, requestAuthInfo)) {
                    PLog.i("NavigationActivity", "Signin without network");
                    // Treated as a successful navigation without contacting the server, so the
                    // request's auth info may be saved and the scope routed.
                    onNavigationSucceeded(operation);
                } else {
                    // Otherwise goes to completeSignIn with the request's auth info rather than
                    // the saved one.
                    continueOpen(NavigationActivity.this, operation, requestAuthInfo, loginType);
                }

                return Unit.INSTANCE;
            }
        });
        AuthInfoConverter.onError(result, dispatcher, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                // Only logged. The operation is neither retried nor cancelled here.
                PLog.e("NavigationActivity", throwable);

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Fetches the saved auth info and passes it with loginType to operationController. Failures
     * are only logged.
     */
    public void startSignIn(final int loginType) {
        PendingResult result = dataSource.getAuthInfo();
        Dispatcher dispatcher = Dispatcher.MAIN;
        AuthInfoConverter.onSuccess(result, dispatcher, new Function1<PaxAuthInfo_proto.PaxAuthInfo, Unit>() {
            @Override
            public Unit invoke(PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo) {
                operationController.onAuthInfo(paxAuthInfo, loginType);
                return Unit.INSTANCE;
            }
        });
        AuthInfoConverter.onError(result, dispatcher, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                PLog.e("NavigationActivity", throwable);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The default false turns off the offline shortcut in onAuthResolved. Subclasses override it
     * to allow offline sign-in.
     */
    public boolean allowsOfflineSignIn() {
        return false;
    }

    public static void continueOpen(NavigationActivity activity, NavigationOperation operation,
                                    PaxAuthInfo_proto.PaxAuthInfo authInfo, int loginType) {
        activity.completeSignIn(operation, authInfo, loginType);
    }

    /**
     * Closes the server login dialog, makes the operation current, and hands the account email and
     * loginType to operationController.onError.
     */
    public final void completeSignIn(NavigationOperation operation, PaxAuthInfo_proto.PaxAuthInfo authInfo, int loginType) {
        dismissServerLoginDialog();
        navigationFragment.setCurrentOperation(operation);
        String userId = authInfo.getEmail();
        operationController.onError(userId, loginType);
    }

    /**
     * The default true makes closing the reconnect error dialog finish the activity.
     */
    public boolean shouldFinishOnDestroy() {
        return true;
    }

    /**
     * Операция навигации прошла успешно.
     *
     * @param operation operation that has succeeded.
     */
    @Override
    public void onNavigationSucceeded(NavigationOperation operation) {
        OperationRequest request = operation.getOperation();
        PLog.i("NavigationActivity", "[onNavigationSucceeded]: " + request.getUri());

        // By default every success closes the login, sign-in and conflict dialogs first.
        if (shouldResetOnNavigation(operation)) {
            resetNavigation();
        }

        PaxAuthInfo_proto.PaxAuthInfo authInfo = request.getPaxAuthInfo();
        // Saves only auth info with a non-empty login, so a request with null or empty credentials
        // leaves authStore unchanged.
        if (authInfo != null && !TextUtils.isEmpty(authInfo.getLogin())) {
            authStore.save(authInfo);
        }
        switch (operation.getType()) {
            case OPEN:
                // OPEN runs the hook and then routes to the screen for the opened URI's scope.
                // RESTORE and COLLAPSE only run their hooks.
                onOpenContextSucceeded(request.getUri());
                startActivityForContext(request.getUri());
                break;
            case RESTORE:
                onRestoreContextSucceeded();
                break;
            case COLLAPSE:
                onCollapseContextSucceeded(request.getUri());
                break;
            default:
                throw new IllegalStateException("Invalid navigation type for the operation: " + operation.getType());
        }
    }

    /**
     * Возможность блокировать сброс в зависимости от типа операции.
     */
    public boolean shouldResetOnNavigation(NavigationOperation operation) {
        // Subclasses return false for operation types whose success should leave the dialogs open.
        return true;
    }

    @Override
    public void onNavigationAborted(NavigationOperation operation) {
        // With no login dialog the operation is cancelled. With one, the user stays in the dialog
        // and sees a generic error.
        if (serverLoginDialog == null) {
            operation.cancel();
        } else {
            serverLoginDialog.showUserError(StringIds.dialog_server_login_error);
        }
    }

    @Override
    public void onLoginError(NavigationOperation operation) {
        // Handled the same way as onNavigationAborted.
        if (serverLoginDialog == null) {
            operation.cancel();
        } else {
            serverLoginDialog.showUserError(StringIds.dialog_server_login_error);
        }
    }

    /**
     * Clears the flag set in onRestoreContextStarted. If shouldRestoreContext allows, it shows
     * pending user messages for contextUri.
     */
    public void onRestoreContextSucceeded() {
        PLog.i("NavigationActivity", "[onRestoreContextSucceeded]");
        restoringContext = false;
        if (shouldRestoreContext()) {
            UserMessageUtils.showAlertIfNeeded(this, getAppPreferences(), getSupportFragmentManager(), contextUri);
        }
    }

    /**
     * Закрывает диалоги входа на сервер, авторизации и конфликта подключения.
     */
    public final void resetNavigation() {
        dismissServerLoginDialog();
        dismissSignIn();
        dismissConnectionConflictDialog();
    }

    public void onOpenContextSucceeded(Uri uri) {
        PLog.i("NavigationActivity", "[onOpenContextSucceeded]: " + uri);
    }

    /**
     * Операция навигации провалилась.
     *
     * @param operation operation that has failed.
     * @param t         failure details with the error code and error message.
     */
    @Override
    public void onNavigationFailed(NavigationOperation operation, Throwable t) {

        OperationRequest request = operation.getOperation();

        PLog.w("NavigationActivity", "[onNavigationFailed]: " + operation.getOperation().getUri(), t);

        switch (operation.getType()) {
            case OPEN:
            case RESTORE:
                // A cancellation leaves the dialogs as they are. Any other failure closes the
                // login, sign-in and conflict dialogs.
                if (!(t instanceof CancellationException)) {
                    resetNavigation();
                }
                // One error code, compared by value, skips the reconnect dialog. Every other OPEN
                // or RESTORE failure looks up the server and offers a reconnect.
                if (ErrorCodes.getCode(t) != -2147483019) {
                    // Only OPEN and RESTORE reach this branch, so anything but OPEN means restore
                    // mode.
                    boolean isRestore = operation.getType() != NavigationOperation.NavigationType.OPEN;
                    String message = ErrorCodes.getMessage(t);
                    lookupServerForReconnect(request.getUri(), message, isRestore);

                }
                if (operation.getType() == NavigationOperation.NavigationType.OPEN) {
                    onOpenContextFailed(request.getUri(), t);
                } else {
                    onRestoreContextFailed(t);
                }
                break;
            case COLLAPSE:
                // Collapse failures get no dialog, only the log and the hook.
                PLog.e("NavigationActivity", "Failed to collapse context: " + request.getUri());
                onCollapseContextFailed(request.getUri(), t);
                break;
            default:
                throw new IllegalStateException("Invalid navigation type for the operation: " + operation.getType());
        }
    }

    public void lookupServerForReconnect(Uri context, final String message, final boolean isRestore) {
        // Builds the server URI from the servers scope plus the failed context. A load error still
        // shows the dialog, with a null server.
        Uri uri = EventBus.buildUri(SCOPE_SERVERS, context);
        EventBus.load(uri, Server_proto.Server.class, new ResultCallback<Server_proto.Server>() {

            @Override
            public void onResult(Server_proto.Server server) {
                showReconnectErrorDialog(server, message, isRestore);
            }

            @Override
            public void onError(Throwable t) {
                showReconnectErrorDialog(null, message, isRestore);
            }

        });
    }

    public void showReconnectErrorDialog(Server_proto.Server server, String message, boolean isRestore) {

        // Skipped after onStop or onSaveInstanceState. The error is not queued, so it is lost if
        // it arrives while stopped.
        if (stopped) {
            return;
        }

        // Only one reconnect dialog at a time. Failures that arrive while one is up are dropped.
        if (reconnectErrorDialog != null) {
            return;
        }

        PLog.i("NavigationActivity", "showReconnectErrorDialog");

        if (reconnectErrorDialog == null) {
            reconnectErrorDialog = ReconnectErrorDialog.newInstance(server, message, isRestore, createHelpScreen());
            // Added by tag so onCreate can find it after recreation. commitAllowingStateLoss
            // avoids an exception if state was already saved.
            getSupportFragmentManager().beginTransaction().add(reconnectErrorDialog, "ReconnectErrorDialog").commitAllowingStateLoss();
        }

    }

    public void dismissReconnectErrorDialog() {
        // While stopped, both the dialog and its field stay in place, so hasReconnectError keeps
        // returning true.
        if (stopped) {
            return;
        }

        if (reconnectErrorDialog != null) {
            PLog.i("NavigationActivity", "dismissReconnectErrorDialog");
            reconnectErrorDialog.dismiss();
            reconnectErrorDialog = null;
        }
    }

    public final void showConnectionConflictDialog() {
        // The field blocks a second conflict dialog until dismissConnectionConflictDialog clears
        // it.
        if (connectionConflictDialog == null) {
            connectionConflictDialog = new ConnectionConflictDialog();
            connectionConflictDialog.show(getSupportFragmentManager(), "ConnectionConflictDialog");
        }
    }

    public final void dismissConnectionConflictDialog() {
        if (connectionConflictDialog != null) {
            connectionConflictDialog.dismiss();
            connectionConflictDialog = null;
        }
    }

    public void onRestoreContextFailed(Throwable t) {
        PLog.w("NavigationActivity", "[onRestoreContextFailed]", t);
        restoringContext = false;
    }

    public void onOpenContextFailed(Uri uri, Throwable t) {
        PLog.w("NavigationActivity", "[onOpenContextFailed]: " + uri, t);
    }

    public void onCollapseContextFailed(Uri uri, Throwable t) {
        PLog.w("NavigationActivity", "[onCollapseContextFailed]: " + uri, t);
    }

    public void onCollapseContextSucceeded(Uri uri) {
        PLog.i("NavigationActivity", "[onCollapseContextSucceeded]: " + uri);
    }

    /**
     * Отменяет операции открытия контекста.
     */
    public void cancelNavigation() {
        PLog.i("NavigationActivity", "[cancelNavigation]");
        resetNavigation();
        // Cancels every OPEN operation in navigationFragment. RESTORE and COLLAPSE operations keep
        // running.
        navigationFragment.cancelOperations(NavigationOperation.NavigationType.OPEN);
    }

    /**
     * Отменяет текущую операцию навигации.
     */
    public void cancelCurrentOperation() {
        PLog.w("NavigationActivity", "[cancelCurrentOperation]");
        resetNavigation();
        // Null when no operation is waiting for input. In that case only the dialogs are closed.
        NavigationOperation operation = navigationFragment.getCurrentOperation();
        if (operation != null) {
            operation.cancel();
        }
    }

    /**
     * Просто проверка активити которое завершилось.
     *
     * @return true если уничтожено.
     */
    public boolean isActivityDestroyed() {
        return destroyed;
    }

    /**
     * @return true если активити работает только в одном закреплённом контексте.
     */
    public boolean isSingleContext() {
        return false;
    }

    @Override
    public Map<String, Object> getStorage(ServerLoginFragment fragment) {
        // Backed by the same map as getOrPutCached, so login-dialog data and cached values share
        // one namespace of keys.
        return cacheFragment.data;
    }

    public void onRestoreContextStarted() {
        PLog.i("NavigationActivity", "[onRestoreContextStarted]");
        restoringContext = true;
    }

    /**
     * Запускает восстановление текущего контекста, если не выполняется операция открытия.
     */
    public final void restoreContext() {
        NavigationOperation operation = navigationFragment.getCurrentOperation();
        // Skips the restore while an OPEN is the current operation. onRestoreContextStarted is not
        // called, so restoringContext is left unchanged.
        if (operation != null && operation.getType() == NavigationOperation.NavigationType.OPEN) {
            PLog.w("NavigationActivity", "skip restoreContext, because open operation is running");
            return;
        }
        PLog.i("NavigationActivity", "[restoreContext]");
        // Sets the flag before the operation starts, so callbacks that arrive during
        // startOperation already see it.
        onRestoreContextStarted();
        // Uses the subclass's default connection settings and a new getAuthInfo request.
        navigationFragment.startOperation(contextUri, NavigationOperation.NavigationType.RESTORE,
                                          getDefaultConnectionSettings(), dataSource.getAuthInfo()
        );
    }

    public Uri getContextUri() {
        return contextUri;
    }

    public boolean isRestoringContext() {
        return restoringContext;
    }

    public final void openContext(Uri contextUri, DesktopConnectionSettings_proto.DesktopConnectionSettings settings) {
        PLog.i("NavigationActivity", "[openContext]: " + contextUri);

        // Unlike restoreContext, this checks for no running operation and does not change
        // contextUri.
        navigationFragment.startOperation(contextUri, NavigationOperation.NavigationType.OPEN, settings,
                                          dataSource.getAuthInfo()
        );
    }

    /**
     * Запускает операцию сворачивания контекста.
     *
     * @param contextUri сворачиваемый контекст.
     */
    public final void collapseContext(Uri contextUri) {
        PLog.i("NavigationActivity", "[collapseContext]: " + contextUri);
        // Passes null for both the connection settings and the auth info.
        navigationFragment.startOperation(contextUri, NavigationOperation.NavigationType.COLLAPSE, null, null);
    }

    @Override
    public void startLogin(ServerLoginFragment fragment, ServerAuthInfo_proto.ServerAuthInfo serverAuthInfo) {
        PLog.i("NavigationActivity", "[onServerLoginSucceeded]");
        NavigationOperation operation = navigationFragment.getCurrentOperation();
        // Throws NullPointerException with the given message if no operation is current when the
        // login dialog reports credentials.
        Preconditions.checkNotNull(operation, "Current operation is null").retryWithServerInfo(serverAuthInfo);
    }

    /**
     * Static accessors used by the anonymous callback in ensureServerLogin to read and set the
     * login dialog field.
     */
    public static ServerLoginFragment getServerLoginFragment(NavigationActivity activity) {
        return activity.serverLoginDialog;
    }

    public static ServerLoginFragment setServerLoginFragment(NavigationActivity activity, ServerLoginFragment serverLoginFragment) {
        return activity.serverLoginDialog = serverLoginFragment;
    }

    public final void ensureServerLogin(OperationRequest request) {
        Uri uri = EventBus.buildUri(SCOPE_SERVERS, request.getUri());
        EventBus.load(uri, Server_proto.Server.class, new ResultCallback<Server_proto.Server>() {
            @Override
            public void onResult(Server_proto.Server server) {
                // An unknown server sends the user to the servers list, and no login dialog is
                // shown.
                if (server == null) {
                    getNavigator().navigateToServers(NavigationActivity.this);
                } else if (getServerLoginFragment(NavigationActivity.this) == null) {
                    setServerLoginFragment(NavigationActivity.this,
                                           ServerLoginFragment.newInstance(server));
                    // The ServerLoginDialog tag lets onCreate find this dialog again after
                    // recreation.
                    getSupportFragmentManager().beginTransaction().add(getServerLoginFragment(NavigationActivity.this), "ServerLoginDialog")
                        .commitAllowingStateLoss();
                    onShowServerLoginFragment();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed load abandons the login: it collapses to the root and opens the
                // dashboard.
                collapseContext(DEFAULT_URI);
                getNavigator().openDashboard(NavigationActivity.this);
            }

        });

    }

    @Override
    public void showCompatibilityWarning(NavigationOperation operation, TintColor tintColor) {
        // Made current so onDismissed can retry this operation once the warning is accepted.
        navigationFragment.setCurrentOperation(operation);
        // A BLACK tint selects the blacklisted variant, which has no continue button. Any other
        // tint selects the grey-list variant.
        compatibilityWarningDialog = CompatibilityWarningFragment.newInstance(tintColor == TintColor.BLACK);
        compatibilityWarningDialog.show(getSupportFragmentManager(), "CompatibilityWarningDialog");
    }

    public final void dismissCompatibilityWarning() {
        if (compatibilityWarningDialog != null) {
            compatibilityWarningDialog.dismiss();
            compatibilityWarningDialog = null;
        }
    }

    public final void dismissServerLoginDialog() {
        // Skipped after onDestroy. dismissAllowingStateLoss avoids an exception once state is
        // saved.
        if (serverLoginDialog != null && !destroyed) {
            serverLoginDialog.dismissAllowingStateLoss();
            serverLoginDialog = null;
            onDismissServerLoginFragment();
        }
    }

    public final void dismissSignIn() {
        if (!destroyed) {
            // Only an active controller is cancelled, so onDismissSignInFragment fires only when a
            // sign-in was actually dismissed.
            if (operationController != null && operationController.isActive()) {
                operationController.onCancel();
                onDismissSignInFragment();
            }
        }
    }

    public void onDismissServerLoginFragment() {
        PLog.i("NavigationActivity", "[onDismissServerLoginFragment]");
    }

    public void onDismissSignInFragment() {
        PLog.i("NavigationActivity", "[onDismissSignInFragment]");
    }

    public void onShowServerLoginFragment() {
        PLog.i("NavigationActivity", "[onShowServerLoginFragment]");
    }

    public void onShowSignInFragment() {
        PLog.i("NavigationActivity", "[onShowSignInFragment]");
    }

    @Override
    public void onDismiss(ServerLoginFragment dialog) {
        PLog.w("NavigationActivity", "[onServerLoginCancelled]");
        // Closing the login dialog cancels the operation that was waiting for credentials.
        cancelCurrentOperation();
    }

    @Override
    public void onNavigationFragmentCreated(NavigationFragment fragment) {
        PLog.i("NavigationActivity", "[onNavigationFragmentCreated]");
        // Closes any login, sign-in and conflict dialogs when the navigation fragment reports that
        // it was created.
        resetNavigation();
    }

    @Override
    public void onConnectionConflict(NavigationOperation operation) {
        // Ignored while a conflict dialog is showing. Otherwise the operation is stored and the
        // other dialogs are closed before this one opens.
        if (connectionConflictDialog == null) {
            navigationFragment.setCurrentOperation(operation);
            resetNavigation();
            showConnectionConflictDialog();
        }
    }

    @Override
    public void onDecision(ConnectionConflictDialog dialog, boolean forceConnect) {
        PLog.i("NavigationActivity", "[onConnectionConflictResolved]: " + forceConnect);
        dismissConnectionConflictDialog();
        if (forceConnect) {
            // Forcing the connection retries the current operation in ExclusiveDropOthersOnce mode
            // with P2P on. Declining cancels it.
            Preconditions.checkNotNull(navigationFragment.getCurrentOperation(), "Current operation is null").retryWithSettings(
                DesktopConnectionSettings_proto.DesktopConnectionSettings
                    .newBuilder()
                    .setConnectionMode(DesktopConnectionSettings_proto
                                           .DesktopConnectionSettings
                                           .ConnectionMode
                                           .ExclusiveDropOthersOnce
                    )
                    .setUseP2P(true)
                    .build()
            );
        } else {
            cancelCurrentOperation();
        }
    }

    @Override
    public void onDismissed(CompatibilityWarningFragment dialog, boolean useConnection) {
        PLog.i("NavigationActivity", "[onCompatibilityWarningDismissed]: " + useConnection);
        if (useConnection) {
            // Records the acceptance in the CompatibilitySettings singleton, then retries the
            // current operation if there is one.
            CompatibilitySettings.getInstance().setWarningAccepted(true);
            NavigationOperation operation = navigationFragment.getCurrentOperation();
            if (operation != null) {
                operation.retry();
            }
        } else {
            // Declining exits through ExitActivity and finishes this activity.
            ExitActivity.start(this);
            finish();
        }
    }

    @Override
    public void onDismissed(ReconnectErrorDialog dialog) {
        // Clears the field so a later failure can show the dialog again, unless the activity is
        // stopped.
        dismissReconnectErrorDialog();

        if (shouldFinishOnDestroy()) {
            finish();
        }

    }

    @Override
    public void onReconnect(ReconnectErrorDialog dialog) {
        // Restores contextUri again. restoreContext itself skips this if an OPEN is the current
        // operation.
        restoreContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("NavigationActivity", "[onCreate]");
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A recreated activity takes the URI saved in onSaveInstanceState. A fresh one takes
            // the intent data, or Uri.EMPTY when there is none.
            contextUri = savedInstanceState.getParcelable("NavigationActivity.CONTEXT_URI");
        } else {
            contextUri = getIntent().getData();
            if (contextUri == null) {
                contextUri = Uri.EMPTY;
            }
            PLog.i("NavigationActivity", "Initial context: " + contextUri);
        }

        // Looks up the headless fragments by tag first, so after recreation the instances restored
        // by the FragmentManager are reused instead of duplicated.
        navigationFragment = (NavigationFragment) getSupportFragmentManager().findFragmentByTag("NavigationFragment");
        if (navigationFragment == null) {
            navigationFragment = new NavigationFragment();
            getSupportFragmentManager().beginTransaction().add(navigationFragment, "NavigationFragment").commitAllowingStateLoss();
        }

        this.cacheFragment = (WorkerFragment) getSupportFragmentManager().findFragmentByTag("CacheFragment");
        if (cacheFragment == null) {
            cacheFragment = new WorkerFragment();
            getSupportFragmentManager().beginTransaction().add(cacheFragment, "CacheFragment").commitAllowingStateLoss();
        }

        // Points the dialog fields at any restored dialogs so the show and dismiss methods see
        // them.
        this.serverLoginDialog = (ServerLoginFragment) getSupportFragmentManager().findFragmentByTag("ServerLoginDialog");
        this.compatibilityWarningDialog = (CompatibilityWarningFragment) getSupportFragmentManager().findFragmentByTag("CompatibilityWarningDialog");
        this.connectionConflictDialog = (ConnectionConflictDialog) getSupportFragmentManager().findFragmentByTag("ConnectionConflictDialog");
        this.reconnectErrorDialog = (BaseDialogFragment) getSupportFragmentManager().findFragmentByTag("ReconnectErrorDialog");

        // With no current operation, restored login, compatibility and conflict dialogs are
        // closed. A restored reconnect dialog is kept.
        if (navigationFragment.getCurrentOperation() == null) {
            dismissServerLoginDialog();
            dismissCompatibilityWarning();
            dismissConnectionConflictDialog();
        }

        // Runs last because the component is built with the navigationFragment resolved above.
        onCreateComponent();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        PLog.i("NavigationActivity", "[onPostCreate]");
        super.onPostCreate(savedInstanceState);

        // Depends on the injection done in onCreate having set operationController.
        operationController.restore(savedInstanceState);
        // Single-context activities call onDismiss on the controller right after restoring it.
        if (isSingleContext()) {
            operationController.onDismiss();
        }

        // Set before the first restore, so later setContextUri calls trigger their own restores.
        postCreated = true;
        if (shouldRestoreOnPostCreate()) {
            restoreContext();
        }

    }

    /**
     * Subclasses return false to skip the automatic restore in both onPostCreate and
     * setContextUri.
     */
    public boolean shouldRestoreOnPostCreate() {
        return true;
    }

    public boolean hasReconnectError(){
       return reconnectErrorDialog != null;
    }

    public boolean shouldRestoreContext() {
        return true;
    }

    @Override
    public void onStart() {
        // Cleared before super, so reconnect dialogs can be shown again once the activity is
        // started.
        stopped = false;
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        operationController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        operationController.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i("NavigationActivity", "[onSaveInstanceState]");
        super.onSaveInstanceState(outState);
        // Marked stopped already here, so reconnect-dialog changes are skipped once state has been
        // saved.
        stopped = true;
        outState.putParcelable("NavigationActivity.CONTEXT_URI", contextUri);
    }

    @Override
    public void onDestroy() {
        PLog.i("NavigationActivity", "[onDestroy]");
        super.onDestroy();
        destroyed = true;
        // Only a finishing activity cancels its OPEN and RESTORE operations. Otherwise they are
        // left running in navigationFragment.
        if (isFinishing()) {
            navigationFragment.cancelOperations(NavigationOperation.NavigationType.OPEN);
            navigationFragment.cancelOperations(NavigationOperation.NavigationType.RESTORE);
        }
    }

    public final <T> T getOrPutCached(String key, Function0<T> create) {
        // Unchecked cast, so T must match whatever was stored under key. getOrPut calls create
        // only when the key is absent or maps to null, and then stores the result.
        return (T) MapsKt.getOrPut(cacheFragment.data, key, create);
    }

    public final NavigationActivityComponent buildNavigationComponent() {
        return ComponentFactory.getNavigationComponentFactory().invoke(this, navigationFragment);
    }

    /**
     * Позволяет задать навигационные настройки по умолчанию.
     *
     * @return для {@link ExclusiveConnectionActivity} эксклюзивный режим с P2P, иначе настройки по умолчанию
     */
    public DesktopConnectionSettings_proto.DesktopConnectionSettings getDefaultConnectionSettings() {
        if (this instanceof ExclusiveConnectionActivity) {
            return DesktopConnectionSettings_proto
                .DesktopConnectionSettings
                .newBuilder()
                .setConnectionMode(DesktopConnectionSettings_proto
                                       .DesktopConnectionSettings.ConnectionMode.Exclusive
                )
                .setUseP2P(true)
                .build();
        }
        return DesktopConnectionSettings_proto.DesktopConnectionSettings.getDefaultInstance();
    }

}
