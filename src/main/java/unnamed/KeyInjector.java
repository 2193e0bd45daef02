package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent;
import com.seltevio.access.utils.protobuffers.Shortcut_proto.Shortcut;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The keyboard of the remote desktop: sends keys, text, modifiers and shortcuts to the core
 * (sendKeyEvents, sendShortcut) and keeps the modifiers it holds down there. One-shot modifiers
 * apply to the next key or click and are released after it (refresh); persistent ones stay down
 * until released. Every send is dropped while there is no valid desktop.
 */
public class KeyInjector {

    public enum KeyHoldMode {
        /** Released after the next key or click. */
        PRESSED,
        /** Held until releaseModifiers or release. */
        PERSISTENT
    }

    public interface Listener {
        void onModifiersChanged(KeyInjector keyInjector, Set<KeyEvent.Modifier> modifiers);

        void onRemoteKeyboardReleased(KeyInjector keyInjector);
    }

    public final ClientApi client = ComponentFactory.getInstance().getClientApi();
    public final ListenerList<Listener> listeners = new ListenerList<>();
    public final EnumSet<KeyEvent.Modifier> oneShotModifiers = EnumSet.noneOf(KeyEvent.Modifier.class);
    public final EnumSet<KeyEvent.Modifier> persistentModifiers = EnumSet.noneOf(KeyEvent.Modifier.class);
    public Desktop desktop = Desktop.getDefaultInstance();

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    public void addListener(Listener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(Listener listener) {
        listeners.removeListener(listener);
    }

    public Set<KeyEvent.Modifier> getOneShotModifiers() {
        return oneShotModifiers;
    }

    public Set<KeyEvent.Modifier> getPersistentModifiers() {
        return persistentModifiers;
    }

    /**
     * Every modifier held down on the remote side.
     */
    public Set<KeyEvent.Modifier> getModifiers() {
        EnumSet<KeyEvent.Modifier> all = EnumSet.copyOf(persistentModifiers);
        all.addAll(oneShotModifiers);
        return all;
    }

    /**
     * Sends the keys with the held modifiers. A pressed key consumes the one-shot modifiers.
     */
    public void sendKeys(List<KeyEvent.Key> keys, KeyEvent.Mode mode, int repeat) {
        send(KeyEvent.newBuilder().addAllKeys(keys).addAllModifiers(getModifiers()).setMode(mode).setRepeat(repeat).build());
        if (mode != KeyEvent.Mode.Release) {
            refresh();
        }
    }

    public void sendText(String text) {
        send(KeyEvent.newBuilder().setText(text).addAllModifiers(getModifiers()).setMode(KeyEvent.Mode.PressAndRelease).build());
        refresh();
    }

    public void typeChar(char c) {
        sendText(String.valueOf(c));
    }

    public void send(Shortcut.Type type) {
        sendShortcut(type);
    }

    public void sendShortcut(Shortcut.Type type) {
        if (DesktopChecks.isValidDesktop(desktop)) {
            client.sendShortcut(desktop, Shortcut.newBuilder().setType(type).build());
        }
    }

    /**
     * Presses the modifiers on the remote side without counting them as held here.
     */
    public void sendModifiers(Set<KeyEvent.Modifier> modifiers, KeyHoldMode holdMode) {
        sendModifierEvent(modifiers, KeyEvent.Mode.Press);
    }

    public final void sendModifierEvent(Set<KeyEvent.Modifier> modifiers, KeyEvent.Mode mode) {
        if (!modifiers.isEmpty()) {
            send(KeyEvent.newBuilder().addAllModifiers(modifiers).setMode(mode).build());
        }
    }

    /**
     * Counts modifiers that are down on the remote side as one-shot ones.
     */
    public void applyModifiers(Set<KeyEvent.Modifier> modifiers) {
        if (oneShotModifiers.addAll(modifiers)) {
            notifyModifiersChanged(modifiers);
        }
    }

    public void holdModifiers(Set<KeyEvent.Modifier> modifiers, KeyHoldMode holdMode) {
        sendModifiers(modifiers, holdMode);
        EnumSet<KeyEvent.Modifier> target = holdMode == KeyHoldMode.PERSISTENT ? persistentModifiers : oneShotModifiers;
        target.addAll(modifiers);
        notifyModifiersChanged(modifiers);
    }

    public void releaseModifiers(Set<KeyEvent.Modifier> modifiers) {
        sendModifierEvent(modifiers, KeyEvent.Mode.Release);
        boolean changed = oneShotModifiers.removeAll(modifiers);
        changed |= persistentModifiers.removeAll(modifiers);
        if (changed) {
            notifyModifiersChanged(modifiers);
        }
    }

    /**
     * Releases the one-shot modifiers once the key or click they applied to has been sent.
     */
    public void refresh() {
        if (!oneShotModifiers.isEmpty()) {
            releaseModifiers(EnumSet.copyOf(oneShotModifiers));
        }
    }

    /**
     * Releases every modifier held on the remote side.
     */
    public void release() {
        Set<KeyEvent.Modifier> held = getModifiers();
        if (!held.isEmpty()) {
            releaseModifiers(held);
        }
        for (Listener listener : listeners.getListeners()) {
            listener.onRemoteKeyboardReleased(this);
        }
    }

    public void resetKeys() {
        release();
    }

    public final void send(KeyEvent keyEvent) {
        if (DesktopChecks.isValidDesktop(desktop)) {
            client.sendKeyEvents(desktop, Collections.singletonList(keyEvent));
        }
    }

    public final void notifyModifiersChanged(Set<KeyEvent.Modifier> modifiers) {
        for (Listener listener : listeners.getListeners()) {
            listener.onModifiersChanged(this, modifiers);
        }
    }
}
