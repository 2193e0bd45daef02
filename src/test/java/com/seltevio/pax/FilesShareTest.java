package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seltevio.access.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A computer's file is shared with another app through the share sheet, as a copy that the app's FileProvider serves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesShareTest {
    @Test
    public void sharesAFileWithAnotherApp() throws Exception {
        Activity files = FilesUi.openDocuments(Files.createTempDirectory("computer").toFile());
        View list = files.findViewById(R.id.view_file_list_container);
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, "a.txt");
        FilesUi.tap(FilesUi.shown(list, R.id.files_toolbar_overflow));
        FilesUi.popupMenu(R.id.menu_share);

        FilesUi.waitFor(() -> shadowOf(files).peekNextStartedActivity() != null
                && Intent.ACTION_CHOOSER.equals(shadowOf(files).peekNextStartedActivity().getAction()));
        Intent send = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals(files.getPackageName() + ".fileprovider", shared.getAuthority());
        // the copy that the app shares
        File copy = new File(files.getFilesDir(), "shared/a.txt");
        assertEquals(copy.getName(), shared.getLastPathSegment());
        assertEquals("a", new String(Files.readAllBytes(copy.toPath())));
    }
}
