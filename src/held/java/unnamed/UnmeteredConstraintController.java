/*
 * Work constraint controller fed by the connectivity provider's network tracker. It applies to
 * work specs that need an unmetered network, and its c method judges the current network state
 * against that need.
 */
package unnamed;

import android.content.Context;

import androidx.work.NetworkType;

public class UnmeteredConstraintController extends ConstraintController<ConstraintValue> {
    public UnmeteredConstraintController(Context context, WorkTaskExecutor taskExecutor) {
        super(ConnectivityProvider.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        // True only when workSpec.j.b() yields NetworkType.UNMETERED.
        return workSpec.j.b() == NetworkType.UNMETERED;
    }

    @Override
    public boolean c(ConstraintValue value) {
        // True when there is no connection or the connection is metered; an unmetered connection
        // gives false.
        return !value.isConnected() || value.isMetered();
    }
}
