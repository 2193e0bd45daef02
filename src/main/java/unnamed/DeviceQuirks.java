/*
 * Matches the manufacturer string case-insensitively, lowercasing with Locale.ENGLISH so that the
 * device's locale casing cannot change the result.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public class DeviceQuirks {
    public static boolean isMeizuDevice() {
        return ((Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)).equals("meizu"));
    }
}
