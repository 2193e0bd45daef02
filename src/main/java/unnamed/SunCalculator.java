/*
 * Computes sunrise and sunset in epoch milliseconds for an instant and position, and whether that
 * instant falls in day or night. Results are stored in the public fields of a lazily created
 * shared instance, so callers read them after calling computeTimes.
 */
package unnamed;

public class SunCalculator {

	static public SunCalculator getInstance() {
		if (instance == null) {
			instance = new SunCalculator();
		}
		return instance;
	}

	public static final int DAYTIME = 1;
	public static final int NIGHTTIME = 0;

	private static SunCalculator instance;

	public long sunrise;
	public long sunset;

	public int dayState;

	public void computeTimes(long now, double lat, double lon) {
		// Number of days since reference time
		float elapsed = (now - 946728000000l)/ (24f * 3600f * 1000.0f);

		// Calculate solar mean anomaly
		float M = 0.01720197f * elapsed + 6.24006f;

		// Calculate equation of center
		double C = M;
		C += Math.sin(M) * 0.03341960161924362;
		C += Math.sin(2f * M) * 0.00034906598739326;
		C += Math.sin(M * 3f) * 5.236000106378924e-06;
		double lambda = C + 1.796593063 + Math.PI;

		double J2000n = -lon / 360.0d;
		// Rounding picks the whole day count nearest the instant, adjusted for longitude.
		long J2000s = Math.round(elapsed - 0.0009f - J2000n);
		double transit = J2000s + 0.0009f + J2000n + 0.0053 * Math.sin(M) + -0.0069 * Math.sin(2.0 * lambda);
		double declination = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331));
		double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(0.01745329238474369 * lat) * Math.sin(declination)) / (Math.cos(0.01745329238474369 * lat) * Math.cos(declination));

		// This value is a cosine, so at 1 or more there is no crossing and the whole day counts as
		// night; sunrise and sunset are set to -1.
		if (hourAngle >= 1f) {
			dayState = NIGHTTIME;
			sunrise = -1;
			sunset = -1;
			return;
		} else if (hourAngle <= -1f) {
			dayState = DAYTIME;
			sunrise = -1;
			sunset = -1;
			return;
		}

		// Converts the angle to a fraction of a day so it can be added to or subtracted from the
		// transit day count.
		hourAngle = (float) (Math.acos(hourAngle) / (2.0d * Math.PI));

		// 8.64E07 is milliseconds per day, turning day counts back into milliseconds after the
		// reference time.
		sunrise = 946728000000l + Math.round((transit - hourAngle) * 8.64E07);
		sunset = 946728000000l + Math.round((transit + hourAngle) * 8.64E07);

		// Instants before sunrise or after sunset count as night, and the bounds themselves count
		// as day.
		if (now < sunrise || now > sunset) {
			dayState = NIGHTTIME;
		} else {
			dayState = DAYTIME;
		}
	}
}
