package unnamed;

import android.content.res.Configuration;
import android.os.Build;

/**
 * Helper class to get the Locales from a Configuration.
 */
public final class ConfigurationLocales {
    /**
     * Get a LocaleList from the given Configuration.
     *
     * @param config Configuration to retrieve Locales from.
     * @return a LocaleList based on given configuration
     */
    public static LocaleListWrapper getLocaleList(Configuration config) {
        // Configuration.getLocales exists only from API 24; older releases offer just the single
        // locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListWrapper.wrap(config.getLocales());
        } else {
            return LocaleListWrapper.create(config.locale);
        }
    }
}
