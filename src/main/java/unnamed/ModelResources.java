package unnamed;

/** Device model lists of the biometric prompt, read from R. */
public final class ModelResources {
    public static final int assume_strong_biometrics_models = R.array.assume_strong_biometrics_models;
    public static final int crypto_fingerprint_fallback_prefixes = R.array.crypto_fingerprint_fallback_prefixes;
    public static final int crypto_fingerprint_fallback_vendors = R.array.crypto_fingerprint_fallback_vendors;
    public static final int delay_showing_prompt_models = R.array.delay_showing_prompt_models;
    public static final int hide_fingerprint_instantly_prefixes = R.array.hide_fingerprint_instantly_prefixes;
}
