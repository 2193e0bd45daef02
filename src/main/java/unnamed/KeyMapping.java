package unnamed;

import android.view.KeyEvent;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Android key codes and meta states against the remote keyboard's keys, modifiers and shortcuts,
 * for the keys that type no character.
 */
public final class KeyMapping {

    /** The other delete key some soft keyboards send along with KEYCODE_DEL. */
    public static final int ALTERNATE_DELETE_KEY_CODE = KeyEvent.KEYCODE_FORWARD_DEL;

    public static Shortcut_proto.Shortcut.Type shortcutTypeForKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_COPY: return Shortcut_proto.Shortcut.Type.Copy;
            case KeyEvent.KEYCODE_CUT: return Shortcut_proto.Shortcut.Type.Cut;
            case KeyEvent.KEYCODE_PASTE: return Shortcut_proto.Shortcut.Type.Paste;
            default: return null;
        }
    }

    public static int metaStateForModifiers(Set<KeyEvent_proto.KeyEvent.Modifier> modifiers) {
        int metaState = 0;
        for (KeyEvent_proto.KeyEvent.Modifier modifier : modifiers) {
            switch (modifier) {
                case LEFT_SHIFT: metaState |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON; break;
                case RIGHT_SHIFT: metaState |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_RIGHT_ON; break;
                case LEFT_CONTROL: metaState |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON; break;
                case RIGHT_CONTROL: metaState |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_RIGHT_ON; break;
                case LEFT_ALT: metaState |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON; break;
                case RIGHT_ALT: metaState |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_RIGHT_ON; break;
                case LEFT_WIN: metaState |= KeyEvent.META_META_ON | KeyEvent.META_META_LEFT_ON; break;
                case RIGHT_WIN: metaState |= KeyEvent.META_META_ON | KeyEvent.META_META_RIGHT_ON; break;
                case FN: metaState |= KeyEvent.META_FUNCTION_ON; break;
            }
        }
        return metaState;
    }

    public static Set<KeyEvent_proto.KeyEvent.Modifier> modifiersForKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_SHIFT_LEFT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_SHIFT);
            case KeyEvent.KEYCODE_SHIFT_RIGHT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.RIGHT_SHIFT);
            case KeyEvent.KEYCODE_CTRL_LEFT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_CONTROL);
            case KeyEvent.KEYCODE_CTRL_RIGHT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.RIGHT_CONTROL);
            case KeyEvent.KEYCODE_ALT_LEFT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_ALT);
            case KeyEvent.KEYCODE_ALT_RIGHT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.RIGHT_ALT);
            case KeyEvent.KEYCODE_META_LEFT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_WIN);
            case KeyEvent.KEYCODE_META_RIGHT: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.RIGHT_WIN);
            case KeyEvent.KEYCODE_FUNCTION: return EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.FN);
            default: return Collections.emptySet();
        }
    }

    public static KeyEvent_proto.KeyEvent.Key keyForKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE: return KeyEvent_proto.KeyEvent.Key.ESCAPE;
            case KeyEvent.KEYCODE_DEL: return KeyEvent_proto.KeyEvent.Key.BACKSPACE;
            case KeyEvent.KEYCODE_FORWARD_DEL: return KeyEvent_proto.KeyEvent.Key.DELETE;
            case KeyEvent.KEYCODE_INSERT: return KeyEvent_proto.KeyEvent.Key.INSERT;
            case KeyEvent.KEYCODE_ENTER: return KeyEvent_proto.KeyEvent.Key.ENTER;
            case KeyEvent.KEYCODE_NUMPAD_ENTER: return KeyEvent_proto.KeyEvent.Key.NP_ENTER;
            case KeyEvent.KEYCODE_DPAD_LEFT: return KeyEvent_proto.KeyEvent.Key.LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyEvent_proto.KeyEvent.Key.RIGHT;
            case KeyEvent.KEYCODE_DPAD_UP: return KeyEvent_proto.KeyEvent.Key.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return KeyEvent_proto.KeyEvent.Key.DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME: return KeyEvent_proto.KeyEvent.Key.HOME;
            case KeyEvent.KEYCODE_MOVE_END: return KeyEvent_proto.KeyEvent.Key.END;
            case KeyEvent.KEYCODE_PAGE_UP: return KeyEvent_proto.KeyEvent.Key.PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN: return KeyEvent_proto.KeyEvent.Key.PAGE_DOWN;
            case KeyEvent.KEYCODE_CAPS_LOCK: return KeyEvent_proto.KeyEvent.Key.CAPS_LOCK;
            case KeyEvent.KEYCODE_NUM_LOCK: return KeyEvent_proto.KeyEvent.Key.NUM_LOCK;
            case KeyEvent.KEYCODE_SCROLL_LOCK: return KeyEvent_proto.KeyEvent.Key.SCROLL_LOCK;
            case KeyEvent.KEYCODE_SYSRQ: return KeyEvent_proto.KeyEvent.Key.PRINT;
            case KeyEvent.KEYCODE_BREAK: return KeyEvent_proto.KeyEvent.Key.BREAK;
            case KeyEvent.KEYCODE_MENU: return KeyEvent_proto.KeyEvent.Key.MENU;
            case KeyEvent.KEYCODE_F1: return KeyEvent_proto.KeyEvent.Key.F1;
            case KeyEvent.KEYCODE_F2: return KeyEvent_proto.KeyEvent.Key.F2;
            case KeyEvent.KEYCODE_F3: return KeyEvent_proto.KeyEvent.Key.F3;
            case KeyEvent.KEYCODE_F4: return KeyEvent_proto.KeyEvent.Key.F4;
            case KeyEvent.KEYCODE_F5: return KeyEvent_proto.KeyEvent.Key.F5;
            case KeyEvent.KEYCODE_F6: return KeyEvent_proto.KeyEvent.Key.F6;
            case KeyEvent.KEYCODE_F7: return KeyEvent_proto.KeyEvent.Key.F7;
            case KeyEvent.KEYCODE_F8: return KeyEvent_proto.KeyEvent.Key.F8;
            case KeyEvent.KEYCODE_F9: return KeyEvent_proto.KeyEvent.Key.F9;
            case KeyEvent.KEYCODE_F10: return KeyEvent_proto.KeyEvent.Key.F10;
            case KeyEvent.KEYCODE_F11: return KeyEvent_proto.KeyEvent.Key.F11;
            case KeyEvent.KEYCODE_F12: return KeyEvent_proto.KeyEvent.Key.F12;
            default: return null;
        }
    }
}
