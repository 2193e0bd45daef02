package unnamed;

/**
 * Told when analytics has logged its first session and whenever a preference changes.
 */
public interface StatusNotifier {
    void onInitialized();

    void onPreferenceChanged(String key);
}
