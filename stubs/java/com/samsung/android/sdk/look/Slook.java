// Stand-in for the Samsung Look (Slook) SDK's entry class, com.samsung.android.sdk.look.Slook, which no
// registry serves. It stands for a device without Samsung's extras (no Edge screen, no air button, no
// pen) unless a test says, through setEdgeScreen, that the device has an Edge screen: then the Edge
// screen's panel (the cocktail panel) is present.
package com.samsung.android.sdk.look;

import android.content.Context;

public class Slook {
    /** The feature of the Edge screen's panel. */
    public static final int COCKTAIL_PANEL = 7;

    private static boolean edgeScreen;

    public Slook() {
    }

    /** Makes this device one with an Edge screen or, as it starts, one without. */
    public static void setEdgeScreen(boolean present) {
        edgeScreen = present;
    }

    public void initialize(Context context) {
    }

    /** Only the Edge screen's panel can be present, and only on a device with an Edge screen. */
    public boolean isFeatureEnabled(int type) {
        return type == COCKTAIL_PANEL && edgeScreen;
    }
}
