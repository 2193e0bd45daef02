// Stand-in for the Samsung Look (Slook) SDK's air button items,
// com.samsung.android.sdk.look.airbutton.SlookAirButtonAdapter: it holds the items it is given.
package com.samsung.android.sdk.look.airbutton;

import java.util.ArrayList;

public class SlookAirButtonAdapter {

    public final ArrayList<AirButtonItem> items;

    public SlookAirButtonAdapter(ArrayList<AirButtonItem> items) {
        this.items = items;
    }

    public static class AirButtonItem {
    }
}
