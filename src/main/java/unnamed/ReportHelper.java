package unnamed;

/**
 * Whether the help screen offers the app's introductory video (the flavour decides).
 */
public interface ReportHelper {
    boolean isEnabled();
}
