/*
 * Turns an Android KeyEvent into an integer scan code whose values come from integer resources.
 * Events that carry a hardware scan code are looked up in scanCodeMap, and those without one are
 * looked up by key code in keyCodeMap. Both maps are built once, when the object is constructed,
 * by reading the resources through the context. That works because the context property is
 * initialized before the map initializers run.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent

class KeyEventMapper2(
    private val context: Context
) {

    /**
     * Resources.getInteger throws Resources.NotFoundException for a missing id, so one absent
     * resource makes construction fail.
     */
    private fun readScancode(res: Int): Int {
        return context.resources.getInteger(res)
    }

    /**
     * A nonzero scan code never yields null. A scan code in the table, such as 105, returns the
     * resource value paired with it, and one outside the table, such as 30, is returned as is.
     * With scan code 0 the key code decides: KEYCODE_TAB gives the tab resource, and KEYCODE_A
     * gives null.
     */
    fun mapKeyEvent(event: KeyEvent): Int? {
        return if (event.scanCode != 0) {
            scanCodeMap[event.scanCode] ?: event.scanCode
        } else {
            keyCodeMap[event.keyCode]
        }
    }

    /**
     * Left and right Alt, Shift, Ctrl and Meta each share one resource, so the result does not
     * tell the sides apart. Home, End and AltGr appear only in scanCodeMap, so an event reaching
     * this map with them returns null.
     */
    private val keyCodeMap = mapOf(
        KeyEvent.KEYCODE_DPAD_UP to readScancode(R.integer.scancode_arrow_up),
        KeyEvent.KEYCODE_DPAD_DOWN to readScancode(R.integer.scancode_arrow_down),
        KeyEvent.KEYCODE_DPAD_LEFT to readScancode(R.integer.scancode_arrow_left),
        KeyEvent.KEYCODE_DPAD_RIGHT to readScancode(R.integer.scancode_arrow_right),
        KeyEvent.KEYCODE_ALT_LEFT to readScancode(R.integer.scancode_alt),
        KeyEvent.KEYCODE_ALT_RIGHT to readScancode(R.integer.scancode_alt),
        KeyEvent.KEYCODE_SHIFT_LEFT to readScancode(R.integer.scancode_shift),
        KeyEvent.KEYCODE_SHIFT_RIGHT to readScancode(R.integer.scancode_shift),
        KeyEvent.KEYCODE_TAB to readScancode(R.integer.scancode_tab),
        KeyEvent.KEYCODE_SPACE to readScancode(R.integer.scancode_space),
        KeyEvent.KEYCODE_ENTER to readScancode(R.integer.scancode_return),
        KeyEvent.KEYCODE_DEL to readScancode(R.integer.scancode_backspace),
        KeyEvent.KEYCODE_NUM to readScancode(R.integer.scancode_num),
        KeyEvent.KEYCODE_PAGE_UP to readScancode(R.integer.scancode_pgup),
        KeyEvent.KEYCODE_PAGE_DOWN to readScancode(R.integer.scancode_pgdn),
        KeyEvent.KEYCODE_ESCAPE to readScancode(R.integer.scancode_esc),
        KeyEvent.KEYCODE_FORWARD_DEL to readScancode(R.integer.scancode_del),
        KeyEvent.KEYCODE_CTRL_LEFT to readScancode(R.integer.scancode_ctrl),
        KeyEvent.KEYCODE_CTRL_RIGHT to readScancode(R.integer.scancode_ctrl),
        KeyEvent.KEYCODE_CAPS_LOCK to readScancode(R.integer.scancode_caps),
        KeyEvent.KEYCODE_SCROLL_LOCK to readScancode(R.integer.scancode_scrl),
        KeyEvent.KEYCODE_META_LEFT to readScancode(R.integer.scancode_win),
        KeyEvent.KEYCODE_META_RIGHT to readScancode(R.integer.scancode_win),
        KeyEvent.KEYCODE_BREAK to readScancode(R.integer.scancode_break),
        KeyEvent.KEYCODE_INSERT to readScancode(R.integer.scancode_ins),
        KeyEvent.KEYCODE_F1 to readScancode(R.integer.scancode_f1),
        KeyEvent.KEYCODE_F2 to readScancode(R.integer.scancode_f2),
        KeyEvent.KEYCODE_F3 to readScancode(R.integer.scancode_f3),
        KeyEvent.KEYCODE_F4 to readScancode(R.integer.scancode_f4),
        KeyEvent.KEYCODE_F5 to readScancode(R.integer.scancode_f5),
        KeyEvent.KEYCODE_F6 to readScancode(R.integer.scancode_f6),
        KeyEvent.KEYCODE_F7 to readScancode(R.integer.scancode_f7),
        KeyEvent.KEYCODE_F8 to readScancode(R.integer.scancode_f8),
        KeyEvent.KEYCODE_F9 to readScancode(R.integer.scancode_f9),
        KeyEvent.KEYCODE_F10 to readScancode(R.integer.scancode_f10),
        KeyEvent.KEYCODE_F11 to readScancode(R.integer.scancode_f11),
        KeyEvent.KEYCODE_F12 to readScancode(R.integer.scancode_f12)
    )

    // Keyed by the hardware scan code of the event, not by its key code.
    private val scanCodeMap = mapOf(
        110 to readScancode(R.integer.scancode_ins),
        111 to readScancode(R.integer.scancode_del),
        104 to readScancode(R.integer.scancode_pgup),
        109 to readScancode(R.integer.scancode_pgdn),
        102 to readScancode(R.integer.scancode_home),
        107 to readScancode(R.integer.scancode_end),
        105 to readScancode(R.integer.scancode_arrow_left),
        106 to readScancode(R.integer.scancode_arrow_right),
        103 to readScancode(R.integer.scancode_arrow_up),
        108 to readScancode(R.integer.scancode_arrow_down),
        119 to readScancode(R.integer.scancode_break),
        125 to readScancode(R.integer.scancode_win),
        126 to readScancode(R.integer.scancode_win),
        100 to readScancode(R.integer.scancode_alt_gr)
    )

}
