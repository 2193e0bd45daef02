/*
 * Runs the sign-in entry screen. It may first show a start screen for a result; once the base
 * class reports a restored context, it either signs in with a saved connection or shows the
 * sign-in form. The splash progress indicator fades out when the form appears. Start-screen
 * results pick the sign-in page, and a cancelled start screen, a backend change or an application
 * exit closes the activity. Login outcomes go to analytics, and a success stops the start screen
 * from showing again.
 */
package com.seltevio.access.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.seltevio.access.R;
import com.seltevio.access.ui.start.StartActivity;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;

import java.util.Set;

import unnamed.ActivitySetup;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.AppLog;
import unnamed.AppSettings;
import unnamed.ApplicationListener;
import unnamed.BackendType;
import unnamed.BaseLoginActivity;
import unnamed.UserAccount;

public class SigninActivity extends BaseLoginActivity {

    private SplashView splashView;

    /**
     * A no-argument Handler binds to the constructing thread's looper; it carries the delayed auto
     * sign-in and is cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();

    public static void start(final Context context, final boolean autoSignin) {
        context.startActivity(createIntent(context, autoSignin));
    }

    /**
     * Intents built here always turn the splash delay off; only an intent without this extra, such
     * as a launcher intent, gets the default of true read in onCreate.
     */
    public static Intent createIntent(final Context context, final boolean autoSignin) {
        final Intent intent = new Intent(context, SigninActivity.class);
        intent.putExtra(EXTRA_AUTO_SIGNIN, autoSignin);
        intent.putExtra(EXTRA_SHOW_SPLASH, false);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppLog.debug("SigninActivity", "onCreate");

        super.onCreate(savedInstanceState);

        // A launcher MAIN intent arriving while this activity is not the task root means the task
        // already exists; finishing returns to it instead of stacking a second sign-in screen, and
        // nothing below runs on that path.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            final Set<String> categories = intent.getCategories();
            if (null != categories && categories.contains(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                AppLog.info("SigninActivity", "SignInActivity is not the root. Finishing SignInActivity instead of launching.");
                finish();
                return;
            }
        }

        ActivitySetup.prepare(this, 1);

        setContentView(R.layout.activity_signin);

        splashView = (SplashView) findViewById(R.id.view_splash);

        setApplicationListener(new ApplicationListener() {
            @Override
            public void onStart(final Context context) {
                // do nothing
            }

            @Override
            public void onExit(final Context context) {
                super.onExit(context);
                SigninActivity.this.finish();
            }
        });

        final boolean defaultValue = true;
        // Splash only on first creation: a recreated activity (non-null saved state) skips the 500
        // ms delay.
        showSplash = getIntent().getBooleanExtra(EXTRA_SHOW_SPLASH, defaultValue) && savedInstanceState == null;

        // Also guarded by saved state so a recreation does not launch the start screen again;
        // request code 1 is matched in onActivityResult.
        if (AppSettings.getInstance().shouldShowStartScreen() && savedInstanceState == null) {
            StartActivity.startForResult(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        AppLog.debug("SigninActivity", "onDestroy");
        super.onDestroy();
        // Drops a pending delayed sign-in so it cannot run on a destroyed activity.
        mHandler.removeCallbacks(autoSigninRunnable);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        AppLog.debug("SigninActivity", "onActivityResult: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1 opens sign-in page 0, result 2 opens page 1, result 0 closes the activity; any
        // other result leaves the screen as it is.
        if (requestCode == 1) {
            switch (resultCode) {
                case 1: {
                    showSigninPage(0);
                    break;
                }
                case 2: {
                    showSigninPage(1);
                    break;
                }
                case 0: {
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    protected void onRestoreContextSucceeded() {
        AppLog.debug("SigninActivity", "onRestoreContextSucceeded");
        super.onRestoreContextSucceeded();

        // While the start screen is still due, its result drives the flow instead of auto sign-in.
        // With the splash on, sign-in waits 500 ms so the splash stays visible.
        if (!AppSettings.getInstance().shouldShowStartScreen()) {
            if (showSplash) {
                mHandler.postDelayed(autoSigninRunnable, 500L);
            } else {
                autoSignin();
            }
        }
    }

    @Override
    protected void onLoginSucceeded(final Uri callbackUri) {
        super.onLoginSucceeded(callbackUri);
        // After one successful login the start screen is no longer shown on later launches.
        AppSettings.getInstance().setShowStartScreen(false);
        Analytics.getInstance().logEvent(AnalyticsEvent.LOGIN_SCREEN_LOGIN_STATUS, AnalyticsParam.LOGIN_STATUS, "Success");
    }

    @Override
    protected void onLoginFailed(final Uri callbackUri, final Throwable exception) {
        super.onLoginFailed(callbackUri, exception);
        Analytics.getInstance().logEvent(AnalyticsEvent.LOGIN_SCREEN_LOGIN_STATUS, AnalyticsParam.LOGIN_STATUS, "Failed");
    }

    @Override
    public void onBackendTypeChanged(final BackendType backendType) {
        super.onBackendTypeChanged(backendType);
        finish();
    }

    @Override
    public boolean shouldHandleAccount(final UserAccount account) {
        return false;
    }

    @Override
    public boolean requiresSignedInUser() {
        return false;
    }

    @Override
    public boolean isSigninScreen() {
        return true;
    }

    private void autoSignin() {
        // A missing extra counts as enabled; both the extra and a saved connection must hold,
        // otherwise the form is shown.
        final boolean autoSigninEnabled = getIntent().getBooleanExtra(EXTRA_AUTO_SIGNIN, true);
        final boolean isSavedConnection = AppSettings.getInstance().hasSavedConnection();
        if (autoSigninEnabled && isSavedConnection) {
            // Save connection will have highest priority
            signIn(loginUri, (DesktopConnectionSettings_proto.DesktopConnectionSettings) null);
        } else {
            showSignin();
        }
    }

    /**
     * Created with the instance so onDestroy removes the same object that was posted.
     */
    private final Runnable autoSigninRunnable = new Runnable() {
        @Override
        public void run() {
            autoSignin();
        }
    };

    @Override
    protected void onSigninScreenShown() {
        // The form is now visible, so the splash progress indicator is no longer needed.
        super.onSigninScreenShown();
        splashView.fadeOutProgress();
    }

    private boolean showSplash;

    private static final String EXTRA_AUTO_SIGNIN = "com.seltevio.access.ui.signin.SigninActivity.EXTRA_AUTO_SIGNIN";
    private static final String EXTRA_SHOW_SPLASH = "com.seltevio.access.ui.signin.SigninActivity.EXTRA_SHOW_SPLASH";
}
