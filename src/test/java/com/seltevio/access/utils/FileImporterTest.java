package com.seltevio.access.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;

/** Files shared with the app are copied into a folder; a name that leads out of it is refused. */
@RunWith(RobolectricTestRunner.class)
public class FileImporterTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Collection<File> imported;
    private FileImporter.ImportError error;

    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
    }

    private void importAs(File source, File destination, String name) {
        FileImporter importer = new FileImporter(RuntimeEnvironment.getApplication(), uri -> name);
        importer.addListener(new FileImporter.ImportListener() {
            @Override
            public void onError(FileImporter fileImporter, FileImporter.ImportError e) {
                error = e;
            }

            @Override
            public void onStarted(FileImporter fileImporter) {
            }

            @Override
            public void onFinished(FileImporter fileImporter, Collection<File> files) {
                imported = files;
            }
        });
        importer.startImport(Collections.singleton(Uri.fromFile(source)), Uri.parse(destination.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void importsUnderItsNameAndRefusesANameOutsideTheFolder() throws Exception {
        File source = temp.newFile("photo.jpg");
        Files.write(source.toPath(), "pixels".getBytes(StandardCharsets.UTF_8));
        File destination = new File(temp.getRoot(), "cache/import");

        importAs(source, destination, "photo.jpg");
        File copy = new File(destination, "photo.jpg");
        assertEquals(Collections.singletonList(copy), imported);
        assertEquals("pixels", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        assertNull(error);

        imported = null;
        importAs(source, destination, "../escaped.jpg");
        assertNull(imported);
        assertEquals(FileImporter.ImportError.UNEXPECTED, error);
        assertFalse(new File(destination.getParentFile(), "escaped.jpg").exists());
        assertTrue(copy.exists());
    }
}
