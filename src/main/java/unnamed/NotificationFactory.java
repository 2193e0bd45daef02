package unnamed;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.BringToFrontActivity;

/**
 * Builds the app's notifications: the default builder has the app's channel, icon and name, says
 * that the app works in the background, and brings the app to the front when tapped
 * (BringToFrontActivity). initialize() gives it the application context.
 */
public final class NotificationFactory {
    private static final String CHANNEL_ID = "background";
    private static NotificationFactory instance;

    private final Context context;

    private NotificationFactory(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(StringResources.background_service_description), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** Only the first context is kept (its application context). */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new NotificationFactory(context.getApplicationContext());
        }
    }

    public static synchronized NotificationFactory getInstance() {
        Preconditions.checkState(instance != null, "NotificationFactory is not initialized");
        return instance;
    }

    public NotificationCompat.Builder getDefaultNotificationBuilder() {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.logo)
                .setContentTitle(context.getString(StringResources.app_name))
                .setContentText(context.getString(StringResources.background_service_description))
                .setContentIntent(PendingIntent.getActivity(context, 0, BringToFrontActivity.createIntent(context),
                        PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true);
    }
}
