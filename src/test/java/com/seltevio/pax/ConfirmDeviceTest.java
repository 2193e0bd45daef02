package com.seltevio.pax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An account that confirms a new device by e-mail signs in once the device is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDeviceTest {

    @Test
    public void aConfirmedDeviceSignsIn() throws Exception {
        SignIn.core().addAccount("cy@example.com", "secret");
        Account.accounts().requireDeviceConfirmation("cy@example.com");
        SigninActivity signin = SignIn.openForm();
        SignIn.submit(signin, "cy@example.com", "secret");

        // the confirmation screen names the e-mail the letter went to
        TextView text = SignIn.form(signin).requireView().findViewById(R.id.view_confirm_device_message);
        View screen = (View) text.getParent();
        Account.waitFor(() -> screen.getVisibility() == View.VISIBLE && screen.getTranslationX() == 0);
        assertEquals(signin.getString(R.string.untrusted_device_text, "cy@example.com"), text.getText().toString());
        assertEquals(1, Account.accounts().letters().size());

        // the letter sent again
        screen.findViewById(R.id.view_confirm_device_resend).performClick();
        Account.waitFor(() -> Account.accounts().letters().size() == 2);
        assertArrayEquals(new String[]{"untrustedDevice", "cy@example.com"}, Account.accounts().letters().get(1));

        // the link in the letter followed, the sign-in goes on
        Account.accounts().confirmDevice("cy@example.com");
        screen.findViewById(R.id.view_confirm_device_back).performClick();
        assertTrue(Account.next(signin) instanceof ServersActivity);
        assertEquals("cy@example.com", SignIn.core().signedInAccount().getEmail());
    }
}
