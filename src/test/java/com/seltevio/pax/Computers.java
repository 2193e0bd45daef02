package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServerView;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.util.ArrayList;
import java.util.List;

import stubs.core.ComputersCore;
import unnamed.BaseDialogFragment;

/**
 * The computers screen's test helper: an account with its computers in the stand-in core, signed
 * in from the launcher, and the screen's tiles and menu as a user sees them.
 */
public final class Computers {
    static final String EMAIL = "owner@example.com";
    static final String PASSWORD = "secret";

    private Computers() {
    }

    static ComputersCore core() {
        return ComputersCore.of(SignIn.core());
    }

    static Server computer(String id, String name, boolean online) {
        return Server.newBuilder().setServerId(id).setName(name).setIsOnline(online).setOsName("Windows").build();
    }

    /** Adds the account with these computers (each with its desktop), signs in and returns the computers screen. */
    static ServersActivity open(Server... computers) throws Exception {
        SignIn.core().addAccount(EMAIL, PASSWORD);
        for (Server computer : computers) {
            core().add(computer);
            SignIn.core().put(Desktop.newBuilder().setServerId(computer.getServerId())
                    .setDesktopId(computer.getServerId()).build());
        }
        ServersActivity screen = (ServersActivity) SignIn.signIn(EMAIL, PASSWORD);
        SignIn.waitFor(() -> names(screen).size() == computers.length);
        return screen;
    }

    /** Waits for the screen of that class to be started (last), and returns its intent. */
    static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        SignIn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The computers' tiles on the page shown. */
    static List<ServerView> tiles(Activity screen) {
        List<ServerView> tiles = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), tiles);
        return tiles;
    }

    private static void collect(View view, List<ServerView> tiles) {
        if (view instanceof ServerView && view.isShown()) {
            tiles.add((ServerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (ServerView tile : tiles(screen)) {
            names.add(tile.getTextName().getText().toString());
        }
        return names;
    }

    static ServerView tile(Activity screen, String name) {
        for (ServerView tile : tiles(screen)) {
            if (tile.getTextName().getText().toString().equals(name)) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + name + " in " + names(screen));
    }

    /** The screen's fragment of that class, in its own or a fragment's fragment manager, or null. */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for the dialog of that class to show, and returns it. */
    static <T extends BaseDialogFragment> T dialog(FragmentActivity screen, Class<T> type) throws InterruptedException {
        SignIn.waitFor(() -> fragment(screen, type) != null && fragment(screen, type).getDialog() != null
                && fragment(screen, type).getDialog().isShowing());
        return fragment(screen, type);
    }

    /** Taps a view that the user sees. */
    static void tap(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        view.performClick();
        SignIn.idle();
    }

    /** The toolbar's "Add a computer" button. */
    static View addButton(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_add_server).getActionView();
    }

    /** Taps the toolbar's menu item. */
    static void menu(Activity screen, int id) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        SignIn.idle();
    }
}
