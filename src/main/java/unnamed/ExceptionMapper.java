package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    /**
     * The failure itself rather than the ExecutionException that a future's get wraps it in.
     */
    public static Throwable map(Throwable error) {
        return error instanceof ExecutionException && error.getCause() != null ? error.getCause() : error;
    }
}
