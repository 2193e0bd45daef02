package com.seltevio.pax;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltevio.access.R;
import com.seltevio.pax.ui.signin.SigninActivity;
import com.seltevio.pax.ui.start.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SignInFragment;

/** The onboarding's "Sign in" leads to the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingSignInTest {

    @Test
    public void theOnboardingsSignInLeadsToTheSignInForm() throws Exception {
        SigninActivity signin = (SigninActivity) Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        Intent next = shadowOf(signin).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();

        TextView signInLink = start.findViewById(R.id.view_start_signin);
        Spanned text = (Spanned) signInLink.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(signInLink);
        assertTrue(start.isFinishing());

        // the system hands the onboarding's result back to the sign-in screen
        shadowOf(signin).receiveResult(next, shadowOf(start).getResultCode(), shadowOf(start).getResultIntent());
        // the stored account comes from a worker thread, then the form is added on the main one
        for (int i = 0; i < 500 && signin.getSupportFragmentManager().findFragmentByTag("SignInDialog") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Fragment form = signin.getSupportFragmentManager().findFragmentByTag("SignInDialog");
        assertTrue(form instanceof SignInFragment);
        assertTrue(form.isAdded());
        assertNotNull(form.requireView().findViewById(R.id.view_signin_email));
    }
}
