// Stand-in for the Samsung Look (Slook) SDK's air button, com.samsung.android.sdk.look.airbutton.SlookAirButton.
// The device has no pen, so the button is never shown.
package com.samsung.android.sdk.look.airbutton;

import android.view.View;

public class SlookAirButton {

    public SlookAirButton(View anchorView, SlookAirButtonAdapter adapter, int uiType) {
    }

    public void setAutoControlEnabled(boolean enabled) {
    }
}
