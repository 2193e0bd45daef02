/*
 * Holds a logging level, starting at Error, that decides whether logDebug computes a caller tag;
 * setLevel and logError compute one whatever the level is.
 */
package unnamed;

public class LevelLogger implements AuthHandler {
    public LogLevel level = LogLevel.Error;

    @Override
    public void setLevel(LogLevel level) {
        callerTag();
        new StringBuilder("Setting logging level to ").append(level);
        this.level = level;
    }

    // Builds "Class[method] - line" for the caller four frames up the stack.
    public final String callerTag() {
        try {
            String className = Thread.currentThread().getStackTrace()[4].getClassName();
            return className.substring(className.lastIndexOf(".") + 1) + "[" + Thread.currentThread().getStackTrace()[4].getMethodName() + "] - " + Thread.currentThread().getStackTrace()[4].getLineNumber();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public void logDebug(String msg) {
        // Only the Debug level leads to a tag; any other level does nothing.
        switch (this.level) {
            case Debug:
                callerTag();
                break;
        }
    }

    @Override
    public void logError(String msg, Throwable e) {
        // The switch has only a default branch, so every level reaches callerTag.
        switch (this.level) {
            default:
                callerTag();
                break;
        }
    }
}
