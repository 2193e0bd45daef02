package unnamed;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class LocaleCompat {

    /**
     * The first locale of the configuration's list, on every SDK level.
     */
    public static Locale primaryLocale(Configuration configuration) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
