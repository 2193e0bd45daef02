package unnamed;

import android.os.Build;
import android.os.CancellationSignal;

/**
 * Helper class to provide unified cancellation logic notation.
 *
 */
public final class CancelSignalHolder {

    /**
     * Listener interface, that can be subscribed to be notified
     * when signal is being cancelled manually.
     *
     */
    public interface OnCancelListener {

        /**
         * Cancellation callback.
         */
        void onCancel();
    }

    private boolean canceled;
    private boolean cancelInProgress;
    private Object cancellationSignal;
    private OnCancelListener onCancelListener;

    /**
     * Cancel the operation and signal cancellation listeners.
     * If the operation has not yet started, then it will be canceled as soon as it does.
     *
     * @see #setOnCancelListener(OnCancelListener)
     */
    public void cancel() {
        OnCancelListener listener;
        Object signal;

        // The listener and signal are read under the lock but invoked outside it so callbacks
        // cannot deadlock with other callers.
        synchronized (this) {
            if (canceled) {
                return;
            }
            // Cancellation happens once; later calls return without notifying again.
            canceled = true;
            cancelInProgress = true;
            listener = onCancelListener;
            signal = cancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal) signal).cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                // Wakes threads in setOnCancelListener that wait for this cancellation to finish.
                notifyAll();
            }
        }
    }

    /**
     * Returns true if the operation has been canceled.
     *
     * @return True if the operation has been canceled.
     */
    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     * This method is intended to be used with APIs that handle cancellation signals
     * such as {@link CancellationSignal}. The {@link CancellationSignal} itself does not
     * invoke callbacks, it merely sets a flag that the client has to poll using
     * {@link CancellationSignal#isCanceled()}. This method helps bridge the gap by requesting
     * a callback when the {@link CancellationSignal} is canceled.
     * <p>
     * If {@link CancellationSignal#cancel} has already been called, then the provided
     * listener is invoked immediately.
     * </p><p>
     * This method is guaranteed that the listener will not be called after it
     * has been removed.
     * </p>
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     * @see OnCancelListener
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Waiting first ensures a removed listener is never called by a cancellation still in
            // progress.
            waitForCancelComplete();

            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // Invoked outside the lock, right away, when the holder was already canceled.
        listener.onCancel();
    }

    /**
     * Returns a Object that can be used to cancel the operation.
     * The method returns null on platform versions without {@link CancellationSignal}.
     *
     * @return CancellationSignal object or null.
     */
    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) return null;

        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                // A signal created after cancel starts out canceled.
                if (canceled) {
                    ((CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }


    /**
     * Must be called while holding this object's monitor, since it uses wait; interrupts are
     * swallowed and waiting continues.
     */
    public final void waitForCancelComplete() {
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }
}
