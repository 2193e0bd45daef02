package unnamed;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;

/**
 * The values of one call that go into its request URL: the target's URL and the query values.
 */
public final class RequestPath {
    /**
     * The URL of the target object; null when the method has no target or it has no URL.
     */
    public final Uri target;
    /**
     * By query parameter, in the template's order; null where the argument is null.
     */
    public final String[] queryValues;

    private RequestPath(Uri target, String[] queryValues) {
        this.target = target;
        this.queryValues = queryValues;
    }

    public static RequestPath resolve(ServiceMethodInfo info, RequestArgs request) {
        Uri target = null;
        if (info.targetIndex >= 0 && request.args[info.targetIndex] instanceof AbstractMessage) {
            target = EventBus.toUri((AbstractMessage) request.args[info.targetIndex]);
        }
        String[] values = new String[info.uriTemplate.queryIndexes.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = info.converter.toQueryValue(request.args[info.uriTemplate.queryIndexes.get(i)]);
        }
        return new RequestPath(target, values);
    }
}
