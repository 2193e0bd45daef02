package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.core.InputCore;

/** J20: the keyboard in a session, its keys and the device's own reach the computer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class KeyboardInputTest {

    @Test
    public void keysTypedInASessionReachTheComputerInOrder() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret",
                Session.uri(Session.addApp(office, "notes", "Notes")));
        Input.softKeyboard(screen);
        InputMethodManager softKeyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        PcKeyboardView keybar = screen.findViewById(R.id.view_keybar);
        assertFalse(keybar.isShown());

        // the toolbar's keyboard button opens the keyboard's bar over the device's keyboard
        screen.findViewById(R.id.view_keyboard_button).performClick();
        SignIn.idle();
        assertTrue(keybar.isShown());
        assertTrue(shadowOf(softKeyboard).isSoftInputVisible());

        // Ctrl on the bar, then two letters on the device's keyboard: Ctrl goes with the first
        Input.tapKey(keybar, R.integer.scancode_ctrl);
        InputConnection typing = screen.findViewById(R.id.view_remote_desktop).onCreateInputConnection(new EditorInfo());
        typing.commitText("a", 1);
        typing.commitText("b", 1);
        SignIn.waitFor(() -> received(office).size() == 4);
        assertEquals(List.of("Press [LEFT_CONTROL]", "a [LEFT_CONTROL]", "Release [LEFT_CONTROL]", "b []"), received(office));

        // a hardware keyboard's Ctrl held over a letter
        for (int code : new int[]{KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_C}) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        for (int code : new int[]{KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_CTRL_LEFT}) {
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        SignIn.waitFor(() -> received(office).size() == 7);
        assertEquals(List.of("Press [LEFT_CONTROL]", "c [LEFT_CONTROL]", "Release [LEFT_CONTROL]"),
                received(office).subList(4, 7));

        // the button again closes both keyboards
        screen.findViewById(R.id.view_keyboard_button).performClick();
        SignIn.idle();
        assertFalse(keybar.isShown());
        assertFalse(shadowOf(softKeyboard).isSoftInputVisible());
    }

    /** Each key event the desktop received: its text or mode, with its modifiers. */
    private static List<String> received(Desktop desktop) {
        List<String> events = new ArrayList<>();
        for (KeyEvent_proto.KeyEvent event : InputCore.of(SignIn.core()).received(desktop, KeyEvent_proto.KeyEvent.class)) {
            events.add((event.hasText() ? event.getText() : event.getMode().name()) + " " + event.getModifiersList());
        }
        return events;
    }
}
