// Stand-in for the Samsung Look (Slook) SDK's Edge screen window,
// com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow. On a device without an Edge screen
// (as Slook tells) no activity has a window there. On one with it, the content that an activity puts
// on its Edge screen shows in a window of its own beside the activity, until the activity is
// destroyed.
package com.samsung.android.sdk.look.cocktailbar;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.samsung.android.sdk.look.Slook;

import java.util.HashMap;
import java.util.Map;

public class SlookCocktailSubWindow {
    private static final Map<Activity, Dialog> SCREENS = new HashMap<>();

    /** Shows the layout on the activity's Edge screen, in place of what it showed there. */
    public static void setSubContentView(Activity activity, int layoutResId) {
        if (!new Slook().isFeatureEnabled(Slook.COCKTAIL_PANEL)) {
            return;
        }
        Dialog screen = SCREENS.get(activity);
        if (screen == null) {
            screen = new Dialog(activity);
            screen.setCancelable(false);
            SCREENS.put(activity, screen);
            activity.registerActivityLifecycleCallbacks(new ScreenCloser());
        }
        screen.setContentView(layoutResId);
        screen.show();
    }

    /** The window of the activity's Edge screen, or null where the activity has none. */
    public static Window getSubWindow(Activity activity) {
        Dialog screen = SCREENS.get(activity);
        return screen == null ? null : screen.getWindow();
    }

    /** Takes an activity's Edge screen down with the activity. */
    private static final class ScreenCloser implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            SCREENS.remove(activity).dismiss();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
