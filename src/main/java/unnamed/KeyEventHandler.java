/*
 * Turns Android key events into calls on a KeyInjector. onKeyEvent first drops a second delete key
 * that follows a different one within 50 ms, then tries, in order, shortcut keys, keys that yield
 * a character, mapped named keys and finally modifier keys. The three tracking fields carry the
 * previous event between calls, so events must arrive in the order they occur.
 */
package unnamed;

import android.view.KeyEvent;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Transforms KeyEvents into instructions to the key injector.
 */
public class KeyEventHandler {

	/**
	 * Used to drop the second of two different delete keys pressed within 50 ms.
	 */
	public int         lastKeyCode    =   0;
	/**
	 * Delete key code whose press was dropped; its release is dropped too.
	 */
	public int         pendingKeyCode =   0;
	/**
	 * Event time of the last handled event; the minimum starting value can never pass the 50 ms
	 * test.
	 */
	public long        lastEventTime  =  Long.MIN_VALUE;


	/**
	 * Builds a label such as "Control Left + Shift Left + A" from LEFT_CONTROL, LEFT_SHIFT and
	 * KEYCODE_A, with modifiers in a fixed order; with no modifiers the result is empty, so
	 * nothing is logged.
	 */
	public static String describeShortcut(Set<KeyEvent_proto.KeyEvent.Modifier> acpModifiers, int keyCode){
		List<String> parts = new LinkedList<>();
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.LEFT_ALT)){
			parts.add("Alt Left");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.RIGHT_ALT)){
			parts.add("Alt Right");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.LEFT_WIN)){
			parts.add("Cmd Left");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.RIGHT_WIN)){
			parts.add("Cmd Right");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.LEFT_CONTROL)){
			parts.add("Control Left");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.RIGHT_CONTROL)){
			parts.add("Control Right");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.LEFT_SHIFT)){
			parts.add("Shift Left");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.RIGHT_SHIFT)){
			parts.add("Shift Right");
		}
		if(acpModifiers.contains(KeyEvent_proto.KeyEvent.Modifier.FN)){
			parts.add("Fn");
		}
		final String modifierPart = android.text.TextUtils.join(" + ", parts);
		final String keyPart = KeyEvent.keyCodeToString(keyCode).replace("KEYCODE_", "");
		if(modifierPart.isEmpty() || keyPart.isEmpty()){
			return "";
		}
		return modifierPart + " + " + keyPart;
	}


	public final KeyInjector keyboard;

	public KeyEventHandler(KeyInjector keyboard){
		this.keyboard = keyboard;
	}


	/**
	 * Any action other than down or up, such as a repeated-key action, becomes a press followed by
	 * a release.
	 */
	public final KeyEvent_proto.KeyEvent.Mode toMode(int action){
		switch (action){
			case KeyEvent.ACTION_DOWN: return KeyEvent_proto.KeyEvent.Mode.Press;
			case KeyEvent.ACTION_UP: return KeyEvent_proto.KeyEvent.Mode.Release;
			default: return KeyEvent_proto.KeyEvent.Mode.PressAndRelease;
		}
	}

	public final boolean isDeleteKey(int keyCode){
		return keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyMapping.ALTERNATE_DELETE_KEY_CODE;
	}

	public final boolean isTypeableKey(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_ENTER: return false; // enter is sent as a key event, not as a character
			default: return true;
		}
	}

	/**
	 * Processes KeyEvent, injects keyboard actions to the key injector.
	 * Returns false if key event was not processed.
	 */
	public boolean onKeyEvent(KeyEvent event){
		final int keyCode = event.getKeyCode();

		/* Drop a delete key that follows a different delete key within 50 ms,
		 * together with its release.
		 */
		if(event.getAction() == KeyEvent.ACTION_DOWN){
			// E.g. one delete code down at 1000 ms and the other at 1030 ms: 1030 is below 1050,
			// so the second is swallowed. Clearing lastKeyCode keeps a third delete from being
			// compared with the dropped one.
			if(isDeleteKey(keyCode) && isDeleteKey(lastKeyCode) && keyCode != lastKeyCode
					&& event.getEventTime() < lastEventTime + 50  /* previous event less than 50 ms ago */ ){
				pendingKeyCode = keyCode;
				lastKeyCode = 0;
				lastEventTime = Long.MIN_VALUE;
				return false;
			}
		}else if(event.getAction() == KeyEvent.ACTION_UP){
			if(keyCode == pendingKeyCode){
				return false;
			}
		}
		// Every other event becomes the reference for the next check and ends any pending drop.
		lastKeyCode = keyCode;
		pendingKeyCode = 0;
		lastEventTime = event.getEventTime();

		//key is virtual shortcut key
		Shortcut_proto.Shortcut.Type shortcutType = KeyMapping.shortcutTypeForKeyCode(event.getKeyCode());
		if(shortcutType != null){
			// Shortcut keys send on the down event only, yet the up event still counts as handled.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				keyboard.sendShortcut(shortcutType);
			}
			return true;
		}

		// process character keys
		{
			// Modifiers held by the injector are merged with the event's own meta state, so a held
			// shift yields an upper-case letter.
			final int metaState = KeyMapping.metaStateForModifiers(keyboard.getModifiers()) | event.getMetaState();
			final int unicodeChar = isTypeableKey(keyCode) ? event.getUnicodeChar(metaState) : 0;

			if(unicodeChar != 0){
				if (event.getAction() == KeyEvent.ACTION_DOWN){
					keyboard.typeChar((char)unicodeChar);
					return true;
				}
				// A character key's release is left unhandled because the character was typed on
				// the press.
				return false;
			}
		}
		// process modifier/function keys
		{
			final KeyEvent_proto.KeyEvent.Mode mode = toMode(event.getAction());
			final KeyEvent_proto.KeyEvent.Key key = KeyMapping.keyForKeyCode(keyCode);
			if(key != null){
				KeyEvent_proto.KeyEvent.Mode myMode = mode;
				if(key == KeyEvent_proto.KeyEvent.Key.BACKSPACE){
					// Backspace sends a full press and release on every down, repeats included, so
					// its release is ignored.
					if(myMode == KeyEvent_proto.KeyEvent.Mode.Press){
						myMode = KeyEvent_proto.KeyEvent.Mode.PressAndRelease;
					}else if(myMode == KeyEvent_proto.KeyEvent.Mode.Release){
						return false;
					}
				}
				// Analytics records the key with any held modifiers; the label is empty when none
				// are held.
				String shortcut = describeShortcut(keyboard.getModifiers(), keyCode);
				if (!shortcut.isEmpty()) {
					Analytics.getInstance().logEventWithParam(
							AnalyticsEvent.KEYBOARD_SHORTCUT_PRESSED,
							AnalyticsParam.NAME,
							shortcut);
				}
				keyboard.sendKeys(Collections.singletonList(key), myMode, 1);
				return true;
			}
			final Set<KeyEvent_proto.KeyEvent.Modifier> modifiers = KeyMapping.modifiersForKeyCode(keyCode);
			if(modifiers.isEmpty()){
				return false;
			}
			// Keys that are neither characters nor mapped keys change the injector's held
			// modifiers persistently: down holds, up releases, other actions do both.
			switch (mode){
				case Press:
					keyboard.holdModifiers(modifiers, KeyInjector.KeyHoldMode.PERSISTENT);
					break;
				case Release:
					keyboard.releaseModifiers(modifiers);
					break;
				case PressAndRelease:
					keyboard.holdModifiers(modifiers, KeyInjector.KeyHoldMode.PERSISTENT);
					keyboard.releaseModifiers(modifiers);
					break;
			}
			return true;
		}
	}
}
