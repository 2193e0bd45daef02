package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.files.ui.preview.TouchImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A preview shows a text file, an image that zooms, a file's info, and renames the file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesPreviewTest {
    @Test
    public void previewsFiles() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        Files.write(new File(storage, "notes.txt").toPath(), "Hello notes".getBytes());
        File folder = Files.createTempDirectory("computer").toFile();
        new File(folder, "Documents").mkdirs();
        ImageIO.write(new BufferedImage(2000, 1600, BufferedImage.TYPE_INT_RGB), "png", new File(folder, "Documents/pic.png"));
        Activity files = FilesUi.openDocuments(folder);
        View list = files.findViewById(R.id.view_file_list_container);

        // an image's row shows the picture that the computer makes of it
        FilesUi.waitFor(() -> ((ImageView) ((View) FilesUi.find(list, "pic.png").getParent())
                .findViewById(R.id.view_file_list_image)).getDrawable() instanceof BitmapDrawable);

        // an image, which the computer makes a thumbnail of, zooms in on a double tap
        FilesUi.tap(list, "pic.png");
        FilesUi.waitFor(() -> image(list) != null && image(list).getDrawable() != null);
        TouchImageView picture = image(list);
        float fitted = picture.scale;
        FilesUi.doubleTap(picture);
        FilesUi.waitFor(() -> picture.scale > fitted);

        // a file with no preview shows its info
        files.onBackPressed();
        FilesUi.tap(list, "b.txt");
        FilesUi.shows(list, "Files no preview available");
        FilesUi.shows(list.findViewById(R.id.view_file_info), "b.txt");

        // a text file on this device shows its text; it is renamed from the preview, and the list shows its new name
        files.onBackPressed();
        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), "Files local filesystem name");
        FilesUi.tap(files.findViewById(R.id.files_navigation_drawer), storage.getName());
        FilesUi.tap(list, "notes.txt");
        FilesUi.shows(list, "Hello notes");
        FilesUi.menu(files, R.id.menu_rename);
        ((TextView) FilesUi.dialog().findViewById(R.id.view_dialog_edit)).setText("renamed.txt");
        FilesUi.tap(FilesUi.dialog().findViewById(R.id.view_dialog_button_right));
        FilesUi.shows(list, "renamed.txt");
        assertTrue(new File(storage, "renamed.txt").isFile());
        assertFalse(new File(storage, "notes.txt").exists());
    }

    private static TouchImageView image(View root) {
        if (root instanceof TouchImageView && root.isShown()) {
            return (TouchImageView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TouchImageView found = image(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
