package com.seltevio.pax;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.sdk.look.Slook;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;
import com.seltevio.access.R;
import com.seltevio.access.ui.remote.EdgeRemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Edge panel, on a device with an Edge screen. (A JVM of its own, apart from
 * EdgePanelTest's device without one: the app makes its singletons once a process.)
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeScreenTest {

    @Test
    public void theEdgeScreenHoldsTheSessionsTaskbarOrToolbar() throws Exception {
        Slook.setEdgeScreen(true);
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        App notes = Apps.add(office, "notes", "Notes");
        App mail = Apps.add(office, "mail", "Mail");
        Apps.onLauncher(office, notes, Apps.add(office, "paint", "Paint"));
        Window ideas = Apps.window(office, notes, "ideas.txt");
        Apps.window(office, mail, "Inbox");
        Apps.window(office, notes, "todo.txt");
        Activity servers = SignIn.signIn("ann@example.com", "secret");
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(servers);
        settings.edit().putString("edgeScreenMode", "2").commit();

        // the computer's tile opens the Edge panel's screen, with the Edge taskbar: the apps with
        // windows; Notes shows its windows, and tapping one brings it to the front on the computer
        Session.start(servers, Session.uri(office));
        ActivityController<EdgeRemoteDesktopActivity> controller = Robolectric.buildActivity(
                EdgeRemoteDesktopActivity.class, Session.started(servers, EdgeRemoteDesktopActivity.class)).setup();
        View root = controller.get().getWindow().getDecorView();
        View edge = SlookCocktailSubWindow.getSubWindow(controller.get()).getDecorView();
        Apps.waitFor(() -> named(edge, "Notes") != null && named(edge, "Mail") != null);
        assertNull(named(edge, "Paint"));
        named(edge, "Notes").performClick();
        Apps.waitFor(() -> named(root, "todo.txt") != null && named(root, "ideas.txt") != null);
        View row = named(root, "ideas.txt");
        Input.tap((View) row.getParent(), row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
        Apps.waitFor(() -> {
            List<Window> windows = Apps.core().windows(office);
            return windows.get(windows.size() - 1).equals(ideas);
        });

        // the panel goes; its close button closes the app on the computer: Notes's windows go
        Apps.waitFor(() -> root.findViewById(R.id.view_close_app_button) == null && named(edge, "Notes") != null);
        named(edge, "Notes").performClick();
        Apps.waitFor(() -> named(root, "todo.txt") != null);
        root.findViewById(R.id.view_close_app_button).performClick();
        Apps.waitFor(() -> Apps.core().windows(office).stream().noneMatch(window -> window.getAppId().equals(notes.getAppId())));

        // the Edge toolbar, chosen in the settings meanwhile: the launcher's buttons, and the
        // remote screen's once an app opens; its launcher button brings the launcher back
        controller.pause().stop();
        settings.edit().putString("edgeScreenMode", "1").commit();
        controller.restart().start().resume();
        Apps.waitFor(() -> settled(Apps.tile(root, "Notes")) != null && edge.findViewById(R.id.view_edge_toolbar_dashboard).isShown());
        Apps.tile(root, "Notes").performClick();
        View launcher = edge.findViewById(R.id.view_launchpad_button);
        Apps.waitFor(launcher::isShown);
        assertTrue(launcher.isEnabled());
        launcher.performClick();
        Apps.waitFor(() -> settled(Apps.tile(root, "Notes")) != null && edge.findViewById(R.id.view_edge_toolbar_dashboard).isShown());

        // its disconnect button asks to confirm, then the screen closes
        Apps.tile(root, "Notes").performClick();
        Apps.waitFor(() -> edge.findViewById(R.id.view_disconnect_button).isShown());
        edge.findViewById(R.id.view_disconnect_button).performClick();
        Session.tap(Session.dialog(controller.get(), "TAG_DISCONNECT_CONFIRMATION_DIALOG"), R.string.dialog_disconnect);
        SignIn.waitFor(controller.get()::isFinishing);
    }

    /** The list's item once the list has laid it out as it now stands (a tap before that is lost), or null. */
    private static View settled(View item) {
        ViewParent list = item == null ? null : item.getParent();
        while (list != null && !(list instanceof RecyclerView)) {
            list = list.getParent();
        }
        return list == null || ((RecyclerView) list).hasPendingAdapterUpdates() ? null : item;
    }

    /** The shown item under root (a taskbar's app, a task's window) whose name is that text, or null. */
    private static View named(View root, String name) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && name.contentEquals(((TextView) root).getText())) {
            return settled((View) root.getParent().getParent());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = named(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
