package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.servers.AddServerInstructionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An account with no computers is welcomed with how to add one, and the agent's link to share. */
@RunWith(RobolectricTestRunner.class)
public class ComputersWelcomeTest {

    @Test
    public void anEmptyListWelcomesWithTheAgentsDownloadLink() throws Exception {
        ServersActivity screen = Computers.open();
        SignIn.waitFor(() -> text(screen.findViewById(R.id.view_welcome_text)) != null);
        assertEquals(screen.getString(R.string.view_welcome_my_computers_text), text(screen.findViewById(R.id.view_welcome_text)));

        // the arrow points at "Add a computer", which gives the agent's download link that the
        // core makes, to share by e-mail
        SignIn.waitFor(() -> screen.findViewById(R.id.view_welcome_arrow).isShown());
        Computers.tap(Computers.addButton(screen));
        String link = "http://localhost/agent/download?support=0";
        AddServerInstructionDialog dialog = Computers.dialog(screen, AddServerInstructionDialog.class);
        SignIn.waitFor(() -> link.equals(text(dialog.getDialog().findViewById(R.id.view_add_server_link))));
        dialog.positiveButton.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    private static String text(View view) {
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
