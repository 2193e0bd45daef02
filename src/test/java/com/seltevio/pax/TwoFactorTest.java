package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An account with a one-time code signs in on a new device once its code is entered. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {

    @Test
    public void theOneTimeCodeSignsIn() throws Exception {
        SignIn.core().addAccount("bob@example.com", "secret");
        Account.accounts().requireOneTimeCode("bob@example.com", "246810");
        SigninActivity signin = SignIn.openForm();
        SignIn.submit(signin, "bob@example.com", "secret");

        // the code screen
        ViewGroup code = SignIn.form(signin).requireView().findViewById(R.id.view_otp_code_group);
        View screen = (View) code.getParent();
        Account.waitFor(() -> screen.getVisibility() == View.VISIBLE && screen.getTranslationX() == 0);

        // a wrong code: its error shows, and nothing opens
        TextView message = screen.findViewById(R.id.view_signin_progress_message);
        type(code, "111111");
        Account.waitFor(() -> message.getText().toString().equals(signin.getString(R.string.untrusted_device_invalid_otp)));
        assertEquals(View.VISIBLE, message.getVisibility());
        assertNull(shadowOf(signin).peekNextStartedActivity());
        assertNull(SignIn.core().signedInAccount());

        // back walks back to the form, and the code is asked for again
        ((DialogFragment) SignIn.form(signin)).requireDialog().onBackPressed();
        View button = SignIn.form(signin).requireView().findViewById(R.id.view_signin_button);
        Account.waitFor(() -> button.isShown() && !screen.isShown());
        SignIn.submit(signin, "bob@example.com", "secret");
        Account.waitFor(() -> screen.getVisibility() == View.VISIBLE && screen.getTranslationX() == 0);

        // the right one signs in
        type(code, "246810");
        assertTrue(Account.next(signin) instanceof ServersActivity);
        assertEquals("bob@example.com", SignIn.core().signedInAccount().getEmail());
    }

    /** Types the code into the boxes, one digit each. */
    private static void type(ViewGroup boxes, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        SignIn.idle();
    }
}
