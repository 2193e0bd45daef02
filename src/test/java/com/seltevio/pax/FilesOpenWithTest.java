package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.core.FilesCore;

/** A file opens with one of the apps that can open it, on this device or in its computer's session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesOpenWithTest {
    @Test
    public void opensAFileWithAnApp() throws Exception {
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(notes.toPath(), "n".getBytes());
        File folder = Files.createTempDirectory("computer").toFile();
        Activity files = FilesUi.openDocuments(folder);
        FilesCore core = FilesCore.of(SignIn.core());
        String viewer = core.addApp(Constants.getDefaultInstance().getLocalFileSystemId(), "Viewer", "txt").getFsAppId();
        String editor = core.addApp(FilesUi.computer.getFileSystemId(), "TextEdit", "txt").getFsAppId();
        View drawer = files.findViewById(R.id.files_navigation_drawer);
        View list = files.findViewById(R.id.view_file_list_container);

        // a file of this device opens in the device's app
        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), files.getString(R.string.files_local_filesystem_name));
        FilesUi.tap(drawer, Environment.getExternalStorageDirectory().getName());
        openWith(files, list, "notes.txt", "Viewer");
        SignIn.waitFor(() -> !core.opened().isEmpty());
        assertEquals(List.of(notes.getPath() + " " + viewer), core.opened());

        // back in the computer's folder, its file opens in the computer's app, in its session
        files.onBackPressed();
        // (once the folder left has gone, with its selection)
        FilesUi.waitFor(() -> FilesUi.find(files.getWindow().getDecorView(), "Files selected") == null);
        openWith(files, list, "a.txt", "TextEdit");
        Session.desktopScreen(files);
        SignIn.waitFor(() -> core.opened().size() == 2);
        assertEquals(new File(folder, "Documents/a.txt").getPath() + " " + editor, core.opened().get(1));
    }

    /** Selects the file, chooses "Open with" from the list's menu and taps the app. */
    private static void openWith(Activity files, View list, String file, String app) throws Exception {
        FilesUi.menu(files, R.id.menu_edit);
        FilesUi.tap(list, file);
        FilesUi.tap(FilesUi.shown(list, R.id.files_toolbar_overflow));
        FilesUi.popupMenu(R.id.menu_open_with);
        FilesUi.tap(files.getWindow().getDecorView(), app);
    }
}
