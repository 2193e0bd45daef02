/*
 * Creates partial wake locks and records each one with its tag in a weak map, so locks still held
 * can be logged as warnings. A lock that is no longer referenced elsewhere can be collected and
 * drop out of the registry.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WakeLockRegistry {
    public static final String TAG = Logger.createTag("WakeLocks");
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap();

    /**
     * Copies the map under its lock, then checks isHeld and logs outside it, so the logging does
     * not hold up newWakeLock.
     */
    public static void logHeldWakeLocks() {
        Map<PowerManager.WakeLock, String> heldLocks = new HashMap();
        synchronized (wakeLocks) {
            heldLocks.putAll(wakeLocks);
        }

        Iterator iterator = heldLocks.keySet().iterator();

        while(iterator.hasNext()) {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)iterator.next();
            if (wakeLock != null && wakeLock.isHeld()) {
                String message = String.format("WakeLock held for %s", new Object[]{heldLocks.get(wakeLock)});
                Logger.getInstance().warning(TAG, message);
            }
        }

    }

    /**
     * The tag gets a "WorkManager: " prefix, so tag sync gives "WorkManager: sync"; the lock is
     * returned without being acquired.
     */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String wakeLockTag = String.format("WorkManager: %s", new Object[]{tag});
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
            return wakeLock;
        }
    }
}
