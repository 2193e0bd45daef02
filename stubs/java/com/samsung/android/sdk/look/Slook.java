// Stand-in for the Samsung Look (Slook) SDK's entry class, com.samsung.android.sdk.look.Slook, which no
// registry serves. It stands for a device without Samsung's extras: no Edge screen, no air button, no pen.
package com.samsung.android.sdk.look;

import android.content.Context;

public class Slook {

    public Slook() {
    }

    public void initialize(Context context) {
    }

    /** No feature of the Look SDK is present on this device. */
    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
