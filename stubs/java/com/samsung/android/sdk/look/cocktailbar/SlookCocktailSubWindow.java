// Stand-in for the Samsung Look (Slook) SDK's Edge screen window,
// com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow. The device has no Edge screen, so no
// activity has a window there.
package com.samsung.android.sdk.look.cocktailbar;

import android.app.Activity;
import android.view.Window;

public class SlookCocktailSubWindow {

    public static Window getSubWindow(Activity activity) {
        return null;
    }
}
