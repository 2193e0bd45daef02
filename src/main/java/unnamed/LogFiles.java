package unnamed;

import java.io.File;

/**
 * The folder of the core's log files, made ready before the core is told to write there.
 */
public final class LogFiles {
    private LogFiles() {
    }

    public static void prepare(File logDir) {
        logDir.mkdirs();
    }
}
