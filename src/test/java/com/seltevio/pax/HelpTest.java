package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevio.access.R;
import com.seltevio.access.ui.gesturestutorial.GesturesVideoActivity;
import com.seltevio.access.ui.help.HelpActivity;
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle;
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.SupportCore;

/** Help, opened from the computers screen's menu: the core's articles, links and video. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void theCoresArticlesShowAndOpen() throws Exception {
        SupportCore support = SupportCore.of(SignIn.core());
        support.addKbArticle(KbArticlesSubject.ConnectionsList, KbArticle.newBuilder()
                .setName("Connecting to a computer").setUrl("http://localhost/kb/connecting").setPriority(2).build());
        support.addKbArticle(KbArticlesSubject.ConnectionsList, KbArticle.newBuilder()
                .setName("Waking a computer").setUrl("http://localhost/kb/waking").setPriority(1).build());
        support.addKbArticle(KbArticlesSubject.RemoteScreen, KbArticle.newBuilder()
                .setName("Zooming the desktop").setUrl("http://localhost/kb/zooming").setPriority(0).build());
        Activity help = SupportScreens.signInAndOpen(R.id.menu_help);
        assertTrue(help instanceof HelpActivity);
        // its own top bar is the one title bar: the window shows none above it
        assertNull(((AppCompatActivity) help).getSupportActionBar());
        SupportScreens.waitFor(help, "Connecting to a computer");
        List<String> texts = SupportScreens.texts(help);
        // the computers screen's, in the order of their priority
        assertTrue(texts.indexOf("Waking a computer\n") < texts.indexOf("Connecting to a computer\n"));
        assertFalse(texts.contains("Zooming the desktop\n"));

        SupportScreens.tap(help, "Connecting to a computer");
        WebView article = SupportScreens.find(help.getWindow().getDecorView(), WebView.class);
        assertEquals("http://localhost/kb/connecting", shadowOf(article).getLastLoadedUrl());
        help.onBackPressed();

        SupportScreens.tap(help, help.getString(R.string.help_other_issues));
        Intent link = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        String locale = Locale.getDefault().toString();
        assertEquals("http://localhost/products/pmobile/supportinfo/pax7_" + locale + "_kb_index", link.getDataString());
        SupportScreens.tap(help, help.getString(R.string.view_troubleshooting_request_support));
        assertEquals("http://localhost/help/remote-" + locale, shadowOf(help).getNextStartedActivity().getDataString());

        SupportScreens.tap(help, help.getString(R.string.help_introductory_video, help.getString(R.string.app_name)));
        Activity video = SupportScreens.next(help);
        assertTrue(video instanceof GesturesVideoActivity);
        assertEquals("http://localhost/products/mobile/android-welcome-video-" + locale,
                shadowOf(SupportScreens.find(video.getWindow().getDecorView(), VideoView.class)).getVideoURIString());
    }
}
