// Stand-in for the Samsung Look (Slook) SDK's pen hover icon, com.samsung.android.sdk.look.SlookPointerIcon.
// The device has no pen, so no hover icon is ever shown.
package com.samsung.android.sdk.look;

import android.graphics.drawable.Drawable;
import android.view.View;

public class SlookPointerIcon {

    public SlookPointerIcon() {
    }

    public void setHoverIcon(View view, Drawable icon) {
    }
}
