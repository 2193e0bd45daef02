package unnamed;

public final class ErrorChecks {
    /**
     * The code of a reply that holds none of the data asked for, e.g. an empty list.
     */
    public static final int NO_DATA = -2147483628;

    private ErrorChecks() {
    }

    /**
     * A failure that only says there is no data, so that a caller can go on with its own default.
     */
    public static boolean isRecoverable(Throwable error) {
        return ErrorCodes.getCode(error) == NO_DATA;
    }
}
