package unnamed;

/**
 * Answers questions that depend on the platform the app runs on.
 */
public interface PlatformSpecificProvider {
    /**
     * Whether a crash report from an earlier run is waiting to be sent.
     */
    boolean hasCrashReport();
}
