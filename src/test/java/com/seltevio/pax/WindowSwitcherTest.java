package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.tasks.TaskSwitcher;
import com.seltevio.access.ui.remote.tasks.TaskView;
import com.seltevio.access.ui.remote.tasks.WindowView;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.AppsCore;

/** The window switcher. */
@RunWith(RobolectricTestRunner.class)
public class WindowSwitcherTest {

    @Test
    public void theComputersWindowsShowByAppAndAreActivatedAndClosed() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        App notes = Apps.add(office, "notes", "Notes");
        App mail = Apps.add(office, "mail", "Mail");
        Apps.onLauncher(office, notes, mail);
        Window todo = Apps.window(office, notes, "todo.txt");
        Window inbox = Apps.window(office, mail, "Inbox");
        Window ideas = Apps.window(office, notes, "ideas.txt");

        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret", Session.uri(office));
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();

        // the windows show by app; tapping Mail brings its window to the front
        TaskSwitcher switcher = open(screen, menu);
        Apps.waitFor(() -> task(switcher, "Notes") != null && task(switcher, "Mail") != null);
        task(switcher, "Mail").performClick();
        Apps.waitFor(() -> last(office).equals(inbox));

        // Notes' window list, each window with its own picture from the computer: closing one of
        // its windows closes it on the computer
        TaskSwitcher again = open(screen, menu);
        Apps.waitFor(() -> task(again, "Notes") != null);
        task(again, "Notes").findViewById(R.id.view_expand_button_container).performClick();
        Apps.waitFor(() -> again.popup != null && window(again, "ideas.txt") != null
                && color(window(again, "ideas.txt")) == AppsCore.thumbnailColor(ideas)
                && color(window(again, "todo.txt")) == AppsCore.thumbnailColor(todo));
        window(again, "ideas.txt").findViewById(R.id.view_close_window_button).performClick();
        Apps.waitFor(() -> Apps.core().windows(office).equals(Arrays.asList(todo, inbox)));

        // closing the app closes its windows left, and the switcher shows Mail alone
        task(again, "Notes").findViewById(R.id.view_close_task_button).performClick();
        Apps.waitFor(() -> Apps.core().windows(office).equals(Arrays.asList(inbox)) && task(again, "Notes") == null);
    }

    private static Window last(Desktop desktop) {
        List<Window> windows = Apps.core().windows(desktop);
        return windows.get(windows.size() - 1);
    }

    /** Opens the window switcher from the launcher's menu. */
    private static TaskSwitcher open(RemoteDesktopActivity screen, Menu menu) throws InterruptedException {
        Apps.waitFor(() -> menu.findItem(R.id.menu_switcher) != null && menu.findItem(R.id.menu_switcher).isVisible()
                && screen.getSupportFragmentManager().findFragmentByTag("TaskSwitcher") == null);
        menu.performIdentifierAction(R.id.menu_switcher, 0);
        Apps.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TaskSwitcher") != null
                && screen.getSupportFragmentManager().findFragmentByTag("TaskSwitcher").getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag("TaskSwitcher").requireView()
                .findViewById(R.id.view_task_switcher);
    }

    /** The colour of the window's thumbnail (0 while it shows none from the computer). */
    private static int color(WindowView window) {
        Drawable picture = window == null ? null : window.thumbnailView.getDrawable();
        return picture instanceof BitmapDrawable ? ((BitmapDrawable) picture).getBitmap().getPixel(2, 2) : 0;
    }

    private static TaskView task(View root, String label) {
        for (View view : all(root)) {
            if (view instanceof TaskView && view.isShown()
                    && label.contentEquals(((TextView) view.findViewById(R.id.view_task_label)).getText())) {
                return (TaskView) view;
            }
        }
        return null;
    }

    private static WindowView window(TaskSwitcher switcher, String title) {
        for (View view : all(switcher.popup.getListView())) {
            if (view instanceof WindowView && title.contentEquals(((TextView) view.findViewById(R.id.view_window_label)).getText())) {
                return (WindowView) view;
            }
        }
        return null;
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        if (root == null) {
            return views;
        }
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }
}
