package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class MultiWindowUtils {
    private MultiWindowUtils() {
    }

    /** Whether the view's activity is shown in multi-window (split screen or free-form) mode. */
    public static boolean isInMultiWindowMode(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }
}
