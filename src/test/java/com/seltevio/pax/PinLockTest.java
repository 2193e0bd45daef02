package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.pinlock.PinLockActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PinLockManager;
import unnamed.StringIds;

/** A PIN set and changed in the settings locks the app when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    @Test
    public void thePinSetInTheSettingsLocksTheAppWhenItComesBack() throws Exception {
        Activity settings = SupportScreens.signInAndOpen(R.id.menu_settings);
        SupportScreens.tapPreference(settings, "preferences_pin_code");
        SupportScreens.tapPreference(settings, "requirePinCode");
        Activity enter = SupportScreens.next(settings);
        SupportScreens.press(enter, "1234");
        assertTrue(SupportScreens.shows(enter, enter.getString(StringIds.enter_pin_confirm)));
        SupportScreens.press(enter, "1243");
        assertTrue(SupportScreens.shows(enter, enter.getString(StringIds.enter_pin_mismatch)));
        assertFalse(enter.isFinishing());
        SupportScreens.press(enter, "12341234");
        assertTrue(enter.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("requirePinCode", false));
        // Robolectric's device reports biometrics: the fingerprint setting is offered with the PIN
        assertNotNull(SupportScreens.page(settings).findPreference("useFingerprint"));

        SupportScreens.tapPreference(settings, "preferences_change_pin_code");
        Activity change = SupportScreens.next(settings);
        SupportScreens.press(change, "56785678");
        assertTrue(change.isFinishing());

        SupportScreens.leaveAndReturn(settings, Duration.ofSeconds(31));
        Activity lock = SupportScreens.next(settings);
        assertTrue(lock instanceof PinLockActivity);
        // the return starts the lock screen twice (the app comes to the foreground, a screen of it resumes): the one shown takes both
        assertSame(lock, SupportScreens.next(settings));
        assertTrue(SupportScreens.shows(lock, lock.getString(StringIds.enter_pin_enter_or_fingerprint)));
        SupportScreens.press(lock, "1234");
        assertTrue(SupportScreens.shows(lock, lock.getString(StringIds.enter_pin_incorrect)));
        assertFalse(lock.isFinishing());
        SupportScreens.press(lock, "5678");
        assertTrue(lock.isFinishing());
        assertFalse(PinLockManager.INSTANCE.isLocked());
    }
}
