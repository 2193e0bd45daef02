package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A future callback put together from blocks: the one for a value or for a failure runs first,
 * then the one for completion.
 */
public class ResultCallbackImpl<T> implements FutureCallback<T>, ResultCallback2<T> {
    private Function0<Unit> completeBlock;
    private Function1<? super T, Unit> successBlock;
    private Function1<? super Throwable, Unit> errorBlock;

    @Override
    public void onComplete(Function0<Unit> callback) {
        completeBlock = callback;
    }

    @Override
    public void onSuccess(Function1<? super T, Unit> callback) {
        successBlock = callback;
    }

    @Override
    public void onError(Function1<? super Throwable, Unit> callback) {
        errorBlock = callback;
    }

    @Override
    public void onSuccess(T result) {
        if (successBlock != null) {
            successBlock.invoke(result);
        }
        complete();
    }

    @Override
    public void onFailure(Throwable t) {
        if (errorBlock != null) {
            errorBlock.invoke(t);
        }
        complete();
    }

    private void complete() {
        if (completeBlock != null) {
            completeBlock.invoke();
        }
    }
}
