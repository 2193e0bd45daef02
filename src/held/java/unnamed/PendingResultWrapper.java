/*
 * Adapts a ResultSource to ResultCallbackBase by casting it to BasePendingResult and passing
 * listener registration and timed waits straight to it.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/**
 * A pending result wrapper
 */
public final class PendingResultWrapper<R extends StatusHolder2> extends ResultCallbackBase<R>
{
    public final BasePendingResult<R> pendingResult;

    public PendingResultWrapper(@RecentlyNonNull ResultSource<R> pending) {
        // The cast throws ClassCastException when pending is any other ResultSource type.
        this.pendingResult = (BasePendingResult<R>) pending;
    }

    @Override
    public final void addStatusListener(@RecentlyNonNull ResultSource.Listener listener) {
        this.pendingResult.a(listener);
    }

    @RecentlyNonNull
    @Override
    public final R await(long timeout, @RecentlyNonNull TimeUnit unit) {
        return this.pendingResult.b(timeout, unit);
    }
}
