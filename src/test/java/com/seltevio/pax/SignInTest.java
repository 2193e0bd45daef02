package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.core.CoreNatives;

/** Signing in with e-mail and password, and by itself at the next start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        SigninActivity signin = SignIn.openForm();

        // a wrong password: the form shows the error for the server's code and stays
        SignIn.submit(signin, "ann@example.com", "wrong");
        Account.waitFor(() -> Account.dialogMessage() != null);
        assertEquals(signin.getString(R.string.login_wrong_credentials), Account.dialogMessage().toString());
        assertNull(shadowOf(signin).peekNextStartedActivity());
        assertTrue(SignIn.form(signin).isAdded());
        assertNull(SignIn.core().signedInAccount());

        // the right one opens the computers screen
        SignIn.submit(signin, "ann@example.com", "secret");
        Activity computers = Account.next(signin);
        assertTrue(computers instanceof ServersActivity);
        assertEquals("ann@example.com", SignIn.core().signedInAccount().getEmail());
        // the user leaves the app (the files screen that the sign-in started under it never showed)
        Account.leave(computers);
        shadowOf(signin).getNextStartedActivity();

        // the next start signs in by itself, with the credentials stored, past the onboarding
        int sent = CoreNatives.peer().requests().size();
        Activity launcher = Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        assertTrue(Account.next(launcher) instanceof ServersActivity);
        List<Package> requests = new ArrayList<>(CoreNatives.peer().requests());
        PaxAuthInfo stored = requests.subList(sent, requests.size()).stream().filter(p -> p.getUrl().contains("openContext")).findFirst()
                .map(p -> p.getBody().getExtension(com.seltevio.access.utils.protobuffers.PackageBody_proto.paxAuthInfo))
                .orElseThrow();
        assertEquals("secret", stored.getPasswd());
    }
}
