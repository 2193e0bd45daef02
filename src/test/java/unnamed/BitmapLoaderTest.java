package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screenshots saved for problem reports, and icons read back at a reduced size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedBitmapLoadsBackScaledDown() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File file = folder.newFile("shot.png");
        assertTrue(BitmapLoader.saveToFile(file, Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888)));

        Bitmap full = BitmapLoader.loadBitmap(context, Uri.fromFile(file));
        assertEquals(200, full.getWidth());
        // the largest power-of-two reduction that keeps both sides at least 40 px: 160 / 2 / 2
        Bitmap scaled = BitmapLoader.loadScaledBitmap(context, Uri.fromFile(file), 40);
        assertEquals(50, scaled.getWidth());
        assertEquals(40, scaled.getHeight());

        assertNull(BitmapLoader.loadScaledBitmap(context, Uri.fromFile(new File(folder.getRoot(), "none.png")), 40));
    }
}
