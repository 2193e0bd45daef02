package unnamed;

import java.util.Locale;

/**
 * The device's region.
 */
public final class Region {
    private Region() {
    }

    /**
     * The country code of the default locale, upper case (for example "US"); empty when the locale
     * names no country.
     */
    public static String current() {
        return Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
    }
}
