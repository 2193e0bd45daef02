package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without the one-time code at hand, a rescue code signs in instead. */
@RunWith(RobolectricTestRunner.class)
public class RescueCodeTest {

    @Test
    public void aRescueCodeSignsIn() throws Exception {
        SignIn.core().addAccount("hal@example.com", "secret");
        Account.accounts().requireOneTimeCode("hal@example.com", "246810", "RESC2468");
        SigninActivity signin = SignIn.openForm();
        SignIn.submit(signin, "hal@example.com", "secret");
        View form = SignIn.form(signin).requireView();
        View otp = (View) form.findViewById(R.id.view_otp_code_group).getParent();
        Account.waitFor(() -> otp.getVisibility() == View.VISIBLE && otp.getTranslationX() == 0);

        // the code screen's close leads to the rescue code
        otp.findViewById(R.id.view_signin_header_close).performClick();
        ViewGroup code = form.findViewById(R.id.view_rescue_code_group);
        View screen = (View) code.getParent();
        Account.waitFor(() -> screen.getVisibility() == View.VISIBLE && screen.getTranslationX() == 0);
        for (int i = 0; i < code.getChildCount(); i++) {
            ((TextView) code.getChildAt(i)).setText("RESC2468".substring(i, i + 1));
        }
        assertTrue(Account.next(signin) instanceof ServersActivity);
        assertEquals("hal@example.com", SignIn.core().signedInAccount().getEmail());
    }
}
