/*
 * Exception wrapping a Play services Status, with a message formed from the status code, ": " and
 * the status message, or an empty string when that message is null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    @Deprecated @RecentlyNonNull public final Status status;

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage() != null ? status.getStatusMessage() : "";
        // Capacity 13 fits the longest int text (11 chars, as in -2147483648) plus the separator;
        // code 8 with a null message yields "8: ".
        StringBuilder sb = new StringBuilder(13 + String.valueOf(statusMessage).length());
        sb.append(statusCode);
        sb.append(": ");
        sb.append(statusMessage);
        return sb.toString();
    }

    public ApiException(@RecentlyNonNull Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
