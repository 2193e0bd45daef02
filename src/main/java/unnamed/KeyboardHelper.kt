package unnamed

import android.view.KeyEvent
import android.view.View
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.protobuffers.KeyEvent_proto
import com.seltevio.pckeyboard.view.PcKeyboardView

/**
 * The remote desktop's keyboard: keys of the keyboard bar go to the remote keyboard by scancode
 * with the bar's modifiers, and the device's own keys and typed text through the key event
 * handler.
 */
class KeyboardHelper(
    keybarView: PcKeyboardView,
    remoteKeypadActions: RemoteKeypadActions,
    remoteKeyboard: KeyInjector,
    remoteDesktopView: RemoteDesktopView,
    tmodeTextView: TModeEditText,
    preferences: Preferences,
    val view: View
) : KeyboardController(keybarView, remoteKeypadActions, remoteKeyboard, remoteDesktopView, tmodeTextView, preferences) {

    private val keyEventHandler = KeyEventHandler(remoteKeyboard)

    override fun isKeyboardLocked(): Boolean = state.isKeyboardActive

    /**
     * Modifiers, page switches and the bar's own keys stay on the bar; a hold sends nothing.
     */
    override fun onKeyPressed(e: KeyModifierController.Event) {
        val mapping = keybarView.keyboard?.modifierStore ?: return
        val code = e.key.code
        if (mapping.isModifierKey(code) || mapping.isPageKey(code) ||
            code == mapping.keyCodeOf(KeypadMapping.SpecialKey.T_MODE)) {
            return
        }
        val mode = KeyEventMapper.toMode(e.type) ?: return
        val event = KeyEvent_proto.KeyEvent.newBuilder()
            .setMode(mode)
            .addAllModifiers(KeyEventMapper.extractModifiers(e.modifiers))
        val key = KeyEventMapper.findKey(code, mapping)
        if (key != null) event.addKeys(key) else event.addScancodes(code)
        remoteKeyboard.send(event.build())
    }

    override fun onRemoteKey(e: KeyEvent): Boolean = keyEventHandler.onKeyEvent(e) || handleCharacterEvent(e)

    /** Configures the desktop view's input method for the remote input field. */
    override fun onCursorMoved(selStart: Int, selEnd: Int) {
        remoteDesktopView.setImeConfig(selStart, selEnd)
    }
}
