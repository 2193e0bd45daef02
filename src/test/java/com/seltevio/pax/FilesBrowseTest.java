package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.files.ui.FilesActivity;
import com.seltevio.files.ui.filelist.FileListView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.core.FilesCore;

/** Browsing a computer's files from the locations drawer, into a folder and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesBrowseTest {
    @Test
    public void browsesAComputersFolders() throws Exception {
        File home = Files.createTempDirectory("home").toFile();
        new File(home, "Music").mkdirs();
        Files.write(new File(home, "Music/song.txt").toPath(), "s".getBytes());
        Desktop mac = Session.addComputer("S2", "Home Mac");
        FilesCore.of(SignIn.core()).addComputer(Server.newBuilder().setServerId("S2").setName("Home Mac").build(),
                mac.getDesktopId(), home);
        // the drawer starts at this device's storage; its drop-down holds the computers, and
        // choosing one shows its volumes
        Activity files = FilesUi.openDocuments(Files.createTempDirectory("computer").toFile());
        View screen = files.getWindow().getDecorView();
        View list = screen.findViewById(R.id.view_file_list_container);
        assertTrue(FilesUi.texts(list).containsAll(List.of("a.txt", "b.txt")));
        assertEquals(LinearLayout.VERTICAL, row(list, "a.txt").getOrientation());

        // as a list instead of a grid
        FilesUi.menu(files, R.id.menu_list_grid_switch);
        assertTrue(FilesUi.texts(list).containsAll(List.of("a.txt", "b.txt", "sub")));
        assertEquals(LinearLayout.HORIZONTAL, row(list, "a.txt").getOrientation());

        FilesUi.tap(list, "sub");
        FilesUi.shows(list, "c.txt");
        assertFalse(FilesUi.texts(list).contains("a.txt"));
        files.onBackPressed();
        FilesUi.shows(list, "a.txt");
        assertTrue(FilesUi.texts(list).contains("b.txt"));

        // the breadcrumbs lead back up
        FilesUi.tap(list, "sub");
        FilesUi.tap(screen.findViewById(R.id.breadcrumbs), "Documents");
        FilesUi.shows(list, "a.txt");

        // the next start (as after a reconnect) opens the folder that was open last
        FilesUi.tap(list, "sub");
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(files);
        system.callActivityOnStop(files);
        system.callActivityOnDestroy(files);
        Activity again = Robolectric.buildActivity(FilesActivity.class, files.getIntent()).setup().get();
        View againList = again.findViewById(R.id.view_file_list_container);
        FilesUi.shows(againList, "c.txt");

        // another computer, online as the core has it; then this device's files, and the same
        // computer again
        View drawer = again.findViewById(R.id.files_navigation_drawer);
        View againScreen = again.getWindow().getDecorView();
        FilesUi.shows(FilesUi.shown(againScreen, R.id.root_location_drop_down), "Office PC");
        FilesUi.choose(FilesUi.shown(againScreen, R.id.root_location_drop_down), "Home Mac");
        FilesUi.tap(drawer, "Music");
        FilesUi.shows(againList, "song.txt");
        FilesUi.shows(drawer, "Files host online");
        FilesUi.choose(FilesUi.shown(againScreen, R.id.root_location_drop_down), "Files local filesystem name");
        FilesUi.shows(drawer, Environment.getExternalStorageDirectory().getName());
        FilesUi.choose(FilesUi.shown(againScreen, R.id.root_location_drop_down), "Home Mac");
        FilesUi.tap(drawer, "Music");
        FilesUi.shows(againList, "song.txt");
    }

    private static LinearLayout row(View list, String name) {
        View view = FilesUi.find(list, name);
        while (!(view instanceof FileListView)) {
            view = (View) view.getParent();
        }
        return (LinearLayout) view;
    }
}
