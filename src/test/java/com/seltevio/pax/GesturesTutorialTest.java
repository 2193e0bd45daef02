package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.seltevio.access.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gestures tutorial, from help. */
@RunWith(RobolectricTestRunner.class)
public class GesturesTutorialTest {

    @Test
    public void theTutorialStepsThroughItsGesturesAndBack() throws Exception {
        Activity help = SupportScreens.signInAndOpen(R.id.menu_help);
        SupportScreens.tap(help, help.getString(R.string.help_using_gestures));
        List<String> tutorial = SupportScreens.texts(help);
        String basic = help.getString(R.string.gestures_tutorial_title_basic) + "\n";
        String advanced = help.getString(R.string.gestures_tutorial_title_advanced) + "\n";
        assertTrue(tutorial.indexOf(basic) < tutorial.indexOf(help.getString(R.string.gestures_tutorial_pinch) + "\n"));
        assertTrue(tutorial.indexOf(help.getString(R.string.gestures_tutorial_tap_three_fingers) + "\n") < tutorial.indexOf(advanced));
        assertTrue(tutorial.indexOf(advanced) < tutorial.indexOf(help.getString(R.string.gestures_tutorial_zoom) + "\n"));

        // help started again with its saved state (the process was killed) shows the tutorial again
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(help, saved);
        help = Robolectric.buildActivity(help.getClass(), help.getIntent()).setup(saved).get();
        SupportScreens.waitFor(help, basic);

        // back goes to help's list, where the tutorial was opened
        help.onBackPressed();
        SupportScreens.waitFor(help, help.getString(R.string.view_troubleshooting_collect_data));
        assertFalse(SupportScreens.texts(help).contains(basic));
        // opened again, its close button closes help
        SupportScreens.tap(help, help.getString(R.string.help_using_gestures));
        SupportScreens.tap(help, help.getString(R.string.dialog_close));
        assertTrue(help.isFinishing());
    }
}
