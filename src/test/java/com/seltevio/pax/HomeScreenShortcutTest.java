package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.ListView;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26: a home-screen shortcut to an app of the computer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenShortcutTest {

    @Test
    public void aPinnedAppOpensOnItsComputerFromTheHomeScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        App notes = Apps.add(office, "notes", "Notes");
        App mail = Apps.add(office, "mail", "Mail");
        Apps.onLauncher(office, mail, Apps.add(office, "tools", "Tools", Apps.add(office, "calc", "Calc"), notes));
        RemoteDesktopActivity launcher = Session.connect("ann@example.com", "secret", Session.uri(office));
        Apps.waitFor(() -> Apps.tile(launcher.getWindow().getDecorView(), "Tools") != null);

        // the app's menu in its folder on the launcher: "create shortcut" pins it on the home screen
        Apps.tile(launcher.getWindow().getDecorView(), "Tools").performClick();
        Apps.waitFor(() -> Apps.tile(launcher.getWindow().getDecorView(), "Notes") != null);
        Apps.tile(launcher.getWindow().getDecorView(), "Notes").showContextMenu();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String create = launcher.getString(R.string.menu_create_shortcut);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (create.contentEquals(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                items.performItemClick(null, i, i);
            }
        }
        ShortcutManager shortcuts = launcher.getSystemService(ShortcutManager.class);
        Apps.waitFor(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("Notes", pinned.getShortLabel().toString());

        // the home screen starts the shortcut's intent: the app opens on its computer
        Intent intent = new Intent(pinned.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(LaunchShortcutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Session.uri(notes), intent.getData());
        LaunchShortcutActivity shortcut = Robolectric.buildActivity(LaunchShortcutActivity.class, intent).setup().get();
        Apps.waitFor(() -> shadowOf(shortcut).peekNextStartedActivity() != null);
        Intent next = shadowOf(shortcut).getNextStartedActivity();
        Robolectric.buildActivity(RemoteDesktopActivity.class, next).setup();
        Apps.waitFor(() -> !Apps.core().windows(office).isEmpty());
        assertEquals("notes", Apps.core().windows(office).get(0).getAppId());
    }
}
