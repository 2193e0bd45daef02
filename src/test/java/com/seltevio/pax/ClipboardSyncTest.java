package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import stubs.core.InputCore;

/** Copies on the device reach the computer's clipboard, and the computer's reach the device's. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardSyncTest {

    @Test
    public void copiesCrossBetweenTheDeviceAndTheComputer() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret",
                Session.uri(Session.addApp(office, "notes", "Notes")));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        InputCore computer = InputCore.of(SignIn.core());

        // a copy on the device: the computer's clipboard holds it
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "from the phone"));
        SignIn.waitFor(() -> "from the phone".equals(computer.clipboard(office)));

        // a copy on the computer: the device's clipboard holds it once the session's screen is left
        computer.copy(office, "from the computer");
        SignIn.waitFor(() -> screen.sessionBinder.clipboard.serverFlavors != null);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(screen);
        SignIn.waitFor(() -> "from the computer".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("from the computer", computer.clipboard(office));
    }
}
