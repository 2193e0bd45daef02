package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.options.SessionSettingsActivity;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.core.SessionCore;
import unnamed.SessionState;

/** The session's options. */
@RunWith(RobolectricTestRunner.class)
public class SessionOptionsTest {

    @Test
    public void aResolutionChosenInTheOptionsReachesTheComputer() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        SessionCore.of(SignIn.core()).setScreenSize(office, 2560, 1440);
        Apps.onLauncher(office, Apps.add(office, "notes", "Notes"));
        // from the computer's tile: its launcher, where Notes opens on the remote screen
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret", Session.uri(office));
        View launcher = screen.getWindow().getDecorView();
        Apps.waitFor(() -> Apps.tile(launcher, "Notes") != null);
        Apps.tile(launcher, "Notes").performClick();
        SignIn.waitFor(() -> screen.getSessionController().getState() == SessionState.DESKTOP);
        RemoteDesktopView view = Session.showSurface(screen);
        assertEquals(new RectF(0, 0, 2560, 1440), view.getScreenRect());

        // the options: the resolution "more space" and the pointer, each page left with back,
        // then back again to save
        Activity options = options(screen);
        assertTrue(Session.composeTexts(options).contains("\n" + text(R.string.view_resolution_title) + "\n"
                + text(R.string.view_resolution_best) + "\n"));
        Session.tapText(options, text(R.string.view_resolution_title));
        Session.tapText(options, text(R.string.view_resolution_more_space));
        options.onBackPressed();
        SignIn.idle();
        Session.tapText(options, text(R.string.view_mouse_mode_checkbox));
        Session.tapText(options, text(R.string.view_mouse_pointer_mode));
        options.onBackPressed();
        SignIn.idle();
        options.onBackPressed();
        SignIn.waitFor(options::isFinishing);

        // the computer takes them: the video comes in the new size; the options show them chosen
        SignIn.waitFor(() -> SessionCore.of(SignIn.core()).videoMode(office).getType() == VideoModeType.Intermediate
                && SessionCore.of(SignIn.core()).settings(office).getInputMode() == DesktopSettings.InputMode.PointerMode);
        SignIn.waitFor(() -> view.getScreenRect().width() != 2560);
        assertNotEquals(new RectF(0, 0, 2560, 1440), view.getScreenRect());
        List<String> shown = Session.composeTexts(options(screen));
        assertTrue(shown.contains("\n" + text(R.string.view_resolution_title) + "\n" + text(R.string.view_resolution_more_space) + "\n"));
        assertTrue(shown.contains("\n" + text(R.string.view_mouse_mode_checkbox) + "\n" + text(R.string.view_mouse_pointer_mode) + "\n"));
    }

    /** Taps the remote screen's options button and returns the options screen it starts. */
    private static Activity options(RemoteDesktopActivity screen) throws InterruptedException {
        screen.findViewById(R.id.view_options_button).performClick();
        SignIn.idle();
        Activity options = Robolectric.buildActivity(SessionSettingsActivity.class,
                Session.started(screen, SessionSettingsActivity.class)).setup().get();
        SignIn.idle();
        return options;
    }

    private static String text(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
