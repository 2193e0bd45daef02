package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands web links and emails to other apps. Each call reports false when no app on the device
 * takes the request.
 */
public final class UrlOpener {

    /**
     * Opens the url in the browser. The intent starts a new task, so any context may be given,
     * including the application's.
     */
    public static boolean open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return start(context, intent);
    }

    public static boolean openUrl(Context context, String url) {
        return open(context, url);
    }

    /**
     * Opens an email to recipient in the user's email app; with an attachment the email is sent
     * with that file.
     */
    public static boolean sendEmail(Context context, String recipient, String subject, String body, Uri attachment) {
        Intent intent;
        if (attachment == null) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipient, null));
        } else {
            intent = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                    .putExtra(Intent.EXTRA_STREAM, attachment)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        return start(context, intent);
    }

    private static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
