/*
 * Enumerates time units from nanoseconds to forever, each built from a display name that toString
 * returns and an estimated Duration.
 */
package j$.time.temporal;

import j$.time.Duration;

public enum ChronoUnit implements TemporalUnit {
    NANOS("Nanos", Duration.b(1L)),
    MICROS("Micros", Duration.b(1000L)),
    MILLIS("Millis", Duration.b(1000000L)),
    SECONDS("Seconds", Duration.c(1L)),
    MINUTES("Minutes", Duration.c(60L)),
    HOURS("Hours", Duration.c(3600L)),
    HALF_DAYS("HalfDays", Duration.c(43200L)),
    DAYS("Days", Duration.c(86400L)),
    WEEKS("Weeks", Duration.c(86400L * 7L)),
    /**
     * 2629746 seconds is one twelfth of the 31556952-second year, so twelve months add up to
     * exactly one year.
     */
    MONTHS("Months", Duration.c(2629746L)),
    /**
     * 31556952 equals 365.2425 days × 86400 seconds, an average year length; DECADES, CENTURIES
     * and MILLENNIA are 10, 100 and 1000 times this, and ERAS is 10^9 times it.
     */
    YEARS("Years", Duration.c(31556952L)),
    DECADES("Decades", Duration.c(315569520L)),
    CENTURIES("Centuries", Duration.c(3155695200L)),
    MILLENNIA("Millennia", Duration.c(31556952000L)),
    ERAS("Eras", Duration.c(31556952000000000L)),
    /**
     * Long.MAX_VALUE seconds plus 999999999 nanoseconds is the largest duration that ofSeconds can
     * build.
     */
    FOREVER("Forever", Duration.ofSeconds(Long.MAX_VALUE, 999999999));

    /**
     * Display name returned by toString.
     */
    private final String a;

    ChronoUnit(String displayName, Duration estimatedDuration) {
        this.a = displayName;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
