package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in with Google or Facebook fails here (no Play services, no Facebook app set up):
 * the app's own failure paths run and the form stays usable.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Test
    public void aFailedSocialSignInLeavesTheFormUsable() throws Exception {
        SignIn.core().addAccount("eve@example.com", "secret");
        SigninActivity signin = SignIn.openForm();
        View form = SignIn.form(signin).requireView();

        // Google: Play services are missing, the library's own dialog says so
        form.findViewById(R.id.view_google_signin_button).performClick();
        Account.waitFor(() -> Account.dialogMessage() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Facebook: its login fails, the app's message shows
        form.findViewById(R.id.view_facebook_signin_button).performClick();
        Account.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(signin.getString(R.string.social_error_bad_response), ShadowToast.getTextOfLatestToast());
        Account.waitFor(() -> form.findViewById(R.id.view_facebook_signin_button).isEnabled());

        // the form still signs in with a password
        assertNotNull(SignIn.form(signin));
        SignIn.submit(signin, "eve@example.com", "secret");
        assertTrue(Account.next(signin) instanceof ServersActivity);
    }
}
