/*
 * Two log severities, Error and Debug, in that ordinal order.
 */
package unnamed;

public enum LogLevel {
    Error,
    Debug;

    LogLevel() {
    }
}
