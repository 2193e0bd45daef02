package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files that the app hands to other apps get content URIs that its provider serves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUrisTest {

    @Test
    public void filesInTheAppsFoldersAreServedUnderContentUris() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File[] files = {
                new File(context.getCacheDir(), "import/photo.jpg"),
                new File(context.getFilesDir(), "offline/report.pdf"),
                new File(context.getExternalFilesDir(null), "shared/a b.txt"),
        };
        for (File file : files) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), file.getName().getBytes(StandardCharsets.UTF_8));
            Uri uri = FileUris.getUriForFile(context, file);
            assertEquals("content", uri.getScheme());
            assertEquals("com.seltevio.access.fileprovider", uri.getAuthority());
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals(file.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(file.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
            }
        }
    }
}
