package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;
import com.seltevio.pax.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An account created on the register form, opened by the start page's "Create account". */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void createsAnAccount() throws Exception {
        SignIn.core().addAccount("taken@example.com", "secret");
        SigninActivity signin = (SigninActivity) Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        Intent next = shadowOf(signin).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        start.findViewById(R.id.view_start_register).performClick();
        shadowOf(signin).receiveResult(next, shadowOf(start).getResultCode(), shadowOf(start).getResultIntent());
        Account.waitFor(() -> SignIn.form(signin) != null && SignIn.form(signin).getView() != null);
        View form = SignIn.form(signin).requireView();

        // an e-mail that has an account already
        register(form, "Dee", "taken@example.com", "pass1234");
        Account.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(signin.getString(R.string.register_error_account_already_exists), ShadowToast.getTextOfLatestToast());
        assertNull(SignIn.core().signedInAccount());

        // a new one
        register(form, "Dee", "dee@example.com", "pass1234");
        Account.waitFor(() -> SignIn.core().signedInAccount() != null);
        assertEquals("dee@example.com", SignIn.core().signedInAccount().getEmail());

        // then signs in with it
        Account.waitFor(() -> Account.dialogMessage() != null);
        assertEquals(signin.getString(R.string.retry_dialog_message), Account.dialogMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Account.next(signin) instanceof ServersActivity);
    }

    private static void register(View form, String name, String email, String password) {
        ((TextView) form.findViewById(R.id.view_register_name)).setText(name);
        ((TextView) form.findViewById(R.id.view_register_email)).setText(email);
        ((TextView) form.findViewById(R.id.view_register_password)).setText(password);
        SignIn.idle();
        form.findViewById(R.id.view_register_button).performClick();
    }
}
