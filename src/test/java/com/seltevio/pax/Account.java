package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.core.AccountCore;

/** Test steps of the account's jobs, beside SignIn's. */
final class Account {
    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    private Account() {
    }

    /** The stand-in core's accounts: their second factor, letters and messages to the user. */
    static AccountCore accounts() {
        return AccountCore.of(SignIn.core());
    }

    /** As SignIn.waitFor, letting the app's own delays run out as well (the clock moves on). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            SignIn.idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The screen the activity starts next, started as the system would start it. */
    static Activity next(Activity from) throws InterruptedException, ClassNotFoundException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        SCREENS.put(screen.get(), screen);
        SignIn.idle();
        return screen.get();
    }

    /** The user leaves a screen that next started: it is destroyed. */
    static void leave(Activity screen) {
        SCREENS.remove(screen).pause().stop().destroy();
    }

    /** The texts that the views under the view show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The message of the dialog shown last, or null while none shows. */
    static CharSequence dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText();
    }
}
