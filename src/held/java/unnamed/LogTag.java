/*
 * Checks a log tag at construction: a null tag or one longer than 23 characters makes a
 * Preconditions check throw.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public final class LogTag {

	public LogTag(@RecentlyNonNull String logTag) {
		this(logTag, (String) null);
	}

	public LogTag(@RecentlyNonNull String logTag, String packageName) {
		Preconditions.checkNotNull(logTag, "log tag cannot be null");

		Preconditions.checkArgument(logTag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", logTag, 23);
	}

}
