package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The keyboard bar's layout file is read, its bases resolved from the preset, normalized, filtered
 * by the keyboard's flags and laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PcKeyboardLayoutTest {

    private static PcKeyboardDesc render(AttrFlags keyboardFlags) {
        Context context = RuntimeEnvironment.getApplication();
        KeyboardLayoutEngine engine = new KeyboardLayoutEngine(context, ResKeyboard.preset, new ScreenSize(1000, 2000));
        Function1<AttrFlags, Boolean> filter = keyboardFlags::accepts;
        return engine.renderPage(ResKeyboard.keybar, filter);
    }

    private static List<Integer> codes(PcKeyboardDesc.PageDesc page) {
        List<Integer> codes = new ArrayList<>();
        for (PcKeyboardDesc.RowDesc row : page.getRows()) {
            for (PcKeyboardDesc.KeyDesc key : row.getKeys()) {
                codes.add(key.getCode());
            }
        }
        return codes;
    }

    @Test
    public void keybarPagesComeWithTheirBasesAndFlags() {
        Context context = RuntimeEnvironment.getApplication();
        int main = context.getResources().getInteger(R.integer.scancode_page_bar_main);
        int func = context.getResources().getInteger(R.integer.scancode_page_bar_func);
        int actions = context.getResources().getInteger(R.integer.scancode_page_bar_actions);

        PcKeyboardDesc plain = render(Units.of(KeyFlag.WINDOWS));
        assertEquals(3, plain.getPages().size());
        // the actions key asks for the quickpad flag
        assertFalse(codes(plain.getPages().get(0)).contains(actions));
        assertTrue(codes(render(Units.of(KeyFlag.QUICKPAD)).getPages().get(0)).contains(actions));

        // the function keys' page goes back to the main page with the preset's back key
        PcKeyboardDesc.PageDesc functions = plain.getPages().get(1);
        assertEquals(Integer.valueOf(func), functions.getCode());
        assertEquals(Integer.valueOf(main), functions.getBackCode());
        PcKeyboardDesc.KeyDesc back = functions.getRows().get(0).getKeys().get(0);
        assertEquals(main, back.getCode());
        assertEquals(new PcKeyboardDesc.Glyphs.SingleLabel("Back"), back.getContent());
        // keys are 9% of the screen's width wide; the page widens to hold its row
        assertEquals(90, back.getLayout().getPlacement().getFrame().getWidth());
        assertTrue(functions.getLayout().getPlacement().getFrame().getWidth() > 1000);
    }
}
