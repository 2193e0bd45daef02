/*
 * Answers per-device questions by comparing a model or manufacturer string against string-array
 * resources, with each question first gated on the running SDK level. The three lookups differ
 * only in how they match: exact equality, prefix, or case-insensitive equality. Each lookup
 * returns false for a null string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class DeviceModelMatcher {

	public static boolean isStrongBiometricAssumed(Context context, String model) {
		// From R onward the answer is always false; below R, the model must appear exactly in the
		// list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			return false;
		}
		return containsExactModel(context, model, ModelResources.assume_strong_biometrics_models);
	}

	public static boolean containsExactModel(Context context, String model, int modelsRes) {
		if (model == null) {
			return false;
		}
		// The array is read from resources on every call, and an empty array gives false.
		for (String exactModel : context.getResources().getStringArray(modelsRes)) {
			if (model.equals(exactModel)) {
				return true;
			}
		}
		return false;
	}

	public static boolean startsWithModelPrefix(Context context, String model, int prefixesRes) {
		if (model == null) {
			return false;
		}
		// E.g. model "ABC-123" matches the listed prefix "ABC", but "XABC" does not.
		for (String prefix : context.getResources().getStringArray(prefixesRes)) {
			if (model.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	public static boolean matchesModelIgnoreCase(Context context, String model, int modelsRes) {
		if (model == null) {
			return false;
		}
		for (String knownModel : context.getResources().getStringArray(modelsRes)) {
			if (model.equalsIgnoreCase(knownModel)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isDelayShowingPrompt(Context context, String model) {
		// Only Q qualifies; every other SDK level returns false without reading resources.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
			return false;
		}
		return containsExactModel(context, model, ModelResources.delay_showing_prompt_models);
	}

	public static boolean isHideFingerprintInstantly(Context context, String model) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
			return false;
		}
		return startsWithModelPrefix(context, model, ModelResources.hide_fingerprint_instantly_prefixes);
	}

	public static boolean isCryptoFingerprintFallback(Context context, String manufacturer, String model) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
			return false;
		}
		// True when the manufacturer matches a listed vendor ignoring case, or when the model
		// starts with a listed prefix. The prefix check is skipped once the vendor matches.
		return matchesModelIgnoreCase(context, manufacturer, ModelResources.crypto_fingerprint_fallback_vendors) ||
			startsWithModelPrefix(context, model, ModelResources.crypto_fingerprint_fallback_prefixes);
	}
}
