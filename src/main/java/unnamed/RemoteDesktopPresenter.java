/*
 * Drives the keyboard bar and the text-mode input panel of a remote desktop screen. onViewCreated
 * must run first: it finds the views, restores a saved Bundle, builds the InputController, the
 * KeyboardController from the subclass's createSession, and the StateSaver, and wires the
 * text-mode buttons. onResume and onPause attach the controller and register input events,
 * saveState writes the keys that onViewCreated reads, and onDestroyView unhooks the controller and
 * drops view references. updateViews picks between the key bar and the text-mode panel from the
 * input state, the controller's state and the remote OS type.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import androidx.lifecycle.Lifecycle;

import com.seltevio.access.utils.protobuffers.InputInfo_proto;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.pckeyboard.view.PcKeyboardScrollView;
import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class RemoteDesktopPresenter {

    /**
     * Called by InputController when the remote side's keyboard-input state flips; an active input
     * turns off the environment's focus, and the container's margin follows the new state.
     */
    public class KeyboardListener implements InputController.Listener {
        @Override
        public void onInputChanged() {
            stateSaver.reset();
            updateViews();
            if (inputController.isActive()) {
                environment.setFocusEnabled(false);
            }
            container.updateDumboMouseMargin(inputController.isActive());
        }
    }

    public final Environment environment;
    public KeyboardController viewModel;
    public ImageButton tModeSendButton;
    public ImageButton tModeCancelButton;
    public boolean keyboardShown;
    public RemoteDesktopContainer container;
    public StateSaver stateSaver;
    public InputController inputController;
    public PcKeyboardView keyboardView;
    public PcKeyboardScrollView keyboardScrollView;
    public int inputType;
    public View tModeContainer;
    public TModeEditText tModeText;
    /**
     * Redraws the views only when the text-mode flag differs between the previous and current
     * controller state.
     */
    public Function2<KeyboardController.State, KeyboardController.State, Unit> onSessionChanged;

    public abstract KeyboardController createSession(View view, RemoteDesktopView remoteDesktopView, TModeEditText tModeEditText);

    public abstract boolean isTModeAvailable();

    public abstract StartPoint getHelpProvider();

    public RemoteDesktopPresenter(Environment environment) {
        this.keyboardShown = false;
        this.inputType = 0;
        this.onSessionChanged = new Function2<KeyboardController.State, KeyboardController.State, Unit>() {
            @Override
            public Unit invoke(KeyboardController.State previous, KeyboardController.State current) {
                if (previous.getTmodeEnabled() != current.getTmodeEnabled()) {
                    updateViews();
                }
                return Unit.INSTANCE;
            }
        };
        this.environment = environment;
    }

    /**
     * Reads keyboardView, which onViewCreated sets, and the session's host and input sender.
     */
    public KeyboardHelper createKeyboardHelper(View view, RemoteDesktopView remoteDesktopView, TModeEditText tModeText) {
        return new KeyboardHelper(this.keyboardView, this.environment.getSession().getHost(), this.environment.getSession().getChannels().getInputSender(), remoteDesktopView, tModeText, this.environment.getOptions(), view);
    }

    public StateSaver getStateSaver() {
        return this.stateSaver;
    }

    public void updateInputType(InputInfo_proto.InputInfo inputInfo) {
        Desktop_proto.Desktop desktop = this.environment.getSession().getDesktop();
        // Input info for another server or desktop, or a desktop without both ids, leaves
        // inputType unchanged.
        if (desktop == null || !desktop.hasServerId() || !desktop.hasDesktopId() || !desktop.getServerId().equals(inputInfo.getServerId()) || !desktop.getDesktopId().equals(inputInfo.getDesktopId())) {
            return;
        }
        // The new flags reach the text field only when configureTModeInput runs next.
        this.inputType = KeyEventMapper.inputTypeFlags(inputInfo);
    }

    public void hideKeyboard() {
        this.viewModel.toggleKeyboard(false, false);
        updateViews();
    }

    public boolean isKeyboardEnabled() {
        return this.viewModel.isKeyboardLocked();
    }

    public void saveState(Bundle bundle) {
        bundle.putString("RemoteDesktopFragment.KEY_TMODE_TEXT", this.tModeText.getText().toString());
        bundle.putInt("RemoteDesktopFragment.KEY_CURRENT_INPUT_TYPE", this.inputType);
        // Stored inverted: a controller that does not allow the keyboard is saved as temporarily
        // hidden, which onViewCreated turns back into a forced-off key bar.
        bundle.putBoolean("RemoteDesktopFragment.KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN", !this.viewModel.getState().getKeyboardAllowed());
        this.stateSaver.saveState(bundle);
    }

    public void onResume() {
        // Attaches the controller and starts taking input events; onPause undoes both in the same
        // order.
        this.viewModel.onAttach();
        this.inputController.resume();
    }

    public void onPause() {
        this.viewModel.onDetach();
        this.inputController.pause();
    }

    public void onViewCreated(final View view, Bundle bundle) {
        RemoteDesktopView remoteDesktopView = (RemoteDesktopView) view.findViewById(ViewResourceIds.view_remote_desktop);

        this.tModeContainer = view.findViewById(ViewResourceIds.t_mode_container);
        this.tModeText = (TModeEditText) view.findViewById(ViewResourceIds.t_mode_text);
        this.keyboardView = (PcKeyboardView) view.findViewById(ViewResourceIds.view_keybar);
        if (bundle != null) {
            // Restored before createSession and configureTModeInput so the saved input type is the
            // one applied.
            this.inputType = bundle.getInt("RemoteDesktopFragment.KEY_CURRENT_INPUT_TYPE");
            this.tModeText.setText(bundle.getString("RemoteDesktopFragment.KEY_TMODE_TEXT"));
        }
        this.inputController = new InputController(this.environment.getLifecycle(), new KeyboardListener());
        // tModeText must already be set here, since it is passed to the controller and configured
        // next.
        this.viewModel = createSession(view, remoteDesktopView, this.tModeText);
        configureTModeInput();

        // StateSaver receives the same bundle that saveState wrote into.
        this.stateSaver = new StateSaver(this.inputController, bundle);

        boolean keyboardHidden = bundle != null && bundle.getBoolean("RemoteDesktopFragment.KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN");
        this.viewModel.setKeybarForcedState(!keyboardHidden);

        this.container = (RemoteDesktopContainer) view.findViewById(ViewResourceIds.view_remote_desktop_container);
        this.keyboardScrollView = (PcKeyboardScrollView) view.findViewById(ViewResourceIds.view_keyboard_scroll);

        Context context = view.getContext();

        tModeCancelButton = (ImageButton) view.findViewById(ViewResourceIds.t_mode_cancel_button);
        // Tints the cancel button's key background with the navigating key color, keeping the
        // drawable's shape through SRC_IN.
        int color = ResourceColors.getColor(context, ColorIds.key_background_color_navigating);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable d = ResourceColors.getDrawable(context, DrawableIds.scan_code_keyboard_key_selector);
        d.setColorFilter(colorFilter);
        ViewColorUtils.setBackground(tModeCancelButton, d);
        tModeCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.toggleTmode();
            }
        });

        tModeSendButton = (ImageButton) view.findViewById(ViewResourceIds.t_mode_send_button);
        tModeSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                KeyInjector inputSender = environment.getSession().getChannels().getInputSender();
                // A limit of -1 keeps trailing empty lines; the text "ab\ncd\n" splits into ab, cd
                // and an empty string, sending ab, Enter, cd, Enter and an empty text before the
                // field is cleared.
                String[] lines = tModeText.getText().toString().split("\n", -1);
                if (lines.length > 0) {
                    inputSender.sendText(lines[0]);
                }
                for (int i = 1; i < lines.length; i++) {
                    inputSender.sendKeys(Collections.singletonList(KeyEvent_proto.KeyEvent.Key.ENTER), KeyEvent_proto.KeyEvent.Mode.PressAndRelease, 1);
                    inputSender.sendText(lines[i]);
                }
                tModeText.setText("");
            }
        });
        // The session listener is added last here and removed first in onDestroyView.
        this.viewModel.getValueHolder().addListener(this.onSessionChanged);
        this.viewModel.onViewCreated();
    }

    public void onDestroyView() {
        this.viewModel.getValueHolder().removeListener(this.onSessionChanged);
        this.viewModel.onViewDestroyed();
        // With keyboardScrollView null, updateViews skips its view changes; keyboardView is kept.
        this.container = null;
        this.keyboardScrollView = null;
        this.tModeContainer = null;
        this.tModeText = null;
        this.tModeSendButton = null;
        this.tModeCancelButton = null;
    }

    public void onOsTypeChanged(Server_proto.Server.OsType osType) {
        // The OS type feeds the Other check in updateViews.
        this.viewModel.setOsType(osType);
        updateViews();
    }

    public void setKeyboardHidden(boolean hidden) {
        KeyboardController keyboardController = this.viewModel;
        // viewModel is null before onViewCreated; updateViews then skips both the view work and
        // the input check.
        if (keyboardController != null) {
            keyboardController.setKeybarForcedState(!hidden);
        }
        updateViews();
    }

    /**
     * Enables or disables the keyboard bar and the text mode's views.
     */
    public void setEnabled(boolean enabled) {
        View[] views = {keyboardView, tModeText, tModeSendButton, tModeCancelButton};
        for (View v : views) {
            // Skips views that are not set, as after onDestroyView.
            if (v != null) {
                v.setEnabled(enabled);
            }
        }
    }

    public void showKeyboard() {
        this.viewModel.showKeyboardNow();
        updateViews();
    }

    // IME_ACTION_NONE combined with the no-fullscreen, no-extract-UI, no-enter-action and no-accessory-action flags
    public final void configureTModeInput() {
        // The controller is told of the cursor move with the same input type and IME options given
        // to the text field.
        this.viewModel.onCursorMoved(this.inputType, 1912602625);
        this.tModeText.setInputType(this.inputType);
        this.tModeText.setImeOptions(1912602625);
    }

    public void toggleKeyboard() {
        // Always forced, so it bypasses the hardware keyboard and sticky-show checks in
        // setKeyboardVisible.
        setKeyboardVisible(Boolean.valueOf(!this.viewModel.isKeyboardShown()), Boolean.TRUE);
    }

    public void setKeyboardVisible(Boolean shown, Boolean force) {
        // Unforced calls do nothing with a hardware keyboard, or when hiding after a forced show.
        // For example, toggleKeyboard showing the keyboard sets keyboardShown; a later unforced
        // hide returns here, while an unforced show clears keyboardShown again.
        if (!force && (this.viewModel.isHardwareKeyboard() || (!shown.booleanValue() && this.keyboardShown))) {
            return;
        }
        this.keyboardShown = shown.booleanValue() && force;
        if (shown.booleanValue()) {
            // Reapplies the input type and IME options before showing.
            configureTModeInput();
            showKeyboard();
            return;
        }
        hideKeyboard();
    }

    public final void updateViews() {
        PcKeyboardView pcKeyboardView;
        if (this.keyboardScrollView != null && (pcKeyboardView = this.keyboardView) != null && pcKeyboardView.getKeyboard() != null) {
            boolean keybarVisible = this.viewModel.getState().isKeybarVisible();
            boolean isKnownOs = this.viewModel.getOsType() != Server_proto.Server.OsType.Other;
            // The bar shows when the remote side accepts keyboard input, the keyboard is shown, or
            // the key bar is visible and the OS type is not Other.
            boolean visible = this.inputController.isActive() || this.viewModel.isKeyboardShown() || (keybarVisible && isKnownOs);
            boolean showTMode = true;
            int visibility = visible ? View.VISIBLE : View.GONE;
            // Text mode replaces the bar only when the bar would be visible and the controller
            // state enables text mode.
            if (!visible || !this.viewModel.getState().getTmodeEnabled()) {
                showTMode = false;
            }
            if (showTMode) {
                this.keyboardScrollView.setVisibility(View.GONE);
                this.keyboardView.setVisibility(View.GONE);
                this.tModeContainer.setVisibility(View.VISIBLE);
                // Focus goes to the visible input: the text field in text mode, the desktop
                // container otherwise.
                this.tModeText.requestFocus();
            } else {
                this.keyboardScrollView.setVisibility(visibility);
                this.keyboardView.setVisibility(visibility);
                this.tModeContainer.setVisibility(View.GONE);
                this.container.requestFocus();
            }
            // Hiding the bar while connected calls release on the session's input sender.
            if (this.environment.isConnected() && !visible) {
                this.environment.getSession().getChannels().getInputSender().release();
            }
        }
        InputController inputController = this.inputController;
        // Runs even when the views are absent, whenever input is not active.
        if (inputController != null && !inputController.isActive()) {
            this.environment.onInputUnavailable();
        }
    }

    /**
     * Tells whether the remote desktop takes keyboard input now (its InputInfo events), between
     * resume and pause.
     */
    public static class InputController {

        public interface Listener {
            void onInputChanged();
        }

        public final Lifecycle lifecycle;
        public final Listener listener;
        /**
         * Only changed through setActive.
         */
        public boolean active;

        public InputController(Lifecycle lifecycle, Listener listener) {
            this.lifecycle = lifecycle;
            this.listener = listener;
        }

        public boolean isActive() {
            return active;
        }

        public void resume() {
            // Registers the DataEvent handlers below with EventBus; pause unregisters them.
            EventBus.register(this);
        }

        public void pause() {
            EventBus.unregister(this);
        }

        @DataEvent("DataAdded")
        public void onInputInfoAdded(InputInfo_proto.InputInfo inputInfo) {
            setActive(inputInfo.getKeyboardInput());
        }

        @DataEvent("DataChanged")
        public void onInputInfoChanged(InputInfo_proto.InputInfo inputInfo) {
            setActive(inputInfo.getKeyboardInput());
        }

        @DataEvent("DataRemoved")
        public void onInputInfoRemoved(InputInfo_proto.InputInfo inputInfo) {
            // Removal of the input info always makes input inactive.
            setActive(false);
        }

        public final void setActive(boolean active) {
            // The listener fires only on a real change; changes seen while the lifecycle is below
            // CREATED are dropped, not deferred.
            if (this.active != active && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                this.active = active;
                listener.onInputChanged();
            }
        }
    }
}
