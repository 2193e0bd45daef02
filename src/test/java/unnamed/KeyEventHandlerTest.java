package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.KeyEvent;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The device's keys reach the remote keyboard: modifiers are held until released, characters are
 * typed with them, other keys are sent as keys, and a second delete key right after another is
 * dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyEventHandlerTest {

    static class RecordingKeyboard extends KeyInjector {
        final List<String> calls = new ArrayList<>();

        @Override
        public void holdModifiers(Set<KeyEvent_proto.KeyEvent.Modifier> modifiers, KeyHoldMode holdMode) {
            calls.add("hold " + modifiers);
            super.holdModifiers(modifiers, holdMode);
        }

        @Override
        public void releaseModifiers(Set<KeyEvent_proto.KeyEvent.Modifier> modifiers) {
            calls.add("release " + modifiers);
            super.releaseModifiers(modifiers);
        }

        @Override
        public void typeChar(char c) {
            calls.add("type " + c);
        }

        @Override
        public void sendKeys(List<KeyEvent_proto.KeyEvent.Key> keys, KeyEvent_proto.KeyEvent.Mode mode, int repeat) {
            calls.add("keys " + keys + " " + mode);
        }
    }

    private static KeyEvent key(long time, int action, int keyCode, int metaState) {
        return new KeyEvent(time, time, action, keyCode, 0, metaState);
    }

    @Test
    public void keysBecomeModifiersCharactersAndKeys() {
        RecordingKeyboard keyboard = new RecordingKeyboard();
        KeyEventHandler handler = new KeyEventHandler(keyboard);

        handler.onKeyEvent(key(1000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0));
        // the held shift applies to the character even though the event carries no meta state
        handler.onKeyEvent(key(1100, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0));
        handler.onKeyEvent(key(1200, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT, 0));
        handler.onKeyEvent(key(1300, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F5, 0));
        assertEquals(List.of("hold [LEFT_SHIFT]", "type A", "release [LEFT_SHIFT]", "keys [F5] Press"), keyboard.calls);

        keyboard.calls.clear();
        handler.onKeyEvent(key(2000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0));
        assertFalse(handler.onKeyEvent(key(2010, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FORWARD_DEL, 0)));
        assertEquals(List.of("keys [BACKSPACE] PressAndRelease"), keyboard.calls);
    }
}
