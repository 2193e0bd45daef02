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
     * A modifier of the bar is held on the remote keyboard as the bar shows it (armed: for the
     * next key typed, locked: until it is cleared); page switches and the bar's own keys stay on
     * the bar; a hold sends nothing. A key of the bar, once released, takes the armed modifiers
     * with it.
     */
    override fun onKeyPressed(e: KeyModifierController.Event) {
        val keyboard = keybarView.keyboard ?: return
        val mapping = keyboard.modifierStore
        val code = e.key.code
        if (mapping.isModifierKey(code)) {
            holdModifiers(keyboard.state.modifiers)
            return
        }
        if (mapping.isPageKey(code) || code == mapping.keyCodeOf(KeypadMapping.SpecialKey.T_MODE)) {
            return
        }
        val mode = KeyEventMapper.toMode(e.type) ?: return
        val event = KeyEvent_proto.KeyEvent.newBuilder()
            .setMode(mode)
            .addAllModifiers(KeyEventMapper.extractModifiers(e.modifiers))
        val key = KeyEventMapper.findKey(code, mapping)
        if (key != null) event.addKeys(key) else event.addScancodes(code)
        remoteKeyboard.send(event.build())
        if (mode == KeyEvent_proto.KeyEvent.Mode.Release) {
            remoteKeyboard.refresh()
        }
    }

    private fun holdModifiers(modifiers: KeyModifierController.Modifiers) {
        val oneShot = KeyEventMapper.extractModifiers(modifiers.armed)
        val persistent = KeyEventMapper.extractModifiers(modifiers.locked)
        val released = (remoteKeyboard.oneShotModifiers - oneShot) + (remoteKeyboard.persistentModifiers - persistent)
        if (released.isNotEmpty()) {
            remoteKeyboard.releaseModifiers(released)
        }
        val armed = oneShot - remoteKeyboard.oneShotModifiers
        if (armed.isNotEmpty()) {
            remoteKeyboard.holdModifiers(armed, KeyInjector.KeyHoldMode.PRESSED)
        }
        val locked = persistent - remoteKeyboard.persistentModifiers
        if (locked.isNotEmpty()) {
            remoteKeyboard.holdModifiers(locked, KeyInjector.KeyHoldMode.PERSISTENT)
        }
    }

    /**
     * The device's own keyboard follows the state: shown while the keyboard is active (on the
     * text mode's box while that is on), hidden when it closes.
     */
    override fun onAfterChange(oldState: State, newState: State) {
        super.onAfterChange(oldState, newState)
        if (newState.isShownChanged(oldState)) {
            toggleNativeKeyboard(if (newState.isTmodeActive) tmodeTextView else remoteDesktopView, newState.isKeyboardActive)
        }
    }

    override fun onRemoteKey(e: KeyEvent): Boolean = keyEventHandler.onKeyEvent(e) || handleCharacterEvent(e)

    /** Configures the desktop view's input method for the remote input field. */
    override fun onCursorMoved(selStart: Int, selEnd: Int) {
        remoteDesktopView.setImeConfig(selStart, selEnd)
    }
}
