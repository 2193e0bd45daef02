package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.pax.ui.signin.SigninActivity;
import com.seltevio.pax.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.core.CoreNatives;

/** The program's start from its launcher intent, under the manifest's application. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void theLauncherIntentStartsTheAppAndItsCoreThenShowsTheSplashAndTheOnboarding() throws Exception {
        // PaxApplication.onCreate ran: the native library was loaded and the core created, and
        // the core took the device's info that the start sends it
        assertTrue(RuntimeEnvironment.getApplication() instanceof PaxApplication);
        assertNotNull(CoreNatives.peer());
        for (int i = 0; i < 1000 && CoreNatives.peer().model().deviceInfo().equals(DeviceInfo.getDefaultInstance()); i++) {
            Thread.sleep(10);
        }
        assertEquals(Build.MODEL, CoreNatives.peer().model().deviceInfo().getName());

        Activity first = Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        assertTrue(first instanceof SigninActivity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_splash).getVisibility());
        assertEquals(first.getString(R.string.app_name),
                ((TextView) first.findViewById(R.id.view_text_access)).getText().toString());

        // a first run shows the onboarding pages over the splash
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertTrue(((ViewPager) start.findViewById(R.id.view_start_pager)).getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, start.findViewById(R.id.view_start_signin).getVisibility());
    }
}
