package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ComponentFactory;

/**
 * On Android 11 the app's start moves the example files from the storage's root into the
 * app's own storage, once. The app starts when the test first asks for it, on Android 11.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ScopedStorageMigrationTest {
    @Test
    public void theStartMovesTheExampleFiles() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        File examples = new File(Environment.getExternalStorageDirectory(), "Example Files");
        new File(examples, "Photos").mkdirs();
        Files.write(new File(examples, "Readme.txt").toPath(), "read me".getBytes());
        Files.write(new File(examples, "Photos/beach.jpg").toPath(), new byte[]{1, 2, 3});

        Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        Application app = RuntimeEnvironment.getApplication();
        SignIn.waitFor(() -> !ComponentFactory.getInstance().preferences().isMigrationToScopedStorageRequired());
        File moved = new File(app.getExternalFilesDir(null), "Example Files");
        assertEquals("read me", new String(Files.readAllBytes(new File(moved, "Readme.txt").toPath())));
        assertTrue(new File(moved, "Photos/beach.jpg").isFile());
        assertTrue(!examples.exists());
    }
}
