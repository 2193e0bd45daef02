package com.seltevio.access.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.core.CoreNatives;

/** Settings sync: the core listens to the app's preferences through the JNI wrapper. */
@RunWith(RobolectricTestRunner.class)
public class OnSharedPreferenceChangeListenerJniWrapperTest {

    @Test
    public void aChangedOrRemovedSettingReachesTheCore() {
        Application app = RuntimeEnvironment.getApplication();
        // the core keeps its listener although the preferences hold listeners weakly
        System.gc();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit().putString("keyboard_layout", "de_DE").putBoolean("debug_logging", true).commit();
        assertEquals("de_DE", CoreNatives.peer().model().settings().get("keyboard_layout"));
        assertEquals(true, CoreNatives.peer().model().settings().get("debug_logging"));

        preferences.edit().remove("debug_logging").commit();
        assertFalse(CoreNatives.peer().model().settings().containsKey("debug_logging"));
    }
}
