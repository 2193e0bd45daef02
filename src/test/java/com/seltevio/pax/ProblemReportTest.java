package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevio.access.R;
import com.seltevio.pax.ui.problemreport.ProblemReportActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.SupportCore;

/** A problem report, from help's "send technical data", reaches the core. */
@RunWith(RobolectricTestRunner.class)
public class ProblemReportTest {

    @Test
    public void aReportTypedAndSentReachesTheCoreAndItsIdShows() throws Exception {
        Activity help = SupportScreens.signInAndOpen(R.id.menu_help);
        SupportScreens.tap(help, help.getString(R.string.view_troubleshooting_collect_data));
        Activity report = SupportScreens.next(help);
        assertTrue(report instanceof ProblemReportActivity);
        // its own top bar is the one title bar: the window shows none above it
        assertNull(((AppCompatActivity) report).getSupportActionBar());
        SupportScreens.type(report, report.getString(R.string.view_report_summary_hint), "The computer list stays empty");
        SupportScreens.tap(report, report.getString(R.string.view_report_details_details).toUpperCase(Locale.ROOT));
        SupportScreens.toggle(report, report.getString(R.string.view_report_details_screenshot));
        report.onBackPressed();
        SupportScreens.tap(report, report.getString(R.string.view_report_summary_send));

        SupportCore support = SupportCore.of(SignIn.core());
        SignIn.waitFor(() -> !support.reports().isEmpty());
        SupportCore.Report sent = support.reports().get(0);
        assertEquals("The computer list stays empty", sent.info.getProblemDescription());
        assertTrue(sent.info.getIncludeTechnicalData() && sent.info.getIncludeScreenshot());
        assertTrue(sent.files.contains("parallels.log"));
        assertTrue(sent.files.contains("Screenshot-" + sent.id.toUpperCase(Locale.ROOT) + ".png"));
        SupportScreens.waitFor(report, sent.id);
    }
}
