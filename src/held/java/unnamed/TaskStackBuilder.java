/*
 * Builds an ordered list of activity intents that form a back stack, then launches them as one new
 * task. Parent intents come from ParentIntentProvider or ActivityNavigation and are inserted
 * before the child, so the list runs from root ancestor to top activity. startActivities needs at
 * least one intent. It clears the task for the first intent, and if the batch launch reports
 * failure it starts only the last intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public interface ParentIntentProvider {
        Intent getParentActivityIntent();
    }

    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        intents.add(nextIntent);
        return this;
    }

    public TaskStackBuilder addNextIntentWithParentStack(Intent nextIntent) {
        ComponentName target = nextIntent.getComponent();
        // An implicit intent is resolved to a concrete activity so that its declared parents can
        // be looked up; if nothing resolves, the intent is added without parents.
        if (target == null) {
            target = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            addParentStack(target);
        }
        addNextIntent(nextIntent);
        return this;
    }

    public TaskStackBuilder addParentStack(Activity sourceActivity) {
        Intent parent = null;
        if (sourceActivity instanceof ParentIntentProvider) {
            parent = ((ParentIntentProvider) sourceActivity).getParentActivityIntent();
        }
        // A parent supplied by the activity itself wins; ActivityNavigation is the fallback.
        if (parent == null) {
            parent = ActivityNavigation.getParentIntent(sourceActivity);
        }
        if (parent != null) {
            ComponentName target = parent.getComponent();
            // The parent's ancestors are added first and the parent itself after them, keeping
            // root-first order.
            addParentStack(
                    target == null
                            ? parent.resolveActivity(context.getPackageManager())
                            : target);
            addNextIntent(parent);
        }
        return this;
    }

    public TaskStackBuilder addParentStack(ComponentName sourceActivityName) {
        // Every ancestor is inserted at this same index, so each higher ancestor lands in front of
        // the ones before it. For example, if A's parent is B and B's parent is C, and the list
        // starts empty, the list goes [B] and then [C, B].
        int insertAt = intents.size();
        try {
            Intent parent = ActivityNavigation.getParentIntent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = ActivityNavigation.getParentIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A component the package manager cannot find is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Deprecated
    @Override
    public Iterator<Intent> iterator() {
        return intents.iterator();
    }

    public void startActivities() {
        startActivities(null);
    }

    public void startActivities(Bundle options) {
        // An empty stack is a caller error and throws IllegalStateException.
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot " +
                    "startActivities");
        }
        Intent[] array = intents.toArray(new Intent[intents.size()]);
        // The first intent is copied before flags are added, so the stored intent is left
        // unchanged; NEW_TASK with CLEAR_TASK makes the root start a fresh task.
        array[0] = new Intent(array[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // When ResourceColors.startActivities returns false, only a copy of the top intent is
        // launched, in a new task.
        if (!ResourceColors.startActivities(context, array,
                options)) {
            final Intent topIntent = new Intent(array[array.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(topIntent);
        }
    }
}
