package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.core.CoreNatives;
import unnamed.EventBus;

/** Signing out from the computers screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signingOutLeavesForTheSignInFormWithoutThePassword() throws Exception {
        ServersActivity computers = Computers.open();
        Computers.menu(computers, R.id.menu_logout);

        // the computers' context is left, and the sign-in screen comes instead
        Intent next = Computers.started(computers, SigninActivity.class);
        assertTrue(computers.isFinishing());
        Uri root = EventBus.buildUri(new ArrayList<>());
        SignIn.waitFor(() -> root.equals(SignIn.core().context()));

        // with the password gone it shows the form, with the e-mail kept, instead of signing in
        long opens = openContexts();
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class, next).setup().get();
        SignIn.waitFor(() -> SignIn.form(signin) != null && SignIn.form(signin).getView() != null);
        assertEquals(opens, openContexts());
        TextView email = SignIn.form(signin).requireView().findViewById(R.id.view_signin_email);
        assertEquals(Computers.EMAIL, email.getText().toString());
        TextView password = SignIn.form(signin).requireView().findViewById(R.id.view_signin_password);
        assertEquals("", password.getText().toString());
    }

    private static long openContexts() {
        return CoreNatives.peer().requests().stream().filter(p -> p.getUrl().contains("openContext")).count();
    }
}
