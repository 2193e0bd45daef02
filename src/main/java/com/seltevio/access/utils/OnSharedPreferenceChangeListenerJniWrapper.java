/*
 * Lets native code receive shared-preference changes: each callback passes the preferences and the
 * changed key unchanged to a native method.
 */
package com.seltevio.access.utils;

import android.content.SharedPreferences;

import com.seltevio.access.Keep;

@Keep
public class OnSharedPreferenceChangeListenerJniWrapper
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    @Keep
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        nativeOnSharedPreferenceChanged(sharedPreferences, key);
    }

    public final native void nativeOnSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
}
