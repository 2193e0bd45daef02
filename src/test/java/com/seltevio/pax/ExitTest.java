package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.seltevio.access.R;
import com.seltevio.access.ui.ExitActivity;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.pax.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service warns against this app's version; declining the warning exits the app, and
 * accepting it goes on signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void declinedWarningExits() throws Exception {
        SignIn.core().addAccount("fay@example.com", "secret");
        Account.accounts().listClient(false);

        SigninActivity signin = SignIn.openForm();
        SignIn.submit(signin, "fay@example.com", "secret");
        DialogFragment warning = warning(signin);
        assertEquals(signin.getString(R.string.dialog_compatibility_warning_grey_list, signin.getString(R.string.app_name)),
                ((TextView) warning.requireDialog().findViewById(R.id.view_compatibility_warning_label)).getText().toString());
        warning.requireDialog().findViewById(R.id.view_dialog_button_left).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(signin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signin.isFinishing());

        // at the next start, the warning accepted, the sign-in goes on
        SigninActivity again = SignIn.openForm();
        SignIn.submit(again, "fay@example.com", "secret");
        warning(again).requireDialog().findViewById(R.id.view_dialog_button_right).performClick();
        assertTrue(Account.next(again) instanceof ServersActivity);
    }

    private static DialogFragment warning(SigninActivity signin) throws InterruptedException {
        Account.waitFor(() -> signin.getSupportFragmentManager().findFragmentByTag("CompatibilityWarningDialog") != null);
        SignIn.idle();
        return (DialogFragment) signin.getSupportFragmentManager().findFragmentByTag("CompatibilityWarningDialog");
    }
}
