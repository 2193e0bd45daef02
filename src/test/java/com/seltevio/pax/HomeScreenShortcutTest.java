package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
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

/** A home-screen shortcut to an app of the computer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenShortcutTest {

    @Test
    public void pinnedAppsOpenOnTheirComputerFromTheHomeScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        App notes = Apps.add(office, "notes", "Notes");
        App mail = Apps.add(office, "mail", "Mail");
        Apps.onLauncher(office, mail, Apps.add(office, "tools", "Tools", Apps.add(office, "calc", "Calc"), notes));
        RemoteDesktopActivity launcher = Session.connect("ann@example.com", "secret", Session.uri(office));
        Apps.waitFor(() -> Apps.tile(launcher.getWindow().getDecorView(), "Tools") != null);

        // the app's menu in its folder on the launcher, then on the launcher itself: "create shortcut" pins it on the home screen
        Apps.tile(launcher.getWindow().getDecorView(), "Tools").performClick();
        Apps.waitFor(() -> Apps.tile(launcher.getWindow().getDecorView(), "Notes") != null);
        ShortcutManager shortcuts = launcher.getSystemService(ShortcutManager.class);
        pin(launcher, "Notes");
        Apps.waitFor(() -> shortcuts.getPinnedShortcuts().size() == 1);
        pin(launcher, "Mail");
        Apps.waitFor(() -> shortcuts.getPinnedShortcuts().size() == 2);

        // the home screen starts each shortcut's intent, one after the other: each app opens on its computer
        for (App app : new App[] {notes, mail}) {
            ShortcutInfo pinned = shortcuts.getPinnedShortcuts().stream()
                    .filter(s -> app.getFriendlyName().contentEquals(s.getShortLabel())).findFirst().get();
            Intent intent = new Intent(pinned.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            assertEquals(LaunchShortcutActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(Session.uri(app), intent.getData());
            Session.desktopScreen(Robolectric.buildActivity(LaunchShortcutActivity.class, intent).setup().get());
            Apps.waitFor(() -> Apps.core().windows(office).stream().anyMatch(w -> w.getAppId().equals(app.getAppId())));
        }
    }

    /** Taps "create shortcut" in the menu of the launcher's tile of that app. */
    private static void pin(RemoteDesktopActivity launcher, String app) {
        Apps.tile(launcher.getWindow().getDecorView(), app).showContextMenu();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String create = launcher.getString(R.string.menu_create_shortcut);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (create.contentEquals(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                items.performItemClick(null, i, i);
            }
        }
    }
}
