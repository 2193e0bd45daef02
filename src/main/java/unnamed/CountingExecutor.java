/*
 * Executor that runs each command on the thread that delivers AsyncTask.onPostExecute. It counts
 * the commands currently inside run().
 */
package unnamed;

import android.os.AsyncTask;
import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class CountingExecutor implements Executor {

    public static AtomicInteger getCounter(CountingExecutor executor) {
        return executor.activeCount;
    }

    public AtomicInteger activeCount = new AtomicInteger(0);

    public int getActiveCount() {
        return activeCount.get();
    }

    @Override
    public void execute(@NonNull final Runnable command) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // The background step is empty; the task only serves to deliver the command to
                // onPostExecute.
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // The count rises just before the command runs and falls right after, so
                // getActiveCount reports commands in progress.
                getCounter(CountingExecutor.this).incrementAndGet();
                command.run();
                getCounter(CountingExecutor.this).decrementAndGet();
            }
        }.execute();
    }
}
