/*
 * Creates a proxy for a service interface whose calls become GET or POST requests. create caches
 * one proxy per interface under a lock. Each call then goes to ServiceInvocationHandler, which
 * parses and caches the method's request description, builds the URI, runs the request through a
 * sync or async session and shapes the resulting future into the declared return type.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.reflect.AbstractInvocationHandler;
import com.google.common.reflect.Reflection;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

public class ServiceFactory2 {

    /**
     * Plain HashMap, so every access goes through lock.
     */
    public static final Map<Class<?>, Object> serviceCache = com.google.common.collect.Maps.newHashMap();
    public static final Object lock = new Object();

    //region Factory Methods

    public static <T> T create(Class<T> clazz) {
        synchronized (lock) {
            T service = clazz.cast(serviceCache.get(clazz));
            if (service != null) return service;

            // Each proxy gets its own handler and therefore its own method info cache.
            Object impl = Reflection.newProxy(clazz, new ServiceInvocationHandler());
            serviceCache.put(clazz, impl);
            return (T) impl;
        }
    }

    //endregion

    //region Invocation Handler

    public static final class ServiceInvocationHandler extends AbstractInvocationHandler {

        //region Fields

        public final MessageConverter converter = MessageConverter.getDefault();
        public final ConcurrentMap<Method, ServiceMethodInfo> methodInfoCache = com.google.common.collect.Maps.newConcurrentMap();

        //endregion

        //region Invocation Handler

        @Override
        public Object handleInvocation(Object proxy, Method method, Object[] args) throws InterruptedException, ExecutionException {
            ServiceMethodInfo info = getServiceMethod(method);
            RequestArgs request = RequestArgs.parse(method, args, info);

            // The URI comes from the method's template, filled with the path resolved from the
            // call's arguments.
            final Future<?> future = executeRequest(info.uriTemplate.build(RequestPath.resolve(info, request)), info, request);

            ResultCallback callback = request.callback;
            if (callback != null) {
                // A callback passed with the call is notified through the EventBus callback
                // executor.
                FutureUtils.addCallback(future, callback, EventBus.getCallbackExecutor());
            }

            Type returnType = info.returnType;
            if (returnType == void.class) {
                // A synchronous void method blocks until the request finishes, so a failure
                // surfaces as ExecutionException; an async void method returns at once.
                if (!info.async) {
                    future.get();
                }
                return null;
            }

            if (TypeUtils.isType(returnType, Cancelable.class)) {
                // A Cancelable return exposes only cancellation, which interrupts the request if
                // it is running.
                return new Cancelable() {
                    @Override
                    public void cancel() {
                        future.cancel(true);
                    }
                };
            } else {
                // Any other return type receives the future itself.
                return future;
            }
        }

        //endregion

        //region Impl

        public final ServiceMethodInfo getServiceMethod(Method method) {
            ServiceMethodInfo info = methodInfoCache.get(method);
            // Two threads may both parse the same method; putIfAbsent keeps whichever was stored
            // first, while each thread uses its own parsed copy.
            if (info == null) {
                info = ServiceMethodInfo.parse(method, converter);
                methodInfoCache.putIfAbsent(method, info);
            }
            return info;
        }

        public final Future<?> executeRequest(Uri serviceUri, ServiceMethodInfo info, RequestArgs request) {
            RequestSession session = info.async ? EventBus.getAsyncSession() : EventBus.getSyncSession();
            PackageRequestExecutor executor = new PackageRequestExecutor(session);
            switch (info.requestType) {
                case GET:
                    return executeGet(serviceUri, info.responseType, executor);
                case POST:
                    // A POST expects a response when there is a callback, a non-void return or a
                    // synchronous call; an async void call with no callback sends without
                    // expecting one.
                    boolean willExpectResponse = request.callback != null ||
                            info.returnType != void.class ||
                            !info.async;
                    return executePost(serviceUri, request.bodyArgs, executor, willExpectResponse, info.responseType);
                default:
                    throw new IllegalStateException("Unknown request type: " + info.requestType);
            }
        }

        public final Future<?> executeGet(Uri serviceUri, Type expectedType, PackageRequestExecutor executor) {
            // GET needs a response type, which must be one message class or a list of them.
            Preconditions.checkState(!expectedType.equals(void.class), "Cannot perform a GET request without a return type");

            if (TypeUtils.isMessageType(expectedType)) {
                return executor.request(serviceUri, (Class) expectedType);
            } else if (TypeUtils.isMessageListType(expectedType)) {
                return executor.requestList(serviceUri, (Class) TypeUtils.getListElementType(expectedType));
            } else {
                throw new IllegalArgumentException("Return type for a GET request must be either a subclass of AbstractMessage or a list of AbstractMessage subclasses");
            }
        }

        public final Future<?> executePost(Uri serviceUri, Object[] args, PackageRequestExecutor executor, boolean willExpectResponse, Type expectedType) {
            return executor.requestWithBody(serviceUri, args, willExpectResponse, (Class) expectedType);
        }

        //endregion

    }

    //endregion

}
