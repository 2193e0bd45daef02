package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.core.CoreNatives;
import stubs.core.SupportCore;

/** The settings, opened from the computers screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aChangedSettingIsStoredAndSynced() throws Exception {
        Activity settings = SupportScreens.signInAndOpen(R.id.menu_settings);
        assertTrue(settings instanceof SettingsActivity);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        SupportCore support = SupportCore.of(SignIn.core());
        support.acceptCertificate("accepted computer");
        preferences.edit().putBoolean("showTutorial_gestures", false).apply();
        // no Edge screen here: its mode is not offered
        assertNull(SupportScreens.page(settings).findPreference("edgeScreenMode"));

        SupportScreens.tapPreference(settings, "debugLoggingEnabled");
        assertTrue(preferences.getBoolean("debugLoggingEnabled", false));
        SignIn.waitFor(() -> Boolean.TRUE.equals(SignIn.core().settings().get("debugLoggingEnabled")));
        assertEquals(Log.DEBUG, CoreNatives.logLevel());

        // a legal page takes the settings' place; back, the settings still follow their changes
        Fragment settingsPage = SupportScreens.page(settings);
        SupportScreens.tapPreference(settings, "preferences_key_copyright");
        // (once the settings page has slid away)
        Account.waitFor(() -> settingsPage.getView() == null);
        assertEquals(settings.getString(R.string.preferences_copyright), settings.getTitle().toString());
        WebView page = SupportScreens.find(settings.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(settings.getString(R.string.full_app_name)));
        settings.onBackPressed();
        SignIn.idle();

        // an orientation chosen from its list is stored and synced; the resolution is changed only with auto
        SupportScreens.tapPreference(settings, "orientationMode");
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, choices.getItemIdAtPosition(2));
        SignIn.idle();
        assertEquals("2", preferences.getString("orientationMode", null));
        SignIn.waitFor(() -> "2".equals(SignIn.core().settings().get("orientationMode")));
        assertFalse(SupportScreens.page(settings).findPreference("changeResolutionMode").isEnabled());

        SupportScreens.tapPreference(settings, "preferences_clear_certs");
        SignIn.waitFor(() -> support.certificates().isEmpty());
        SupportScreens.tapPreference(settings, "resetHiddenMessages");
        assertFalse(preferences.contains("showTutorial_gestures"));
    }
}
