/*
 * Registers Kotlin lambdas for an operation's outcome: one on completion, one for a T success
 * value, one for a Throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ResultCallback2<T> {
    void onComplete(Function0<Unit> callback);
    void onSuccess(Function1<? super T, Unit> callback);
    void onError( Function1<? super Throwable, Unit> callback);
}
