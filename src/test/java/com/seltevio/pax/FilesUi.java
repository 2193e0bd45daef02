package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.files.ui.FilesActivity;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.core.FilesCore;

/** Test helpers of the files screens: the texts a screen shows, and taps on what shows a text. */
final class FilesUi {
    private FilesUi() {
    }

    /** The texts of the shown TextViews under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown TextView with the text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view of that id under the root (a screen going out may still hold one), or null. */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text (once it shows), as a finger would: a touch at its centre, then a wait. */
    static void tap(View root, String text) throws InterruptedException {
        shows(root, text);
        tap(find(root, text));
    }

    /** Taps the view twice in a row, as a finger would. */
    static void doubleTap(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        for (long at : new long[]{now, now + 100}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits until the view shows the text (the core answers on its own thread). */
    static void shows(View root, String text) throws InterruptedException {
        try {
            waitFor(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("No \"" + text + "\" in " + texts(root));
        }
    }

    /**
     * Runs the main looper until the condition holds, its clock going on as it does (so that
     * animations run); the core answers on its own thread.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static void tap(View view) {
        // lets the screen lay out what it just showed
        SignIn.idle();
        Rect shown = new Rect();
        // a view off the screen is tapped where the row that holds it shows
        for (View at = view; !at.getGlobalVisibleRect(shown); at = (View) at.getParent()) {
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // past the double-tap timeout, so that a single tap is confirmed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The file system of the computer that openDocuments added. */
    static FileSystem computer;

    /**
     * Signs in with a computer whose folder holds Documents with a.txt, b.txt and sub/c.txt, and
     * opens its Documents from the locations drawer, which starts at this device's storage;
     * returns the files screen.
     */
    static Activity openDocuments(File folder) throws Exception {
        new File(folder, "Documents/sub").mkdirs();
        Files.write(new File(folder, "Documents/a.txt").toPath(), "a".getBytes());
        Files.write(new File(folder, "Documents/b.txt").toPath(), "b".getBytes());
        Files.write(new File(folder, "Documents/sub/c.txt").toPath(), "c".getBytes());
        SignIn.core().addAccount("a@b.c", "pw");
        Desktop desktop = Session.addComputer("S1", "Office PC");
        Server server = Server.newBuilder().setServerId("S1").setName("Office PC").build();
        computer = FilesCore.of(SignIn.core()).addComputer(server, desktop.getDesktopId(), folder);
        Activity files = files(SignIn.signIn("a@b.c", "pw"));
        shows(files.findViewById(R.id.files_navigation_drawer), Environment.getExternalStorageDirectory().getName());
        choose(files.findViewById(R.id.root_location_drop_down), "Office PC");
        tap(files.findViewById(R.id.files_navigation_drawer), "Documents");
        shows(files.findViewById(R.id.view_file_list_container), "sub");
        return files;
    }

    /**
     * The files screen that the sign-in started (the sign-in form opens it, as the dashboard,
     * before the computers screen), built as the system would.
     */
    static Activity files(Activity computers) {
        Intent intent = shadowOf(computers).getNextStartedActivity();
        while (!FilesActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(computers).getNextStartedActivity();
        }
        Activity files = Robolectric.buildActivity(FilesActivity.class, intent).setup().get();
        SignIn.idle();
        return files;
    }

    /** Chooses the item of the screen's menu (the toolbar's). */
    static void menu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        SignIn.idle();
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Chooses the item of the popup menu shown last. */
    static void popupMenu(int id) {
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        SignIn.idle();
    }

    /** Touches the view (a drop-down opens its list in a popup) and taps the text in the popup. */
    static void choose(View dropDown, String text) {
        long now = SystemClock.uptimeMillis();
        dropDown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        dropDown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        SignIn.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup instanceof ListView ? (ListView) popup : null;
        for (int i = 0; list == null && popup instanceof ViewGroup && i < ((ViewGroup) popup).getChildCount(); i++) {
            list = (ListView) ((ViewGroup) popup).getChildAt(i);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                SignIn.idle();
                return;
            }
            shown.addAll(texts(row));
        }
        throw new AssertionError("No \"" + text + "\" in the drop-down: " + shown);
    }
}
