/*
 * Runs as a foreground service that shows the notification supplied by the ForegroundNotifier
 * singleton. A listener registered in onCreate re-posts that notification whenever the notifier
 * reports a change. onDestroy unregisters the listener, releases the notifier and removes the
 * notification.
 */
package com.seltevio.access.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.seltevio.access.utils.PLog;

import unnamed.ForegroundNotifier;

public class RemoteSessionService extends Service {


    private final NotificationListener sessionListener = new NotificationListener();
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        PLog.i("RemoteSessionService", "[onCreate]");
        super.onCreate();
        // This is assigned before the listener is registered because onNotificationChanged uses
        // it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        ForegroundNotifier notifier = ForegroundNotifier.getInstance();
        // Id 2 must match the id in NotificationListener so that updates replace this foreground
        // notification instead of adding another.
        startForeground(2, notifier.getNotification());
        notifier.addListener(sessionListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PLog.i("RemoteSessionService", "[onStartCommand]");
        super.onStartCommand(intent, flags, startId);
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        PLog.i("RemoteSessionService", "[onDestroy]");
        super.onDestroy();
        ForegroundNotifier notifier = ForegroundNotifier.getInstance();
        notifier.removeListener(sessionListener);
        notifier.release();
        stopForeground(true);
    }

    // Re-posts the foreground notification whenever the notifier reports a change.
    class NotificationListener implements ForegroundNotifier.Listener {
        private NotificationListener() {}

        @Override
        public void onNotificationChanged(ForegroundNotifier source) {
            notificationManager.notify(2, source.getNotification());
        }
    }
}
