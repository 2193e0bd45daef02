/*
 * Translates between keypad-side KeypadMapping values and protobuf KeyEvent values in both
 * directions, and derives Android InputType flags from an InputInfo. Outgoing keys go through
 * findKey, which looks in the plain-key table before the function-key table. Outgoing modifiers go
 * through extractModifiers and modifierMap. Incoming modifiers go the other way through
 * toMappedModifier, which collapses left and right variants. The object holds only fixed lookup
 * tables, so calls can come in any order.
 */
package unnamed

import android.text.InputType
import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent

object KeyEventMapper {
    /**
     * Each keypad modifier maps to its left-hand key, except ALT_GR, which maps to RIGHT_ALT so
     * AltGr stays distinct from Alt.
     */
    val modifierMap = mapOf(
        KeypadMapping.Modifier.SHIFT to KeyEvent.Modifier.LEFT_SHIFT,
        KeypadMapping.Modifier.ALT to KeyEvent.Modifier.LEFT_ALT,
        KeypadMapping.Modifier.ALT_GR to KeyEvent.Modifier.RIGHT_ALT,
        KeypadMapping.Modifier.CTRL to KeyEvent.Modifier.LEFT_CONTROL,
        KeypadMapping.Modifier.WIN to KeyEvent.Modifier.LEFT_WIN
    )

    /**
     * A key missing here makes findKey fall through to the function-key lookup for the same
     * keyCode.
     */
    val keyMap = mapOf(
        KeypadMapping.Key.ESC to KeyEvent.Key.ESCAPE,
        KeypadMapping.Key.TAB to KeyEvent.Key.TAB,
        KeypadMapping.Key.BACKSPACE to KeyEvent.Key.BACKSPACE,
        KeypadMapping.Key.DELETE to KeyEvent.Key.DELETE,
        KeypadMapping.Key.INSERT to KeyEvent.Key.INSERT,
        KeypadMapping.Key.SPACE to KeyEvent.Key.SPACE,
        KeypadMapping.Key.RETURN to KeyEvent.Key.ENTER,
        KeypadMapping.Key.PAGE_UP to KeyEvent.Key.PAGE_UP,
        KeypadMapping.Key.PAGE_DOWN to KeyEvent.Key.PAGE_DOWN,
        KeypadMapping.Key.HOME to KeyEvent.Key.HOME,
        KeypadMapping.Key.END to KeyEvent.Key.END,
        KeypadMapping.Key.ARROW_LEFT to KeyEvent.Key.LEFT,
        KeypadMapping.Key.ARROW_RIGHT to KeyEvent.Key.RIGHT,
        KeypadMapping.Key.ARROW_UP to KeyEvent.Key.UP,
        KeypadMapping.Key.ARROW_DOWN to KeyEvent.Key.DOWN,
        KeypadMapping.Key.CAPS_LOCK to KeyEvent.Key.CAPS_LOCK,
        KeypadMapping.Key.NUM_LOCK to KeyEvent.Key.NUM_LOCK,
        KeypadMapping.Key.SCROLL_LOCK to KeyEvent.Key.SCROLL_LOCK,
        KeypadMapping.Key.PRINT_SCREEN to KeyEvent.Key.PRINT,
        KeypadMapping.Key.BREAK to KeyEvent.Key.BREAK
    )

    val functionKeyMap = mapOf(
        KeypadMapping.FunctionKey.F1 to KeyEvent.Key.F1,
        KeypadMapping.FunctionKey.F2 to KeyEvent.Key.F2,
        KeypadMapping.FunctionKey.F3 to KeyEvent.Key.F3,
        KeypadMapping.FunctionKey.F4 to KeyEvent.Key.F4,
        KeypadMapping.FunctionKey.F5 to KeyEvent.Key.F5,
        KeypadMapping.FunctionKey.F6 to KeyEvent.Key.F6,
        KeypadMapping.FunctionKey.F7 to KeyEvent.Key.F7,
        KeypadMapping.FunctionKey.F8 to KeyEvent.Key.F8,
        KeypadMapping.FunctionKey.F9 to KeyEvent.Key.F9,
        KeypadMapping.FunctionKey.F10 to KeyEvent.Key.F10,
        KeypadMapping.FunctionKey.F11 to KeyEvent.Key.F11,
        KeypadMapping.FunctionKey.F12 to KeyEvent.Key.F12
    )

    // Builds the Android input type flags for the remote input field described by inputInfo.
    @JvmStatic
    fun inputTypeFlags(inputInfo: InputInfo): Int {
        // Numeric fields get only the number class, without the no-suggestions flag that text
        // fields get.
        val baseFlags = if (inputInfo.isNumericOnly) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        // Only a secure field that is not flagged isUnrecognized gets the visible-password
        // variation; every other field gets the filter variation.
        val secureFlags = if (inputInfo.isUnrecognized)
            InputType.TYPE_TEXT_VARIATION_FILTER
        else if (inputInfo.isSecure)
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else
            InputType.TYPE_TEXT_VARIATION_FILTER

        val uppercaseFlags = if (inputInfo.isUppercase) InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS else 0
        val multilineFlags = if (inputInfo.isMultiline) InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE else 0

        // Example: a secure, single-line text field that is not uppercase yields TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        return baseFlags or secureFlags or uppercaseFlags or multilineFlags
    }

    /**
     * A REPEAT is sent as another Press, and any other event type yields null.
     */
    fun toMode(type: KeyModifierController.EventType): KeyEvent.Mode? {
        return when (type) {
            KeyModifierController.EventType.PRESS,
            KeyModifierController.EventType.REPEAT -> KeyEvent.Mode.Press
            KeyModifierController.EventType.RELEASE -> KeyEvent.Mode.Release
            else -> null
        }
    }

    /**
     * Left and right variants collapse to one keypad modifier, so a round trip loses the side. For
     * example, RIGHT_SHIFT becomes SHIFT here and then LEFT_SHIFT through modifierMap. FN has no
     * keypad counterpart.
     */
    fun toMappedModifier(modifier: KeyEvent.Modifier): KeypadMapping.Modifier? {
        return when (modifier) {
            KeyEvent.Modifier.LEFT_CONTROL,
            KeyEvent.Modifier.RIGHT_CONTROL -> KeypadMapping.Modifier.CTRL

            KeyEvent.Modifier.LEFT_SHIFT,
            KeyEvent.Modifier.RIGHT_SHIFT -> KeypadMapping.Modifier.SHIFT

            KeyEvent.Modifier.LEFT_ALT -> KeypadMapping.Modifier.ALT
            KeyEvent.Modifier.RIGHT_ALT -> KeypadMapping.Modifier.ALT_GR

            KeyEvent.Modifier.LEFT_WIN,
            KeyEvent.Modifier.RIGHT_WIN -> KeypadMapping.Modifier.WIN

            KeyEvent.Modifier.FN -> null
        }
    }

    /**
     * FN is dropped, and duplicates are kept in input order: LEFT_SHIFT and RIGHT_SHIFT together
     * give SHIFT twice.
     */
    fun mapModifiers(modifiers: Iterable<KeyEvent.Modifier>): List<KeypadMapping.Modifier> {
        return modifiers.mapNotNull { toMappedModifier(it) }
    }

    fun extractModifiers(modifiers: AttrFlags): Set<KeyEvent.Modifier> {
        // toSet removes any duplicate modifiers that the flag mapping produces.
        return modifiers.mapFlags(modifierMap).toSet()
    }

    fun findKey(keyCode: Int, mapping: KeypadMapping): KeyEvent.Key? {
        // A keyCode that keyAt resolves but keyMap lacks gives null here and is then tried as a
        // function key.
        val key = mapping.keyAt(keyCode)?.let { keyMap[it] }
        if (key != null) {
            return key
        }

        val functionKey = mapping.functionKeyAt(keyCode)
        if (functionKey != null) {
            // A function key that is absent from functionKeyMap returns null without further
            // lookup.
            return functionKeyMap[functionKey]
        }
        return null
    }
}
