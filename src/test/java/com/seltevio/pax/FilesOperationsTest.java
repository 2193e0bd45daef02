package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Copy and paste, rename, delete and a new folder change the computer's files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesOperationsTest {
    @Test
    public void changesTheComputersFiles() throws Exception {
        File folder = Files.createTempDirectory("computer").toFile();
        new File(folder, "Documents/sub").mkdirs();
        Files.write(new File(folder, "Documents/sub/z.txt").toPath(), new byte[500]);
        Activity files = FilesUi.openDocuments(folder);
        View list = files.findViewById(R.id.view_file_list_container);
        Toolbar toolbar = files.findViewById(R.id.toolbar);

        // copy a.txt, paste it into sub
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, "a.txt");
        FilesUi.tap(list, "Files copy");
        FilesUi.tap(list, "sub");
        FilesUi.shows(list, "c.txt");
        FilesUi.tap(toolbar.getMenu().findItem(R.id.menu_paste).getActionView());
        View paste = FilesUi.dialog();
        FilesUi.tap(paste, "Files paste");
        FilesUi.shows(list, "a.txt");
        FilesUi.waitFor(() -> !paste.isAttachedToWindow());
        assertTrue(new File(folder, "Documents/sub/a.txt").isFile());
        assertTrue(new File(folder, "Documents/a.txt").isFile());

        // the same again: the name clashes, and both are kept
        files.onBackPressed();
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, "a.txt");
        FilesUi.tap(list, "Files copy");
        FilesUi.tap(list, "sub");
        FilesUi.shows(list, "c.txt");
        FilesUi.tap(toolbar.getMenu().findItem(R.id.menu_paste).getActionView());
        View clash = FilesUi.dialog();
        FilesUi.tap(clash, "Files paste");
        FilesUi.shows(clash, "Files paste keep both");
        FilesUi.tap(clash, "Files paste keep both");
        FilesUi.shows(list, "a (2).txt");
        FilesUi.waitFor(() -> !clash.isAttachedToWindow());
        assertTrue(new File(folder, "Documents/sub/a (2).txt").isFile());

        // rename
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, "a (2).txt");
        FilesUi.tap(list.findViewById(R.id.files_toolbar_overflow));
        FilesUi.popupMenu(R.id.menu_rename);
        ((TextView) FilesUi.dialog().findViewById(R.id.view_dialog_edit)).setText("d.txt");
        FilesUi.tap(FilesUi.dialog().findViewById(R.id.view_dialog_button_right));
        FilesUi.shows(list, "d.txt");
        assertTrue(new File(folder, "Documents/sub/d.txt").isFile());
        assertFalse(new File(folder, "Documents/sub/a (2).txt").exists());

        // sorted by size, the largest first
        assertTrue(FilesUi.texts(list).indexOf("a.txt") < FilesUi.texts(list).indexOf("z.txt"));
        FilesUi.menu(files, R.id.menu_sort);
        FilesUi.tap(FilesUi.dialog(), "Files sort size");
        FilesUi.waitFor(() -> FilesUi.texts(list).indexOf("z.txt") < FilesUi.texts(list).indexOf("a.txt"));

        // delete asks first
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, "c.txt");
        FilesUi.tap(list, "Files remove");
        FilesUi.shows(FilesUi.dialog(), "Files remove message");
        FilesUi.shows(FilesUi.dialog(), "Dialog cancel");
        assertTrue(new File(folder, "Documents/sub/c.txt").exists());
        assertEquals("Files remove", ((TextView) FilesUi.dialog().findViewById(R.id.view_dialog_button_right)).getText().toString());
        FilesUi.tap(FilesUi.dialog().findViewById(R.id.view_dialog_button_right));
        FilesUi.waitFor(() -> FilesUi.find(list, "c.txt") == null);
        assertFalse(new File(folder, "Documents/sub/c.txt").exists());

        // a new folder needs a name
        FilesUi.tap(list, "Files menu create folder");
        View create = FilesUi.dialog();
        ((TextView) create.findViewById(R.id.view_dialog_edit)).setText(" ");
        FilesUi.tap(create.findViewById(R.id.view_dialog_button_right));
        assertTrue(create.isAttachedToWindow());
        ((TextView) create.findViewById(R.id.view_dialog_edit)).setText("new");
        FilesUi.tap(create.findViewById(R.id.view_dialog_button_right));
        FilesUi.shows(list, "new");
        assertTrue(new File(folder, "Documents/sub/new").isDirectory());
        assertEquals(4, new File(folder, "Documents/sub").list().length);
    }
}
