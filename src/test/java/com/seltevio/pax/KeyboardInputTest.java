package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad;
import com.seltevio.access.utils.protobuffers.Shortcut_proto.Shortcut;
import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.core.InputCore;
import unnamed.Bounds;
import unnamed.PcKeyboardDesc;

/** The keyboard in a session, its keys and the device's own reach the computer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class KeyboardInputTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keysTypedInASessionReachTheComputerInOrder() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret",
                Session.uri(Session.addApp(office, "notes", "Notes")));
        Input.softKeyboard(screen);
        InputCore computer = InputCore.of(SignIn.core());
        InputMethodManager softKeyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        PcKeyboardView keybar = screen.findViewById(R.id.view_keybar);
        assertFalse(keybar.isShown());

        // the toolbar's keyboard button opens the keyboard's bar over the device's keyboard
        screen.findViewById(R.id.view_keyboard_button).performClick();
        SignIn.idle();
        assertTrue(keybar.isShown());
        assertTrue(shadowOf(softKeyboard).isSoftInputVisible());

        // Ctrl on the bar, then two letters on the device's keyboard: Ctrl goes with the first
        Input.tapKey(keybar, "Ctrl");
        InputConnection typing = screen.findViewById(R.id.view_remote_desktop).onCreateInputConnection(new EditorInfo());
        typing.commitText("a", 1);
        typing.commitText("b", 1);
        SignIn.waitFor(() -> received(office).size() == 4);
        assertEquals(List.of("Press [LEFT_CONTROL]", "a [LEFT_CONTROL]", "Release [LEFT_CONTROL]", "b []"), received(office));

        // a hardware keyboard's Ctrl held over a letter, and its copy key
        int[][] keys = {{KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT}, {KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C},
                {KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C}, {KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT},
                {KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_COPY}, {KeyEvent.ACTION_UP, KeyEvent.KEYCODE_COPY}};
        for (int[] key : keys) {
            screen.dispatchKeyEvent(new KeyEvent(key[0], key[1]));
        }
        SignIn.waitFor(() -> computer.received(office, Shortcut.class).size() == 1);
        assertEquals(List.of("Press [LEFT_CONTROL]", "c [LEFT_CONTROL]", "Release [LEFT_CONTROL]"),
                received(office).subList(4, 7));
        assertEquals(Shortcut.Type.Copy, computer.received(office, Shortcut.class).get(0).getType());

        // an action of the computer's quickpad, on the bar's page of actions
        computer.setQuickpad(office, Quickpad.newBuilder().addSubItems(Quickpad.Item.newBuilder()
                .setQuickpadActionId(7).setTitle("Save")).build());
        SignIn.waitFor(() -> keybar.getDesc().getPages().size() > 3);
        Input.tapKey(keybar, "Actions");
        // its label is drawn at the size that its key was measured for
        Paint measured = new Paint();
        measured.setTextSize(screen.getResources().getDimension(R.dimen.kb_key_text_size_single));
        Rect label = new Rect();
        measured.getTextBounds("Save", 0, 4, label);
        assertEquals(label.width(), drawnWidth(keybar, "Save"), 2);
        Input.tapKey(keybar, "Save");
        SignIn.waitFor(() -> computer.received(office, Quickpad.Item.class).size() == 1);
        assertEquals(7, computer.received(office, Quickpad.Item.class).get(0).getQuickpadActionId());

        // the button again closes both keyboards
        screen.findViewById(R.id.view_keyboard_button).performClick();
        SignIn.idle();
        assertFalse(keybar.isShown());
        assertFalse(shadowOf(softKeyboard).isSoftInputVisible());

        // a text field that takes the focus on the computer opens them, and leaving it closes them
        computer.focus(office, true);
        SignIn.waitFor(() -> keybar.isShown() && shadowOf(softKeyboard).isSoftInputVisible());
        computer.focus(office, false);
        SignIn.waitFor(() -> !keybar.isShown() && !shadowOf(softKeyboard).isSoftInputVisible());
    }

    /** The width of the ink that the keyboard draws on its key with that label. */
    private static int drawnWidth(PcKeyboardView keyboard, String label) {
        Bitmap drawn = Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.draw(new Canvas(drawn));
        PcKeyboardDesc.PageDesc page = keyboard.getCurrentPage();
        for (PcKeyboardDesc.RowDesc row : page.getRows()) {
            for (PcKeyboardDesc.KeyDesc key : row.getKeys()) {
                if (new PcKeyboardDesc.Glyphs.SingleLabel(label).equals(key.getContent())) {
                    Bounds box = key.getLayout().hitBox(page.getLayout());
                    int background = drawn.getPixel(box.getLeft(), box.getTop()), left = Integer.MAX_VALUE, right = -1;
                    for (int x = box.getLeft(); x < box.getBottomRight().getX(); x++) {
                        for (int y = box.getTop(); y < box.getBottomRight().getY(); y++) {
                            if (drawn.getPixel(x, y) != background) {
                                left = Math.min(left, x);
                                right = x;
                            }
                        }
                    }
                    return right - left + 1;
                }
            }
        }
        throw new AssertionError("no key " + label + " shown");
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
