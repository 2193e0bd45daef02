package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.EnumSet;

/**
 * Modifier keys of the keyboard bar cycle from unlatched to armed (for one key) to locked (until
 * pressed again), and keys carry them to the remote keyboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyModifierControllerTest {

    @Test
    public void shiftArmsForOneKeyThenLocks() {
        Context context = RuntimeEnvironment.getApplication();
        KeyModifierController keyboard = new KeyModifierController(context, KeyModifierController.ModifierMode.CYCLE);
        KeyModifierController.Key shift = KeyModifierController.Key.Companion.createActiveKey(
                context.getResources().getInteger(R.integer.scancode_shift));
        KeyModifierController.Key letterA = KeyModifierController.Key.Companion.createActiveKey(0x1E);

        keyboard.onKeyDown(shift);
        keyboard.onKeyUp(shift);
        keyboard.onKeyDown(letterA);
        // the letter goes out with left shift
        assertEquals(EnumSet.of(KeyEvent_proto.KeyEvent.Modifier.LEFT_SHIFT),
                KeyEventMapper.INSTANCE.extractModifiers(keyboard.getState().getModifiers().getCombined()));
        keyboard.onKeyUp(letterA);
        assertEquals(Units.empty(), keyboard.getState().getModifiers().getCombined());

        // pressed twice, shift stays for every following key
        for (int i = 0; i < 2; i++) {
            keyboard.onKeyDown(shift);
            keyboard.onKeyUp(shift);
        }
        keyboard.onKeyDown(letterA);
        keyboard.onKeyUp(letterA);
        assertTrue(keyboard.getState().getModifiers().getLocked().contains(KeypadMapping.Modifier.SHIFT));
        assertEquals(Collections.emptyList(), keyboard.getState().getKeys());
    }
}
