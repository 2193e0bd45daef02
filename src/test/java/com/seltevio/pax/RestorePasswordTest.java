package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seltevio.access.R;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Forgot password" opens the account server's page that restores it, in the user's language. */
@RunWith(RobolectricTestRunner.class)
public class RestorePasswordTest {

    @Test
    public void forgotPasswordOpensTheRestorePage() throws Exception {
        SigninActivity signin = SignIn.openForm();
        SignIn.form(signin).requireView().findViewById(R.id.view_signin_forgot_password).performClick();
        Account.waitFor(() -> shadowOf(signin).peekNextStartedActivity() != null);

        Intent page = shadowOf(signin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("/restore", page.getData().getFragment());
        assertFalse(page.getDataString().contains("@LOCALE@"));
    }
}
