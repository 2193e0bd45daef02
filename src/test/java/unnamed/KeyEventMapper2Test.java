package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Android key events become the PC scan codes that the remote computer is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyEventMapper2Test {

    private static KeyEvent key(int keyCode, int scanCode) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 0, scanCode);
    }

    @Test
    public void keysMapToPcScanCodes() {
        KeyEventMapper2 mapper = new KeyEventMapper2(RuntimeEnvironment.getApplication());
        // without a scan code the key code decides
        assertEquals(Integer.valueOf(0x01), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_ESCAPE, 0)));
        assertEquals(Integer.valueOf(0x3B), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_F1, 0)));
        assertEquals(Integer.valueOf(0xE048), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP, 0)));
        assertNull(mapper.mapKeyEvent(key(KeyEvent.KEYCODE_MOVE_HOME, 0)));
        // the device's extended keys get their E0-prefixed codes; both Windows keys are one key
        assertEquals(Integer.valueOf(0xE052), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_INSERT, 110)));
        assertEquals(Integer.valueOf(0xE047), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_MOVE_HOME, 102)));
        assertEquals(Integer.valueOf(0xE05B), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_META_RIGHT, 126)));
        assertEquals(Integer.valueOf(0xE038), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_ALT_RIGHT, 100)));
        // other scan codes are already PC codes and pass unchanged ('A')
        assertEquals(Integer.valueOf(30), mapper.mapKeyEvent(key(KeyEvent.KEYCODE_A, 30)));
    }
}
