package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's computers as tiles, kept current, reordered, searched, on their pages. */
@RunWith(RobolectricTestRunner.class)
public class ComputersListTest {

    @Test
    public void theAccountsComputersShowAsTilesThatFollowTheAccount() throws Exception {
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true),
                Computers.computer("S2", "Beta", false));
        assertEquals(Arrays.asList("Alpha", "Beta"), sorted(Computers.names(screen)));
        TextView status = Computers.tile(screen, "Beta").findViewById(R.id.view_server_status);
        assertEquals(screen.getString(R.string.view_server_offline), status.getText().toString());

        // a computer removed from the account, and one added, show without a restart
        Computers.core().remove("S2");
        Computers.core().add(Computers.computer("S3", "Gamma", true));
        SignIn.waitFor(() -> sorted(Computers.names(screen)).equals(Arrays.asList("Alpha", "Gamma")));

        // dragging a tile onto the other's place gives the account that order
        List<String> before = Computers.names(screen);
        View first = Computers.tile(screen, before.get(0));
        View second = Computers.tile(screen, before.get(1));
        first.performLongClick();
        SignIn.idle();
        View list = (View) first.getParent();
        touch(list, MotionEvent.ACTION_DOWN, first, 0);
        first.performLongClick();
        SignIn.idle();
        // past the middle of the other tile, as a finger that drags it there
        touch(list, MotionEvent.ACTION_MOVE, first, 0);
        touch(list, MotionEvent.ACTION_MOVE, second, 0.5f);
        touch(list, MotionEvent.ACTION_UP, second, 0.5f);
        // dropped, the tile is no longer faded
        Account.waitFor(() -> Computers.tile(screen, before.get(0)).getAlpha() == 1f);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Map<String, String> ids = Map.of("Alpha", "S1", "Gamma", "S3");
        SignIn.waitFor(() -> Computers.core().order().equals(Arrays.asList(ids.get(before.get(1)), ids.get(before.get(0)))));

        // the search shows the computers whose name has the text typed
        SignIn.idle();
        MenuItem search = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("gam", false);
        SignIn.waitFor(() -> Computers.names(screen).equals(Arrays.asList("Gamma")));
        search.collapseActionView();

        // a computer to support shows on the other page
        Computers.core().add(Computers.computer("S4", "Delta", true).toBuilder().setIsSupport(true).build());
        SignIn.idle();
        Computers.tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        SignIn.waitFor(() -> Computers.names(screen).equals(Arrays.asList("Delta")));
    }

    private static List<String> sorted(List<String> names) {
        return Arrays.asList(new TreeSet<>(names).toArray(new String[0]));
    }

    /** A finger on the list at the middle of the tile, moved on by a share of its size. */
    private static void touch(View list, int action, View tile, float further) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                tile.getLeft() + tile.getWidth() / 2f, tile.getTop() + tile.getHeight() * (0.5f + further / 2), 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        SignIn.idle();
    }
}
