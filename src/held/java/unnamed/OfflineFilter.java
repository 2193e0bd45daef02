/*
 * Couples a Boolean state controller to the tracker from TrackerRegistry, applying to entries
 * whose conditions are set and negating tracked values.
 */
package unnamed;

import android.content.Context;

public class OfflineFilter extends StateController<Boolean> {
    public OfflineFilter(Context context, TaskScheduler taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getTracker());
    }

    @Override
    public boolean matches(WorkEntry workSpec) {
        return workSpec.conditions.isSet();
    }

    @Override
    public boolean invert(Boolean value) {
        return !value;
    }
}
