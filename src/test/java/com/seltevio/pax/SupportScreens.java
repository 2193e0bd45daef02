package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.seltevio.access.R;
import com.seltevio.access.ui.pinlock.PinLockButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewResourceIds;

/**
 * Test helper of the settings, PIN lock, help and problem report screens: from the
 * screen the sign-in leads to, opens them through its menu as a user would, and taps, types and
 * reads on their views and Compose screens.
 */
final class SupportScreens {
    private SupportScreens() {
    }

    /** Signs in with a new account and opens the signed-in screen's menu item. */
    static Activity signInAndOpen(int menuItem) throws Exception {
        SignIn.core().addAccount("user@example.com", "secret");
        Activity screen = SignIn.signIn("user@example.com", "secret");
        // what the sign-in started besides is the system's to show
        while (shadowOf(screen).getNextStartedActivity() != null) {
            SignIn.idle();
        }
        find(screen.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(menuItem, 0);
        // Compose's endless progress animations advance with the clock, not at once
        ShadowChoreographer.setPaused(true);
        SignIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** The screen that the activity started last, built as the system would. */
    static Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // a shown screen that its manifest entry starts once (a launch mode) takes the start itself
        if (from.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (shown.getComponentName().equals(next.getComponent())) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(shown, next);
                    return shown;
                }
            }
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        SignIn.idle();
        return screen;
    }

    //region views

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown TextView of the screen has this text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The settings page on screen. */
    static PreferenceFragmentCompat page(Activity settings) {
        return (PreferenceFragmentCompat) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentById(ViewResourceIds.container);
    }

    /** Scrolls the settings page to the preference and taps its row. */
    static void tapPreference(Activity settings, String key) {
        PreferenceFragmentCompat page = page(settings);
        Preference preference = page.findPreference(key);
        RecyclerView list = page.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && (list.isLayoutRequested() || list.findViewHolderForAdapterPosition(position) == null); i++) {
            SignIn.idle();
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        SignIn.idle();
    }

    /** Taps the PIN pad's keys. */
    static void press(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            View pad = screen.getWindow().getDecorView();
            List<PinLockButton> keys = new ArrayList<>();
            collect(pad, PinLockButton.class, keys);
            for (PinLockButton key : keys) {
                if (key.getDigit() == digit - '0') {
                    key.performClick();
                }
            }
            SignIn.idle();
        }
    }

    private static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * The user leaves the app (every shown screen pauses and stops), stays away that long and comes
     * back to the screen.
     */
    static void leaveAndReturn(Activity screen, Duration away) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (Activity resumed : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED))) {
            system.callActivityOnPause(resumed);
            system.callActivityOnStop(resumed);
        }
        shadowOf(Looper.getMainLooper()).idleFor(away);
        system.callActivityOnRestart(screen);
        system.callActivityOnStart(screen);
        system.callActivityOnResume(screen);
        SignIn.idle();
    }

    //endregion

    //region Compose screens

    /** The texts and descriptions of the Compose screen's nodes, each node's joined. */
    static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(screen)) {
            texts.add(text(node.getConfig()));
        }
        return texts;
    }

    /** Lets the screen run (the core answers on its own thread) until a node shows the text. */
    static void waitFor(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (String.join("", texts(screen)).contains(text)) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(text + " not in " + texts(screen));
    }

    /** Taps the node that shows or describes this text (a line of it). */
    static void tap(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && ("\n" + text(config)).contains("\n" + text + "\n")) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                SignIn.idle();
                return;
            }
        }
        throw new AssertionError("Nothing to tap shows " + text + " in " + texts(screen));
    }

    /** Turns the switch in the row of this title. */
    static void toggle(Activity screen, String title) {
        for (SemanticsNode node : nodes(screen)) {
            if (text(node.getConfig()).equals(title + "\n")) {
                boolean after = false;
                for (SemanticsNode sibling : node.getParent().getChildren()) {
                    // the switch that follows the title
                    after |= sibling.getId() == node.getId();
                    if (after && sibling.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                        sibling.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        SignIn.idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No switch by " + title + " in " + texts(screen));
    }

    /** Types the text into the field that shows this label or hint. */
    static void type(Activity screen, String label, String text) {
        for (SemanticsNode node : nodes(screen)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getSetText()) && text(config).contains(label)) {
                config.get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                SignIn.idle();
                return;
            }
        }
        throw new AssertionError("No field shows " + label + " in " + texts(screen));
    }

    private static List<SemanticsNode> nodes(Activity screen) {
        SignIn.idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        add(find(screen.getWindow().getDecorView(), ViewRootForTest.class).getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void add(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            add(child, nodes);
        }
    }

    private static String text(SemanticsConfiguration config) {
        StringBuilder text = new StringBuilder();
        for (AnnotatedString line : config.getOrElse(SemanticsProperties.INSTANCE.getText(), ArrayList::new)) {
            text.append(line.getText()).append('\n');
        }
        AnnotatedString edited = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edited != null) {
            text.append(edited.getText()).append('\n');
        }
        for (String description : config.getOrElse(SemanticsProperties.INSTANCE.getContentDescription(), ArrayList::new)) {
            text.append(description).append('\n');
        }
        return text.toString();
    }

    //endregion
}
