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

import stubs.core.ComputersCore;
import stubs.core.FilesCore;

/** J27: browsing a computer's files from the locations drawer, into a folder and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h600dp")
public class FilesBrowseTest {
    @Test
    public void browsesAComputersFolders() throws Exception {
        File folder = Files.createTempDirectory("computer").toFile();
        new File(folder, "Documents/sub").mkdirs();
        Files.write(new File(folder, "Documents/a.txt").toPath(), "a".getBytes());
        Files.write(new File(folder, "Documents/b.txt").toPath(), "b".getBytes());
        Files.write(new File(folder, "Documents/sub/c.txt").toPath(), "c".getBytes());
        SignIn.core().addAccount("a@b.c", "pw");
        Server server = Server.newBuilder().setServerId("S1").setName("Office PC").setIsOnline(true).build();
        ComputersCore.of(SignIn.core()).add(server);
        FilesCore.of(SignIn.core()).addComputer(server, "D1", folder);
        Activity files = SignIn.signIn("a@b.c", "pw");
        SignIn.idle();
        View screen = files.getWindow().getDecorView();
        View drawer = screen.findViewById(R.id.files_navigation_drawer);
        View list = screen.findViewById(R.id.view_file_list_container);

        // the drawer starts at this device's storage; its drop-down holds the computer, and
        // choosing it shows the computer's volumes
        FilesUi.shows(drawer, Environment.getExternalStorageDirectory().getName());
        FilesUi.choose(screen.findViewById(R.id.root_location_drop_down), "Office PC");
        FilesUi.tap(drawer, "Documents");
        FilesUi.shows(list, "sub");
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
    }

    private static LinearLayout row(View list, String name) {
        View view = FilesUi.find(list, name);
        while (!(view instanceof FileListView)) {
            view = (View) view.getParent();
        }
        return (LinearLayout) view;
    }
}
