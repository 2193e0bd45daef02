/*
 * Keeps navigation operations alive across activity recreation and sends their outcomes to the
 * host activity. startOperation waits for auth info, then, on the main dispatcher, either reuses a
 * running operation with the same URI and type or cancels other operations of that type and starts
 * a new one. pendingOperations holds these waits by type, and operations holds started ones by
 * URI. Each operation reports through listenerProxy, which delivers to the activity only while
 * this fragment is at least STARTED and otherwise queues the call for onStart. Every delivered
 * call also reaches operationListener, which removes ended operations, clears currentOperation and
 * records restoreUri.
 */
package com.seltevio.access.ui.common;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.common.base.Preconditions;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;
import com.google.common.reflect.Reflection;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AuthInfoConverter;
import unnamed.CollectionUtils;
import unnamed.Dispatcher;
import unnamed.ErrorReporter;
import unnamed.NavigationListener;
import unnamed.PendingResult;
import unnamed.ServiceLocator;

/**
 * A non-UI fragment that contains information about current navigation status.
 */
public class NavigationFragment extends Fragment {

    /**
     * Started operations, with a list per target URI. startOperation's success callback adds
     * entries, and operationListener removes them when an operation succeeds or fails.
     */
    public final ListMultimap<Uri, NavigationOperation> operations = MultimapBuilder.hashKeys().arrayListValues().build();
    /**
     * Results still waiting for auth info, keyed by navigation type. startOperation uses them to
     * refuse a second start of the same type, and removes each one when it completes either way.
     */
    public final ListMultimap<NavigationOperation.NavigationType, PendingResult<NavigationOperation>> pendingOperations = MultimapBuilder.hashKeys().arrayListValues().build();
    public final ErrorReporter errorReporter = ServiceLocator.get().errorReporter();
    /**
     * Listener calls made while no started activity was attached, in arrival order; onStart drains
     * them.
     */
    public final Queue<DeferredInvocation> deferredInvocations = CollectionUtils.newQueue();
    // calls are delivered to the host while it is started and queued otherwise
    public final NavigationListener listenerProxy = Reflection.newProxy(NavigationListener.class, new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // getActivity is null while the fragment is detached. The cast assumes the host
            // implements NavigationListener.
            final NavigationListener listener = (NavigationListener)getActivity();
            DeferredInvocation invocation = new DeferredInvocation(method, args);

            if (listener != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                invocation.deliver(listener);
            } else {
                deferredInvocations.add(invocation);
            }
            // The listener methods implemented below all return void, so null serves as the
            // result.
            return null;
        }
    });
    /**
     * Fragment-side bookkeeping, run after the activity for every delivered call. Only success and
     * failure change state; the other callbacks do nothing.
     */
    public final NavigationListener operationListener = new NavigationListener() {
        @Override
        public void onSignInRequired(NavigationOperation operation) {
            // ignore
        }

        @Override
        public void onLoginError(NavigationOperation operation) {
            // ignore
        }

        @Override
        public void onTwoFactorRequired(NavigationOperation operation, TwoFactorType type) {
            // ignore
        }

        @Override
        public void showCompatibilityWarning(NavigationOperation operation, TintColor tint) {
            // ignore
        }

        @Override
        public void onNavigationSucceeded(NavigationOperation operation) {
            // Removing by the exact pair keeps other operations on the same URI. A later start
            // with this URI and type then builds a fresh operation instead of reusing an ended
            // one.
            operations.remove(operation.getOperation().getUri(), operation);

            if (operation.getType() == NavigationOperation.NavigationType.RESTORE) {
                // A later RESTORE of this same URI makes startOperation announce success through
                // the proxy as soon as auth info arrives.
                restoreUri = operation.getOperation().getUri();
            }

            // This is an identity check, so only the exact operation given to setCurrentOperation
            // is cleared.
            if (currentOperation == operation) {
                currentOperation = null;
            }
        }

        @Override
        public void onNavigationFailed(NavigationOperation operation, Throwable error) {
            operations.remove(operation.getOperation().getUri(), operation);

            if (currentOperation == operation) {
                currentOperation = null;
            }
        }

        @Override
        public void onNavigationAborted(NavigationOperation operation) {
            // ignore
        }

        @Override
        public void onConnectionConflict(NavigationOperation operation) {
            // ignored
        }

        @Override
        public void onAuthResolved(NavigationOperation operation, int errorCode) {
            // ignored
        }
    };

    /**
     * URI of the last successful RESTORE; Uri.EMPTY until one succeeds.
     */
    public Uri restoreUri = Uri.EMPTY;

    /**
     * Null when no operation is current. operationListener clears it when that operation succeeds
     * or fails.
     */
    public NavigationOperation currentOperation;

    public void setCurrentOperation(NavigationOperation currentOperation) {
        this.currentOperation = currentOperation;
    }

    /**
     * Cancels the waiting results of the given type first, then the started operations of that
     * type.
     */
    public void cancelOperations(NavigationOperation.NavigationType collapse) {
        Preconditions.checkArgument(collapse != NavigationOperation.NavigationType.COLLAPSE); //it is not acceptable to cancel collapse operations

        PLog.w("NavigationFragment", "[cancelOperations]: " + collapse);
        for (Map.Entry<NavigationOperation.NavigationType, PendingResult<NavigationOperation>> entry : pendingOperations.entries()) {
            if (entry.getKey() == collapse) {
                entry.getValue().cancel();
            }
        }

        // Iterates a copy because cancelling a finished operation reports failure at once. If the
        // fragment is started, that report reaches operationListener, which removes the operation
        // from operations during the loop.
        for (NavigationOperation operation : new ArrayList<>(operations.values())) {
            if (operation.getType() == collapse) {
                operation.cancel();
            }
        }
    }

    public NavigationOperation getCurrentOperation() {
        return currentOperation;
    }

    public void startOperation(
            final Uri uri,
            final NavigationOperation.NavigationType type,
            final DesktopConnectionSettings_proto.DesktopConnectionSettings settings,
            PendingResult<PaxAuthInfo_proto.PaxAuthInfo> authInfoPending
    ) {
        for (Map.Entry<NavigationOperation.NavigationType, PendingResult<NavigationOperation>> entry : pendingOperations.entries()) {
            // An entry whose operation has started is removed a moment later, and may have
            // finished meanwhile: only one still waiting for auth info stops this one.
            if (entry.getKey() == type && !entry.getValue().isCompleted()) {
                // an operation of this type is already pending
                return;
            }
        }

        // A null source counts as already resolved with no auth info, so the mapping receives null
        // and the operation is built without PaxAuthInfo.
        if (authInfoPending == null) {
            authInfoPending = AuthInfoConverter.completed(null);
        }

        // The mapping runs on the main dispatcher once auth info arrives. Its result is the
        // operation to track, either reused or newly started.
        PendingResult<NavigationOperation> pending = AuthInfoConverter.map(authInfoPending, Dispatcher.MAIN, new Function1<PaxAuthInfo_proto.PaxAuthInfo, NavigationOperation>() {
            @Override
            public NavigationOperation invoke(PaxAuthInfo_proto.PaxAuthInfo authInfo) {
                if (type == NavigationOperation.NavigationType.RESTORE && uri.equals(restoreUri)) {
                    listenerProxy.onNavigationSucceeded(new NavigationOperation(uri, type, settings, authInfo, listenerProxy));
                }

                // For example, a second OPEN of the same URI while the first is still in
                // operations returns that first operation and starts nothing.
                for (NavigationOperation operation : operations.get(uri)) {
                    if (operation.getType() == type) {
                        // navigation to the same URI with the same type has already been started
                        // there is no need to start the operation again
                        return operation;
                    }
                }

                // cancel running operations of the same type (except for collapse)
                // before starting this operation
                if (type != NavigationOperation.NavigationType.COLLAPSE) {
                    // Iterates a copy for the same reason as cancelOperations: a synchronous
                    // failure report can remove entries from operations.
                    for (NavigationOperation operation : new ArrayList<>(operations.values())) {
                        if (operation.getType() == type) {
                            operation.cancel();
                        }
                    }
                }

                // The operation reports through listenerProxy, so its outcome reaches both the
                // activity and operationListener.
                NavigationOperation operation = new NavigationOperation(uri, type, settings, authInfo, listenerProxy);
                operation.start();
                return operation;
            }
        });
        // Added before the callbacks are attached, so each callback finds this entry to remove.
        pendingOperations.put(type, pending);

        final PendingResult<NavigationOperation> operationPending = pending;

        AuthInfoConverter.onSuccess(pending, Dispatcher.MAIN, new Function1<NavigationOperation, Unit>() {
            @Override
            public Unit invoke(NavigationOperation operation) {
                // Removing the exact (type, result) pair leaves other waits of the same type in
                // place.
                pendingOperations.remove(type, operationPending);

                // A reused operation is already in the map; the check keeps it from being added
                // twice. One that has finished meanwhile is not added, so no later start reuses it.
                if (!operations.containsEntry(uri, operation) && !operation.getOperation().isFinished()) {
                    operations.put(uri, operation);
                }

                return Unit.INSTANCE;
            }
        });

        AuthInfoConverter.onFailure(pending, Dispatcher.MAIN, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                pendingOperations.remove(type, operationPending);

                // No operation exists yet, so one is built but never started, only to carry the
                // URI and type to the listeners. Removing it in operationListener finds nothing.
                listenerProxy.onNavigationFailed(new NavigationOperation(uri, type, settings, null, listenerProxy), error);

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("NavigationFragment", "[onCreate]");

        super.onCreate(savedInstanceState);

        // Retained, so the maps, the queue and the running operations survive while the activity
        // is recreated.
        setRetainInstance(true);

        final NavigationHost host = (NavigationHost)getActivity();
        // The host activity must implement NavigationHost, or this cast throws ClassCastException.
        host.onNavigationFragmentCreated(this);
    }

    @Override
    public void onStart() {
        PLog.i("NavigationFragment", "[onStart]");

        super.onStart();

        NavigationListener listener = (NavigationListener)requireActivity();

        // Replays queued calls in arrival order. Each goes to the activity and then to
        // operationListener, so bookkeeping for operations that ended while the fragment was
        // stopped happens here.
        while (!deferredInvocations.isEmpty()) {
            DeferredInvocation invocation = deferredInvocations.remove();
            invocation.deliver(listener);
        }
    }

    public interface NavigationHost {
        void onNavigationFragmentCreated(NavigationFragment fragment);
    }

    /**
     * A captured listener call, method plus arguments, that can be replayed on any
     * NavigationListener.
     */
    public class DeferredInvocation {
        public final Method method;
        public final Object[] args;

        public DeferredInvocation(Method method, Object[] args) {
            this.method = method;
            this.args = args;
        }

        /**
         * The activity goes first, so during its callback getCurrentOperation still returns the
         * ending operation and operations still holds it.
         */
        public void deliver(NavigationListener listener) {
            invokeOn(listener);
            invokeOn(operationListener);
        }

        public final void invokeOn(NavigationListener listener) {
            // Exceptions, including InvocationTargetException from the called method, are logged
            // and reported, not thrown. One failing receiver therefore neither skips the other
            // receiver nor stops the rest of the queue in onStart.
            try {
                method.invoke(listener, args);
            } catch (Exception e) {
                PLog.e("NavigationFragment", e);
                errorReporter.report("Deferred invocation failed", e);
            }
        }
    }
}
