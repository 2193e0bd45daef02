package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Readies a files fragment's new view on a screen drawn under the system bars: the window insets
 * are dispatched again so that the views that pad themselves by them get them.
 */
public final class ViewBinder {

    public static void bind(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
