/*
 * Defines an abstract five-level logger with a process-wide instance. The instance is created
 * lazily as a ThresholdLogger at level 3 unless setInstance supplies one. Both accessors are
 * synchronized on the class, so concurrent first calls create only one default. createTag prefixes
 * tags with "WM-" and caps the caller's part at twenty characters.
 */
package unnamed;

public abstract class Logger {
    public static final int MAX_TAG_LENGTH = 20;
    public static Logger instance = null;

    public Logger(int loggingLevel) {
    }

    public abstract void debug(String tag, String message, Throwable... vararg);

    public abstract void error(String tag, String message, Throwable... vararg);

    public abstract void info(String tag, String message, Throwable... vararg);

    public abstract void verbose(String tag, String message, Throwable... vararg);

    public abstract void warning(String tag, String message, Throwable... vararg);

    public synchronized static Logger getInstance() {
        if (instance == null) {
            // The default threshold 3 admits debug and higher levels but not verbose, which needs
            // 2 or lower.
            instance = new ThresholdLogger(3);
        }
        return instance;
    }

    /**
     * Replaces the shared logger for every later getInstance caller. Passing null makes the next
     * getInstance create a new default.
     */
    public static synchronized void setInstance(Logger logger) {
        instance = logger;
    }

    public static String createTag(String tag) {
        int length = tag.length();
        String result = "WM-";
        // At or above twenty characters only the first twenty are kept. A 25-character tag becomes
        // "WM-" plus its first 20 characters, 23 in total. A tag of exactly twenty characters is
        // kept whole. A null tag throws NullPointerException.
        if (length >= MAX_TAG_LENGTH) {
            result += tag.substring(0, MAX_TAG_LENGTH);
        } else {
            result += tag;
        }
        return result;
    }

    /**
     * Gates each level by comparing the threshold with a fixed rank: verbose 2, debug 3, info 4,
     * warning 5, error 6. A call passes when the threshold is at most that rank, so a higher
     * threshold silences more levels.
     */
    public static class ThresholdLogger extends Logger {
        public int threshold;

        public ThresholdLogger(int threshold) {
            super(threshold);
            this.threshold = threshold;
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            if (threshold <= 2) {
                // Only the first throwable is read. A null or empty vararg array is tolerated.
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            if (threshold <= 3) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            if (threshold <= 4) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables) {
            if (threshold <= 5) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            if (threshold <= 6) {
                if (throwables != null && throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }
    }
}
