package unnamed

import android.content.Context

/**
 * What each key code of the PC keyboard stands for: a modifier, a named key, a function key, a
 * key of the keyboard bar or a page switch, read from the scancode resources. The labels of the
 * other keys (letters, digits, signs) come from the loaded layouts through overrides.
 */
class KeypadMapping(context: Context) {

    enum class Modifier(override val bit: Int, val scancodeRes: Int) : AttrFlags.Flag {
        SHIFT(0x100, KeypadScancodes.scancode_shift),
        CTRL(0x200, KeypadScancodes.scancode_ctrl),
        ALT(0x400, KeypadScancodes.scancode_alt),
        ALT_GR(0x800, KeypadScancodes.scancode_alt_gr),
        WIN(0x1000, KeypadScancodes.scancode_win)
    }

    enum class Key(val scancodeRes: Int) {
        ESC(KeypadScancodes.scancode_esc),
        TAB(KeypadScancodes.scancode_tab),
        BACKSPACE(KeypadScancodes.scancode_backspace),
        DELETE(KeypadScancodes.scancode_del),
        INSERT(KeypadScancodes.scancode_ins),
        SPACE(KeypadScancodes.scancode_space),
        RETURN(KeypadScancodes.scancode_return),
        PAGE_UP(KeypadScancodes.scancode_pgup),
        PAGE_DOWN(KeypadScancodes.scancode_pgdn),
        HOME(KeypadScancodes.scancode_home),
        END(KeypadScancodes.scancode_end),
        ARROW_LEFT(KeypadScancodes.scancode_arrow_left),
        ARROW_RIGHT(KeypadScancodes.scancode_arrow_right),
        ARROW_UP(KeypadScancodes.scancode_arrow_up),
        ARROW_DOWN(KeypadScancodes.scancode_arrow_down),
        CAPS_LOCK(KeypadScancodes.scancode_caps),
        NUM_LOCK(KeypadScancodes.scancode_num),
        SCROLL_LOCK(KeypadScancodes.scancode_scrl),
        PRINT_SCREEN(KeypadScancodes.scancode_prsc),
        BREAK(KeypadScancodes.scancode_break)
    }

    enum class FunctionKey(val scancodeRes: Int) {
        F1(KeypadScancodes.scancode_f1),
        F2(KeypadScancodes.scancode_f2),
        F3(KeypadScancodes.scancode_f3),
        F4(KeypadScancodes.scancode_f4),
        F5(KeypadScancodes.scancode_f5),
        F6(KeypadScancodes.scancode_f6),
        F7(KeypadScancodes.scancode_f7),
        F8(KeypadScancodes.scancode_f8),
        F9(KeypadScancodes.scancode_f9),
        F10(KeypadScancodes.scancode_f10),
        F11(KeypadScancodes.scancode_f11),
        F12(KeypadScancodes.scancode_f12)
    }

    /** Keys of the keyboard bar with a behaviour of their own. */
    enum class SpecialKey(val scancodeRes: Int) {
        /** Opens the quickpad's page of actions. */
        ACTIONS(KeypadScancodes.scancode_page_bar_actions),
        /** Turns the text mode on or off. */
        T_MODE(KeypadScancodes.scancode_t_mode),
        /** Shows the current language. */
        SPACE(KeypadScancodes.scancode_space)
    }

    enum class Role(val scancodeRes: Int) {
        /** Switches the keyboard's language. */
        LANG(KeypadScancodes.scancode_page_kb_lang)
    }

    /** The layer of a key's labels that a name is taken from. */
    enum class KeyMappingMode(val modifiers: AttrFlags) {
        PLAIN(Units.empty())
    }

    /** The modifiers a label is typed with. */
    data class Layer(val mode: AttrFlags)

    /**
     * The labels of a key by layer, written in a layout as words separated by spaces: the plain
     * label, then with Shift, with AltGr, and with Shift and AltGr. "1 !" labels a key 1, and !
     * with Shift.
     */
    class MultiLabelText(val labels: List<Pair<Layer, String>>) {
        constructor(text: String) : this(
            text.trim().split(Regex("\\s+")).zip(LAYERS).filter { it.first.isNotEmpty() }.map { (label, layer) -> layer to label }
        )

        fun labelFor(mode: AttrFlags): String? = labels.firstOrNull { it.first.mode == mode }?.second
    }

    /** Labels that a loaded layout gives its keys, by key code. */
    data class Overrides(
        val glyphOverrides: Map<Int, MultiLabelText>,
        val labelOverrides: Map<Int, MultiLabelText>
    )

    private val modifiers = Modifier.values().associateBy { context.resources.getInteger(it.scancodeRes) }
    private val keys = Key.values().associateBy { context.resources.getInteger(it.scancodeRes) }
    private val functionKeys = FunctionKey.values().associateBy { context.resources.getInteger(it.scancodeRes) }
    private val specialKeys = SpecialKey.values().associateWith { context.resources.getInteger(it.scancodeRes) }
    private val roleKeys = Role.values().associateWith { context.resources.getInteger(it.scancodeRes) }
    private val pageKeys = listOf(
        KeypadScancodes.scancode_page_bar_main,
        KeypadScancodes.scancode_page_bar_actions,
        KeypadScancodes.scancode_page_bar_func,
        KeypadScancodes.scancode_page_bar_ext,
        KeypadScancodes.scancode_page_kb_alpha,
        KeypadScancodes.scancode_page_kb_sym,
        KeypadScancodes.scancode_page_kb_lang
    ).map { context.resources.getInteger(it) }.toSet()

    private val overrides = mutableListOf<Overrides>()

    fun modifierFor(code: Int): Modifier? = modifiers[code]

    fun isModifierKey(code: Int): Boolean = code in modifiers

    /**
     * Whether the key takes the armed modifiers: a key of the remote keyboard, not a modifier, a
     * page switch or a key of the bar's own.
     */
    fun consumesArmedModifiers(code: Int): Boolean =
        code !in modifiers && code !in pageKeys && code != keyCodeOf(SpecialKey.T_MODE)

    fun keyAt(code: Int): Key? = keys[code]

    fun functionKeyAt(code: Int): FunctionKey? = functionKeys[code]

    fun isFunctionKey(code: Int): Boolean = code in functionKeys

    fun isSpecialKey(code: Int): Boolean = code in specialKeys.values

    fun isPageKey(code: Int): Boolean = code in pageKeys

    fun keyCodeOf(key: SpecialKey): Int = specialKeys.getValue(key)

    fun findRoleKey(role: Role): Int? = roleKeys[role]

    fun addOverrides(o: Overrides) {
        overrides += o
    }

    fun removeOverrides(o: Overrides) {
        overrides -= o
    }

    /**
     * The key's label in the given layer, as the latest layout that labels it gives it, or the
     * name of a named key; null for a code that is neither.
     */
    fun getKeyName(code: Int, mode: KeyMappingMode): String? {
        for (o in overrides.asReversed()) {
            val label = (o.labelOverrides[code] ?: o.glyphOverrides[code])?.labelFor(mode.modifiers)
            if (label != null) {
                return label
            }
        }
        return (modifiers[code] ?: keys[code] ?: functionKeys[code])?.name
    }

    companion object {
        val LAYERS = listOf(
            Layer(Units.empty()),
            Layer(Units.of(Modifier.SHIFT)),
            Layer(Units.of(Modifier.ALT_GR)),
            Layer(Units.of(Modifier.SHIFT) or Units.of(Modifier.ALT_GR))
        )
    }
}

/** The text as the only label of the given layer (0 plain, 1 Shift, 2 AltGr, 3 both). */
fun labelsOf(text: String, layer: Int): KeypadMapping.MultiLabelText =
    KeypadMapping.MultiLabelText(listOf(KeypadMapping.LAYERS[layer] to text))
