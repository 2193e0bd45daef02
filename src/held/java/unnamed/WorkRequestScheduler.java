/*
 * Abstract front for scheduling androidx.work requests. getInstance and initialize forward to
 * WorkRequestSchedulerImpl. The single-request helpers wrap their one request in a singleton list
 * and delegate to the abstract list-based methods, so a subclass implements only
 * cancelAllWorkByTag, enqueueAll and enqueueUniqueWork.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkRequestScheduler {
    public static WorkRequestScheduler getInstance(Context context) {
        return WorkRequestSchedulerImpl.create(context);
    }

    public static void initialize(Context context, WorkConfiguration workConfiguration) {
        WorkRequestSchedulerImpl.initialize(context, workConfiguration);
    }

    public abstract Result2 cancelAllWorkByTag(String str);

    public abstract Result2 enqueueAll(List<? extends WorkRequest> list);

    public Result2 enqueueUniqueSingle(String str, ExistingWorkPolicy dVar, OneTimeWorkRequest fVar) {
        return enqueueUniqueWork(str, dVar, Collections.singletonList(fVar));
    }

    public abstract Result2 enqueueUniqueWork(String str, ExistingWorkPolicy dVar, List<OneTimeWorkRequest> list);

    // Declared final, so single enqueues always go through enqueueAll.
    public final Result2 enqueueOne(WorkRequest hVar) {
        return enqueueAll(Collections.singletonList(hVar));
    }
}
