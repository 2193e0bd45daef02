/*
 * Delivers font-loading outcomes to a FontLoader.Callback on the thread behind the given Handler.
 * dispatchResult routes a successful result to onSuccess with its typeface and any other result to
 * onError with its result code. Both paths post a Runnable rather than calling the callback
 * directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public class CallbackDispatcher {

    public final FontLoader.Callback callback;
    public final Handler handler;

    public CallbackDispatcher(FontLoader.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void dispatchError(final int reason) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final FontLoader.Callback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(reason);
            }
        });
    }

    public void dispatchResult(FontFetcher.Result result) {
        if (result.isSuccess()) {
            dispatchTypeface(result.typeface);
        } else {
            dispatchError(result.resultCode);
        }
    }

    public final void dispatchTypeface(final Typeface typeface) {
        final FontLoader.Callback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(typeface);
            }
        });
    }
}
