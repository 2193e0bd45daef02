/*
 * Picks LocaleListProvider on Android N (API 24) and later, and SystemLocaleProvider on older
 * versions, returning either as a WorkRepository.
 */
package unnamed;

import android.os.Build;

public final class SessionFactory {
   public static final WorkRepository create() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new LocaleListProvider() : new SystemLocaleProvider();
   }
}
