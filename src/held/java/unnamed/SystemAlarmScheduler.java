/*
 * Each spec passed to schedule is logged and sent as its own schedule intent, in array order, and
 * an empty array sends nothing. cancel sends a single stop intent for the given id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.CommandHandler;

/**
 * A {@link Scheduler} that schedules and cancels work by starting the system alarm service
 * with command intents.
 */

public class SystemAlarmScheduler implements Scheduler {

    public static final String TAG = Logger.tagWithPrefix("SystemAlarmScheduler");

    public final Context appContext;

    public SystemAlarmScheduler(Context context) {
        // Only the application context is stored, so the scheduler never keeps a reference to the
        // caller's context, such as an activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        for (WorkSpec workSpec: workSpecs) {
            scheduleWorkSpec(workSpec);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        Intent intent = CommandHandler.createStopWorkIntent(appContext, workSpecId);
        appContext.startService(intent);
    }

    public final void scheduleWorkSpec(WorkSpec workSpec) {
        Logger.get()
                .debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent scheduleIntent = CommandHandler.createScheduleWorkIntent(appContext, workSpec.id);
        appContext.startService(scheduleIntent);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return true;
    }
}
