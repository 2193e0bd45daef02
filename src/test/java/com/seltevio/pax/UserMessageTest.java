package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.PaxConsentUrl_proto.PaxConsentUrl;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage;
import com.seltevio.pax.ui.signin.SigninActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/**
 * The service asks for the user's consent: the page shows, and the answer reaches the core;
 * after a crash, the screen signed in to offers to report it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMessageTest {

    @Test
    public void theConsentAskedIsAnswered() throws Exception {
        SigninActivity signin = SignIn.openForm();
        String page = "http://localhost/consent";
        Account.accounts().publish(UserMessage.newBuilder().setUserMessageId("m1").setType(UserMessage.Type.Question)
                .setExtension(UserMessage_proto.paxConsentUrl, PaxConsentUrl.newBuilder().setUrl(page).build()).build());

        // the consent page shows
        String tag = "UserMessageFragment.TAG_CONSENT_DIALOG";
        Account.waitFor(() -> signin.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) signin.getSupportFragmentManager().findFragmentByTag(tag);
        WebView web = dialog.requireView().findViewById(R.id.view_consent);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // the user agrees on the page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(page + "?success=true"));
        Account.waitFor(() -> !Account.accounts().answers().isEmpty());
        assertEquals(UserMessage.Action.Ok, Account.accounts().answers().get(0).getUserResult());
        assertEquals("m1", Account.accounts().answers().get(0).getUserMessageId());
        SignIn.idle();
        assertFalse(dialog.isAdded());

        // the app's last run crashed: the files screen asks to report it
        ActivityManager activities = (ActivityManager) signin.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activities).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(signin.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH).build());
        SignIn.core().addAccount("gus@example.com", "secret");
        SignIn.submit(signin, "gus@example.com", "secret");
        FragmentActivity files = (FragmentActivity) Account.next(signin);
        // it asks once the core has restored the screen's context
        Account.waitFor(() -> files.getSupportFragmentManager().findFragmentByTag("UserMessageUtils.TAG_CRASH_ALERT") != null);
        DialogFragment alert = (DialogFragment) files.getSupportFragmentManager().findFragmentByTag("UserMessageUtils.TAG_CRASH_ALERT");
        String message = signin.getString(R.string.send_crash_report_message, signin.getString(R.string.app_name));
        assertTrue(Account.texts(alert.requireDialog().getWindow().getDecorView()).contains(message));
    }

    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
