package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.core.ComputersCore;
import unnamed.EventBus;
import unnamed.SessionState;

/**
 * The session test helper: puts a computer with its desktop (and an app on it) into the stand-in
 * core, signs in, opens the desktop from its computer's tile on the computers screen or the app
 * from its home-screen shortcut, and returns the desktop screen, started as the system would
 * start it.
 */
public final class Session {
    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<RemoteDesktopActivity, ActivityController<RemoteDesktopActivity>> CONTROLLERS = new HashMap<>();
    /** The screen that each desktop screen covers. */
    private static final Map<RemoteDesktopActivity, Activity> BELOW = new HashMap<>();

    private Session() {
    }

    /** Adds an online computer of that name to the account, with its desktop, and returns the desktop. */
    public static Desktop addComputer(String serverId, String name) {
        ComputersCore.of(SignIn.core()).add(Server.newBuilder().setServerId(serverId).setName(name)
                .setIsOnline(true).build());
        // a computer's desktop has the computer's id (ServersEngine connects it so)
        Desktop desktop = Desktop.newBuilder().setServerId(serverId).setDesktopId(serverId).build();
        SignIn.core().put(desktop);
        return desktop;
    }

    /** Adds an app to the desktop and returns it. */
    public static App addApp(Desktop desktop, String appId, String name) {
        App app = App.newBuilder().setServerId(desktop.getServerId()).setDesktopId(desktop.getDesktopId())
                .setAppId(appId).setFriendlyName(name).build();
        SignIn.core().put(app);
        return app;
    }

    /**
     * Signs in and opens the desktop or app of that URL, and returns the desktop screen once its
     * session shows: the dashboard for a desktop, the remote screen (with its video surface
     * shown) for an app.
     */
    public static RemoteDesktopActivity connect(String email, String password, Uri entry) throws Exception {
        return connect(SignIn.signIn(email, password), entry);
    }

    /** As connect(email, password, entry), from the computers screen. */
    public static RemoteDesktopActivity connect(Activity screen, Uri entry) throws Exception {
        RemoteDesktopActivity desktop = open(screen, entry);
        SignIn.waitFor(() -> desktop.getSessionController().getState() == SessionState.DASHBOARD
                || desktop.getSessionController().getState() == SessionState.DESKTOP);
        if (desktop.getSessionController().getState() == SessionState.DESKTOP) {
            showSurface(desktop);
        }
        return desktop;
    }

    /**
     * From the computers screen, opens the desktop or app of that URL as a user does and returns
     * the desktop screen as it starts, with the screens it covers paused and stopped as the system
     * does: see {@link #start} and {@link #desktopScreen}.
     */
    public static RemoteDesktopActivity open(Activity screen, Uri entry) throws InterruptedException {
        return desktopScreen(start(screen, entry));
    }

    /**
     * From the computers screen, starts opening the desktop or app of that URL as a user does: a
     * desktop from its computer's tile; an app from its home-screen shortcut (the shortcut's
     * intent started as the home screen does, over the computers screen). Returns the screen
     * that will start the desktop screen.
     */
    public static Activity start(Activity screen, Uri entry) throws InterruptedException {
        if (!CONSTANTS.getScopeApps().equals(EventBus.getScope(entry))) {
            String name = ((Server) SignIn.core().get(EventBus.withScope(CONSTANTS.getScopeServers(), entry))).getName();
            SignIn.waitFor(() -> Computers.names(screen).contains(name));
            Computers.tile(screen, name).performClick();
            SignIn.idle();
            return screen;
        }
        cover(screen);
        Intent shortcut = LaunchShortcutActivity.createIntent(screen, entry, SignIn.core().signedInAccount().getEmail());
        return Robolectric.buildActivity(LaunchShortcutActivity.class, shortcut).setup().get();
    }

    /** Waits for the desktop screen that the screen starts, and starts it over that screen. */
    public static RemoteDesktopActivity desktopScreen(Activity from) throws InterruptedException {
        Intent next = started(from, RemoteDesktopActivity.class);
        cover(from);
        ActivityController<RemoteDesktopActivity> controller = Robolectric.buildActivity(RemoteDesktopActivity.class, next);
        RemoteDesktopActivity desktop = controller.setup().get();
        CONTROLLERS.put(desktop, controller);
        BELOW.put(desktop, from);
        SignIn.idle();
        return desktop;
    }

    /** Waits for the app to start a screen of that class (the app's started screens are one queue), and returns its intent. */
    public static Intent started(Activity screen, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        SignIn.waitFor(() -> {
            Intent started;
            while (next[0] == null && (started = shadowOf(screen).getNextStartedActivity()) != null) {
                if (type.getName().equals(started.getComponent().getClassName())) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The controller of a desktop screen that open started, to move it through its lifecycle as the system would. */
    public static ActivityController<RemoteDesktopActivity> controller(RemoteDesktopActivity desktop) {
        return CONTROLLERS.get(desktop);
    }

    /**
     * Waits until the desktop screen finishes, then pauses, stops and destroys it as the system
     * does, and brings back the screen under it.
     */
    public static void finished(RemoteDesktopActivity desktop) throws InterruptedException {
        SignIn.waitFor(desktop::isFinishing);
        controller(desktop).pause().stop().destroy();
        Activity below = BELOW.get(desktop);
        if (below != null && !below.isFinishing()) {
            Instrumentation system = InstrumentationRegistry.getInstrumentation();
            system.callActivityOnRestart(below);
            system.callActivityOnStart(below);
            system.callActivityOnResume(below);
        }
        SignIn.idle();
    }

    /** What the system does with a screen that another one covers: pauses and stops it. */
    private static void cover(Activity screen) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
    }

    public static Uri uri(com.google.protobuf.AbstractMessage message) {
        return EventBus.toUri(message);
    }

    /** Taps the shown view under root whose text is the string of that id. */
    public static void tap(View root, int text) {
        String wanted = root.getContext().getString(text);
        View view = find(root, wanted);
        if (view == null) {
            throw new AssertionError("no \"" + wanted + "\" shown");
        }
        view.performClick();
        SignIn.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the Compose screen's nodes, a node's texts and description joined by lines. */
    public static List<String> composeTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(screen)) {
            texts.add(text(node));
        }
        return texts;
    }

    /** Taps the Compose screen's node whose texts hold that text as a line. */
    public static void tapText(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains("\n" + text + "\n")) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                SignIn.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text + " in " + composeTexts(screen));
    }

    private static List<SemanticsNode> nodes(Activity screen) {
        List<SemanticsNode> nodes = new ArrayList<>();
        List<SemanticsNode> next = new ArrayList<>();
        next.add(((ViewRootForTest) find(screen.getWindow().getDecorView(), ViewRootForTest.class))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!next.isEmpty()) {
            SemanticsNode node = next.remove(0);
            nodes.add(node);
            next.addAll(node.getChildren());
        }
        return nodes;
    }

    /** A node's texts, the texts of its merged children and its description, each on a line. */
    private static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder("\n");
        List<SemanticsNode> all = new ArrayList<>();
        all.add(node);
        for (int i = 0; i < all.size(); i++) {
            SemanticsConfiguration config = all.get(i).getConfig();
            for (AnnotatedString line : config.getOrElse(SemanticsProperties.INSTANCE.getText(), ArrayList::new)) {
                text.append(line.getText()).append('\n');
            }
            for (String line : config.getOrElse(SemanticsProperties.INSTANCE.getContentDescription(), ArrayList::new)) {
                text.append(line).append('\n');
            }
            if (!config.isMergingSemanticsOfDescendants() && i > 0) {
                continue;
            }
            all.addAll(all.get(i).getChildren());
        }
        return text.toString();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog of the dialog fragment with that tag on the screen, once it shows. */
    public static View dialog(FragmentActivity screen, String tag) throws InterruptedException {
        SignIn.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        SignIn.idle();
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .getWindow().getDecorView();
    }

    /**
     * Gives the remote screen's video view its surface at the view's size, as the window system
     * does for a shown SurfaceView.
     */
    public static RemoteDesktopView showSurface(RemoteDesktopActivity desktop) {
        RemoteDesktopView view = desktop.findViewById(R.id.view_remote_desktop);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        SignIn.idle();
        return view;
    }
}
