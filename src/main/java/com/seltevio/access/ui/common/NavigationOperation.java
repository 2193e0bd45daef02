/*
 * Wraps one OperationRequest toward a URI and turns its outcome into NavigationListener calls. The
 * constructor picks a collapse request, an EmptyOperation for Uri.EMPTY, or a normal request with
 * optional auth info and connection settings, and all of them report to operationCallback. On
 * failure, OPEN and RESTORE first try handleFailure, which maps error codes to specific listener
 * callbacks or to authRetryHandler, and fall back to onNavigationFailed. COLLAPSE always reports
 * onNavigationFailed. The retry methods replace a finished request with a new one built from it,
 * with at most one input changed, and start it.
 */
package com.seltevio.access.ui.common;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;

import java.util.concurrent.CancellationException;

import unnamed.AuthRetryHandler;
import unnamed.DesktopSessionSettings;
import unnamed.ErrorCodes;
import unnamed.NavigationListener;
import unnamed.OperationRequest;
import unnamed.OperationRequest.OperationCallback;
import unnamed.ServiceLocator;

public class NavigationOperation {
    public final NavigationListener listener;
    public final NavigationType type;
    /**
     * Attached to every request this object builds, retries included, so later attempts report to
     * the same listener under the same type.
     */
    public final OperationCallback operationCallback = new OperationCallback() {
        @Override
        public void onOperationFailed(OperationRequest operation, Throwable error) {
            PLog.w("NavigationOperation", "[onOperationFailed]: " + operation.getUri(), error);

            switch (type) {
                case OPEN:
                case RESTORE:
                    if (!handleFailure(error)) {
                        listener.onNavigationFailed(NavigationOperation.this, error);
                    }
                    break;
                case COLLAPSE:
                    listener.onNavigationFailed(NavigationOperation.this, error);
                    break;
                default:
                    // Reached only by a NavigationType value that has no case here, since the
                    // constructor rejects a null type.
                    throw new IllegalStateException("Invalid navigation type for the operation: " + type);
            }
        }

        @Override
        public void onOperationSucceeded(OperationRequest operation) {
            PLog.i("NavigationOperation", "[onOperationSucceeded]: " + operation.getUri());
            listener.onNavigationSucceeded(NavigationOperation.this);
        }
    };

    /**
     * Set by the injector call in the constructor. handleFailure uses it for two of the error
     * codes.
     */
    public AuthRetryHandler authRetryHandler;
    /**
     * Replaced by each retry; getOperation returns the latest attempt.
     */
    public OperationRequest operation;

    public NavigationOperation(Uri uri, NavigationType type, DesktopConnectionSettings_proto.DesktopConnectionSettings settings, PaxAuthInfo_proto.PaxAuthInfo authInfo, NavigationListener listener) {
        Preconditions.checkNotNull(uri);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(listener);

        this.type = type;
        this.listener = listener;

        // injects authRetryHandler
        ServiceLocator.injectorProvider().invoke().inject(this);
        
        DesktopSessionSettings.SettingsBuilder builder = DesktopSessionSettings.builder().setUri(uri).setCallback(operationCallback);
        // A collapse carries no auth info or settings and needs a non-empty URI.
        if (type == NavigationType.COLLAPSE) {
            Preconditions.checkArgument(!uri.equals(Uri.EMPTY), "Cannot collapse empty URI");
            operation = builder.buildCollapse();
        } else if (uri.equals(Uri.EMPTY)) {
            // An empty URI for OPEN or RESTORE gets a request that needs no connection and reports
            // success as soon as it starts.
            operation = new EmptyOperation();
        } else {
            // Null auth info is left unset on the builder, as when startOperation had no auth
            // source.
            if (authInfo != null) {
                builder.setPaxAuthInfo(authInfo);
            }
            builder.setDesktopConnectionSettings(settings);
            operation = builder.build();
        }
    }

    /**
     * A finished request cannot be cancelled, so the cancellation goes straight to
     * onNavigationFailed with a CancellationException. An EmptyOperation is always finished, so
     * cancelling one always takes this path.
     */
    public void cancel() {
        if (operation.isFinished()) {
            listener.onNavigationFailed(this, new CancellationException());
        } else {
            operation.cancel();
        }
    }

    public NavigationListener getListener() {
        return listener;
    }

    public OperationRequest getOperation() {
        return operation;
    }

    public NavigationType getType() {
        return type;
    }

    private boolean handleFailure(Throwable error) {
        // Only ErrorCodes errors carry a code; any other error goes to onNavigationFailed.
        if (!(error instanceof ErrorCodes)) {
            return false;
        }

        int result = ErrorCodes.getErrorCode(error);

        // Returning true means a listener callback or the retry handler has taken over, and
        // onNavigationFailed is skipped. Returning false leads to onNavigationFailed.
        switch (result) {
            case -2147467243:
                listener.onSignInRequired(this);
                return true;
            case -2147192731:
                listener.onTwoFactorRequired(this, TwoFactorType.Email);
                return true;
            case -2147192701:
                listener.onTwoFactorRequired(this, TwoFactorType.Totp);
                return true;
            case -2147184631:
                listener.showCompatibilityWarning(this, TintColor.BLACK);
                return true;
            case -2147184624:
                listener.showCompatibilityWarning(this, TintColor.GREY);
                return true;
            case -2147184638:
            case -2147184636:
                // authRetryHandler decides whether the failure counts as handled.
                return authRetryHandler.handle(this);
            case -2147184637:
                listener.onLoginError(this);
                return true;
            case -2147184623:
                listener.onConnectionConflict(this);
                return true;
            case -2147483019:
            case -2147413928:
                // These two codes are reported as plain navigation failures.
                return false;
            default:
                // Any other code goes to onAuthResolved with its raw value, and the failure counts
                // as handled.
                listener.onAuthResolved(this, result);
                return true;
        }
    }

    /**
     * Both checks throw IllegalStateException: an EmptyOperation has nothing to retry, and a
     * running request must finish first. The builder starts from the previous request, and
     * operationCallback is attached again so the new attempt reports here.
     */
    public void retry() {
        Preconditions.checkState(!(operation instanceof EmptyOperation), "Cannot retry an operation with empty URI");
        Preconditions.checkState(operation.isFinished(), "The operation hasn't been finished yet so it cannot be retried");
        operation = DesktopSessionSettings.builder().from(operation).setCallback(operationCallback).build();
        operation.start();
    }

    /**
     * Like retry, but the connection settings are replaced before the new request is built.
     */
    public void retryWithSettings(DesktopConnectionSettings_proto.DesktopConnectionSettings settings) {
        Preconditions.checkState(!(operation instanceof EmptyOperation), "Cannot retry an operation with empty URI");
        Preconditions.checkState(operation.isFinished(), "The operation hasn't been finished yet so it cannot be retried");
        operation = DesktopSessionSettings.builder().from(operation).setDesktopConnectionSettings(settings).setCallback(operationCallback).build();
        operation.start();
    }

    /**
     * Like retry, but the PaxAuthInfo is replaced before the new request is built.
     */
    public void retryWithAuthInfo(PaxAuthInfo_proto.PaxAuthInfo authInfo) {
        Preconditions.checkState(!(operation instanceof EmptyOperation), "Cannot retry an operation with empty URI");
        Preconditions.checkState(operation.isFinished(), "The operation hasn't been finished yet so it cannot be retried");
        operation = DesktopSessionSettings.builder().from(operation).setPaxAuthInfo(authInfo).setCallback(operationCallback).build();
        operation.start();
    }

    /**
     * Like retry, but the ServerAuthInfo is replaced before the new request is built.
     */
    public void retryWithServerInfo(ServerAuthInfo_proto.ServerAuthInfo serverInfo) {
        Preconditions.checkState(!(operation instanceof EmptyOperation), "Cannot retry an operation with empty URI");
        Preconditions.checkState(operation.isFinished(), "The operation hasn't been finished yet so it cannot be retried");
        operation = DesktopSessionSettings.builder().from(operation).setServerAuthInfo(serverInfo).setCallback(operationCallback).build();
        operation.start();
    }

    /**
     * The constructor only builds the request; startOperation calls this afterwards.
     */
    public void start() {
        operation.start();
    }

    /**
     * OPEN and RESTORE get error-code handling on failure. COLLAPSE does not, and it may not
     * target Uri.EMPTY.
     */
    public enum NavigationType {
        OPEN,
        COLLAPSE,
        RESTORE,
    }

    /**
     * Request used for Uri.EMPTY. It is always finished and returns the empty URI and default
     * protobuf instances.
     */
    public final class EmptyOperation implements OperationRequest {
        @Override
        public boolean isFinished() {
            return true;
        }

        @Override
        public PaxAuthInfo_proto.PaxAuthInfo getPaxAuthInfo() {
            return PaxAuthInfo_proto.PaxAuthInfo.getDefaultInstance();
        }

        @Override
        public DesktopConnectionSettings_proto.DesktopConnectionSettings getDesktopConnectionSettings() {
            return DesktopConnectionSettings_proto.DesktopConnectionSettings.getDefaultInstance();
        }

        @Override
        public Uri getUri() {
            return Uri.EMPTY;
        }

        @Override
        public ServerAuthInfo_proto.ServerAuthInfo getServerAuthInfo() {
            return ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance();
        }

        @Override
        public void start() {
            // Success is reported inside start, before startOperation's mapping returns. The
            // operation is therefore already finished when the success callback runs, and it is
            // never put in operations.
            operationCallback.onOperationSucceeded(this);
        }

        /**
         * NavigationOperation.cancel never reaches this, because isFinished is always true.
         */
        @Override
        public void cancel() {

        }
    }
}
