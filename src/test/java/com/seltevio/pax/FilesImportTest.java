package com.seltevio.pax;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.seltevio.access.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CacheDirectory;

/**
 * A photo of this device, picked from the files screen's "import photo", lands in the
 * computer's folder that the screen shows; a file that another app views with this app lands in
 * the app's import folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesImportTest {
    @Test
    public void importsFilesOfThisDevice() throws Exception {
        File folder = Files.createTempDirectory("computer").toFile();
        File photos = Files.createTempDirectory("photos").toFile();
        File photo = new File(photos, "photo.png");
        Files.write(photo.toPath(), "png".getBytes());
        Activity files = FilesUi.openDocuments(folder);

        FilesUi.menu(files, R.id.menu_import_photo);
        ShadowActivity.IntentForResult picker = shadowOf(files).getNextStartedActivityForResult();
        shadowOf(files).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        FilesUi.shows(files.findViewById(R.id.view_file_list_container), "photo.png");
        assertArrayEquals("png".getBytes(), Files.readAllBytes(new File(folder, "Documents/photo.png").toPath()));

        File note = new File(photos, "note.txt");
        Files.write(note.toPath(), "note".getBytes());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(files,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(note)));
        FilesUi.waitFor(() -> new File(CacheDirectory.get(), "note.txt").exists());
        assertArrayEquals("note".getBytes(), Files.readAllBytes(new File(CacheDirectory.get(), "note.txt").toPath()));
    }
}
