/*
 * Builds a localized support link by putting a hex code into a URL template.
 */
package unnamed;

import com.seltevio.access.client.RemoteClientCore;

public class SupportUrls {

	public static String getSupportUrlForId(int errorCode) {
		// The subtraction wraps in int arithmetic, e.g. -1 becomes 7fffffff.
		int code = errorCode - Integer.MIN_VALUE;
		return getSupportUrl(Integer.toString(code, 16));
	}

	public static String getSupportUrl(String param) {
		return RemoteClientCore.getLocalizedWebLink("https://www.vendor.example/products/pmobile/supportinfo/pax7_@LOCALE@_%1".replace("%1", param));
	}

}
