package unnamed;

public abstract class ControlFlowException extends Exception {
    /**
     * True only when the surefire.test.class.path system property is set at class load.
     */
    public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // No stack trace is captured, which keeps the exception cheap to throw.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
