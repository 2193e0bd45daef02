package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltevio.access.R;
import com.seltevio.pax.ui.signin.SigninActivity;
import com.seltevio.pax.ui.start.StartActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.core.CoreModel;
import stubs.core.CoreNatives;

/**
 * The sign-in test helper: from the launcher intent, through the onboarding's "Sign in", types the
 * e-mail and password into the form, taps "Sign in" and returns the screen the sign-in leads to,
 * started as the system would start it.
 */
public final class SignIn {
    private SignIn() {
    }

    /** The stand-in core's model, where a test puts accounts, computers and files. */
    public static CoreModel core() {
        return CoreNatives.peer().model();
    }

    /** The sign-in form, reached from the launcher through the onboarding's "Sign in". */
    public static SigninActivity openForm() throws Exception {
        SigninActivity signin = (SigninActivity) Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        Intent next = shadowOf(signin).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        TextView signInLink = start.findViewById(R.id.view_start_signin);
        Spanned text = (Spanned) signInLink.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(signInLink);
        shadowOf(signin).receiveResult(next, shadowOf(start).getResultCode(), shadowOf(start).getResultIntent());
        waitFor(() -> form(signin) != null && form(signin).getView() != null);
        return signin;
    }

    /** The form fragment on the sign-in screen, or null. */
    public static Fragment form(SigninActivity signin) {
        return signin.getSupportFragmentManager().findFragmentByTag("SignInDialog");
    }

    /** Types the e-mail and password into the form and taps "Sign in". */
    public static void submit(SigninActivity signin, String email, String password) {
        View form = form(signin).requireView();
        ((TextView) form.findViewById(R.id.view_signin_email)).setText(email);
        ((TextView) form.findViewById(R.id.view_signin_password)).setText(password);
        idle();
        form.findViewById(R.id.view_signin_button).performClick();
    }

    /**
     * Signs in from the launcher with an account the core holds, and returns the screen that the
     * sign-in starts, started as the system would start it.
     */
    public static Activity signIn(String email, String password) throws Exception {
        SigninActivity signin = openForm();
        submit(signin, email, password);
        waitFor(() -> shadowOf(signin).peekNextStartedActivity() != null);
        Intent next = shadowOf(signin).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        return screen;
    }

    /** Runs the main looper until the condition holds (the core answers from its own thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
