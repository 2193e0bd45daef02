/*
 * Decides whether work that needs a non-roaming network must wait, using the shared network state
 * tracker. matchesConstraint picks specs whose network type is NOT_ROAMING, and isConstrained
 * returns true when the current state does not satisfy that.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NotRoamingConstraintController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.createTag("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == androidx.work.NetworkType.NOT_ROAMING;
    }

    public boolean isConstrained(NetworkState networkState) {
        // Before API 24 only connectivity is checked, so a connected but roaming network does not
        // hold the work back.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.getInstance().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkState.isConnected();
        }
        return (!networkState.isConnected() || !networkState.isNotRoaming()) && true;
    }
}
