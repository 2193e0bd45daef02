package com.seltevio.pax;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dropbox.core.android.AuthActivity;
import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto.CloudFsInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.core.FilesCore;

/**
 * A cloud storage that the account added before shows in the locations drawer with its
 * account and browses like any other file system; the add-cloud entry shows the clouds, and
 * adding one whose sign-in fails (OneDrive's here, or Dropbox's when the user
 * comes back from its sign-in page without signing in) tells so and leaves the drawer usable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class CloudsTest {
    @Test
    public void aFailedCloudSignInLeavesTheDrawerUsable() throws Exception {
        File cloud = new File(Files.createTempDirectory("cloud").toFile(), "Ann's files");
        new File(cloud, "Photos").mkdirs();
        FilesCore.of(SignIn.core()).addCloud(CloudFsInfo.Type.Dropbox, "42", "ann@example.com", cloud);
        Activity files = FilesUi.openDocuments(Files.createTempDirectory("computer").toFile());
        View screen = files.getWindow().getDecorView();
        View drawer = files.findViewById(R.id.files_navigation_drawer);

        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), "Dropbox");
        FilesUi.shows(drawer, "ann@example.com");
        FilesUi.tap(drawer, "Ann's files");
        FilesUi.shows(files.findViewById(R.id.view_file_list_container), "Photos");
        SignIn.idle();

        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), "Files add cloud");
        FilesUi.tap(screen, "Files cloud onedrive name");
        FilesUi.shows(FilesUi.dialog(), "Error unexpected");
        Dialog failed = ShadowDialog.getLatestDialog();
        failed.dismiss();

        FilesUi.tap(screen, "Files cloud dropbox name");
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(files);
        ActivityController<AuthActivity> dropbox = Robolectric.buildActivity(AuthActivity.class,
                Computers.started(files, AuthActivity.class)).setup();
        SignIn.idle();
        // back from the browser without signing in
        dropbox.pause().resume().topActivityResumed(true);
        assertTrue(dropbox.get().isFinishing());
        system.callActivityOnResume(files);
        ReflectionHelpers.callInstanceMethod(Activity.class, files, "onPostResume");
        SignIn.waitFor(() -> ShadowDialog.getLatestDialog() != failed);
        FilesUi.shows(FilesUi.dialog(), "Error unexpected");
        ShadowDialog.getLatestDialog().dismiss();

        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), "Dropbox");
        FilesUi.tap(drawer, "Ann's files");
        FilesUi.shows(files.findViewById(R.id.view_file_list_container), "Photos");
    }
}
