package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.client.Callback;
import com.seltevio.access.client.MethodOption;
import com.seltevio.access.client.ParameterOption;
import com.seltevio.access.client.RequestMapping;
import com.seltevio.access.client.RequestType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * What a request method of a service interface declares: its request type and name, where its
 * arguments go, and what it answers.
 */
public final class ServiceMethodInfo {
    public final RequestType requestType;
    /**
     * The declared return type: void, Future&lt;T&gt; or Cancelable.
     */
    public final Type returnType;
    /**
     * The type of the result: that of the Future or else of the callback; void.class without both.
     */
    public final Type responseType;
    /**
     * An async method runs on the async session and does not make a void call wait. It is one
     * marked so with MethodOption, or else one that takes a callback or returns nothing: a void
     * call never waits for the core (preferences written before the core exists sync through one).
     */
    public final boolean async;
    public final UriTemplate uriTemplate;
    public final MessageConverter converter;
    public final int callbackIndex;
    public final int targetIndex;
    public final int[] bodyIndexes;

    private ServiceMethodInfo(Method method, MessageConverter converter) {
        RequestMapping mapping = method.getAnnotation(RequestMapping.class);
        Preconditions.checkArgument(mapping != null, "%s has no RequestMapping", method);
        this.requestType = mapping.value();
        this.returnType = method.getGenericReturnType();
        this.converter = converter;

        int callback = -1;
        int target = -1;
        List<Integer> body = new ArrayList<>();
        List<Integer> queryIndexes = new ArrayList<>();
        List<String> queryNames = new ArrayList<>();
        List<Boolean> queryOptional = new ArrayList<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            QueryParam query = null;
            boolean optional = false;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Callback) {
                    callback = i;
                } else if (annotation instanceof Target) {
                    target = i;
                    if (!body.contains(i)) {
                        body.add(i);
                    }
                } else if (annotation instanceof Body) {
                    if (!body.contains(i)) {
                        body.add(i);
                    }
                } else if (annotation instanceof QueryParam) {
                    query = (QueryParam) annotation;
                } else if (annotation instanceof ParameterOption) {
                    optional = ((ParameterOption) annotation).value();
                }
            }
            if (query != null) {
                queryIndexes.add(i);
                queryNames.add(query.value());
                queryOptional.add(optional);
            }
        }
        this.callbackIndex = callback;
        this.targetIndex = target;
        this.bodyIndexes = new int[body.size()];
        for (int i = 0; i < bodyIndexes.length; i++) {
            bodyIndexes[i] = body.get(i);
        }

        if (TypeUtils.isType(returnType, java.util.concurrent.Future.class)) {
            this.responseType = TypeUtils.getListElementType(returnType);
        } else if (callback >= 0) {
            this.responseType = TypeUtils.getListElementType(method.getGenericParameterTypes()[callback]);
        } else {
            this.responseType = void.class;
        }
        MethodOption option = method.getAnnotation(MethodOption.class);
        this.async = option != null ? option.value() : callback >= 0 || returnType == void.class;

        String name = mapping.name().isEmpty() ? method.getName() : mapping.name();
        this.uriTemplate = new UriTemplate(name, queryIndexes, queryNames, queryOptional);
    }

    public static ServiceMethodInfo parse(Method method, MessageConverter converter) {
        return new ServiceMethodInfo(method, converter);
    }

    /**
     * Builds a request URL: the target's URL (or "rcc:" without a target), "/", the request name,
     * then the query parameters in declared order, e.g. rcc:/servers/S1/connectServer?login=joe.
     */
    public static final class UriTemplate {
        public final String name;
        public final List<Integer> queryIndexes;
        public final List<String> queryNames;
        public final List<Boolean> queryOptional;

        UriTemplate(String name, List<Integer> queryIndexes, List<String> queryNames, List<Boolean> queryOptional) {
            this.name = name;
            this.queryIndexes = queryIndexes;
            this.queryNames = queryNames;
            this.queryOptional = queryOptional;
        }

        public Uri build(RequestPath path) {
            String base = path.target != null ? path.target.toString() : "rcc:";
            Uri.Builder builder = Uri.parse(base + "/" + name).buildUpon();
            for (int i = 0; i < queryNames.size(); i++) {
                String value = path.queryValues[i];
                if (value == null && queryOptional.get(i)) {
                    continue;
                }
                Preconditions.checkArgument(value != null, "Query parameter \"%s\" of %s is required", queryNames.get(i), name);
                builder.appendQueryParameter(queryNames.get(i), value);
            }
            return builder.build();
        }
    }
}
