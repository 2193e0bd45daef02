/*
 * Hosts a welcome flow that needs no sign-in, showing one WelcomeFragment at a time in
 * frame_welcome and acting as that fragment's callback target. On creation it reuses the fragment
 * the fragment manager already holds, or picks a first one from the launch extra. Fragments then
 * drive the flow through switchFragment, sign-in, letter sending and showServers, which hands off
 * to ServersActivity and closes this screen.
 */
package com.seltevio.access.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.PLog;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.Letter;
import unnamed.RetrievingFragment;
import unnamed.Server;
import unnamed.ServersController;
import unnamed.WelcomeFragment;
import unnamed.WelcomeStartFragment;

public class WelcomeActivity extends BaseActivity
        implements
        WelcomeFragment.Callbacks {

    /**
     * This is the intent extra written by start(). A missing extra is read as true, so a launch
     * without it shows RetrievingFragment.
     */
    private static final String KEY_SHOW_RETRIEVING = "WelcomeActivity.KEY_SHOW_RETRIEVING";

    private WelcomeFragment currentFragment;

    public static void start(final Context context,
                             final boolean showRetrieving) {
        Intent intent = new Intent(context,
                WelcomeActivity.class);
        intent.putExtra(KEY_SHOW_RETRIEVING,
                showRetrieving);

        context.startActivity(intent);
    }

    @Override
    protected void onCreateContent(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);

        setupViews();
        Analytics analytics = getAnalytics();
        analytics.setEnabled(false);

        // After recreation the fragment manager still holds the last committed fragment, so it is
        // reused. Only a fresh start creates one.
        currentFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentById(R.id.frame_welcome);
        if (currentFragment == null) {
            WelcomeFragment fragment = (getIntent().getBooleanExtra(KEY_SHOW_RETRIEVING, true))
                    ? new RetrievingFragment() : new WelcomeStartFragment();
            switchFragment(fragment);
        }
    }

    @Override
    public boolean isSignInRequired() {
        return false;
    }

    @Override
    public void onServersChanged(final ServersController controller) {
        super.onServersChanged(controller);
        // The new count goes to whichever fragment was last recorded in currentFragment.
        currentFragment.onServerCountChanged(controller.getServerCount());
    }

    @Override
    public void onSignInRequested() {
        startSignIn();
    }

    @Override
    public void onSendLetterRequested() {
        sendLetter(Letter.WELCOME);
    }

    @Override
    public Server getFirstServer() {
        return (getServersController() != null && getServersController().getServerCount() > 0)
                ? getServersController().getServer(0) : null;
    }

    @Override
    public void switchFragment(final WelcomeFragment fragment) {
        PLog.i("WelcomeActivity", "switchFragment: " + fragment.getClass().getSimpleName());
        dismissDialogs();
        hideSoftKeyboard();
        // This is recorded before the commit so later callbacks reach the new fragment at once.
        // commitAllowingStateLoss still commits after the activity state has been saved rather
        // than throwing.
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .b(R.id.frame_welcome, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void showServers(final Server server) {
        // This skips repeat calls once finish() has run, so ServersActivity is started once. A
        // null server passes a null id.
        if (!isFinishing()) {
            ServersActivity.start(this,
                    server != null ? server.getServerId() : null);
            finish();
            // Zero animation resources make the hand-off happen without a transition.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Analytics obtainAnalytics() {
        return getAnalytics();
    }

}
