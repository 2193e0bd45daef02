package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        // the drawer's drop-down holds the computer; choosing it shows its volumes
        FilesUi.choose(screen.findViewById(R.id.root_location_drop_down), "Office PC");
        FilesUi.tap(drawer, "Documents");
        assertTrue(FilesUi.texts(list).containsAll(List.of("a.txt", "b.txt", "sub")));

        FilesUi.tap(list, "sub");
        assertTrue(FilesUi.texts(list).contains("c.txt"));
        assertFalse(FilesUi.texts(list).contains("a.txt"));

        files.onBackPressed();
        SignIn.idle();
        assertTrue(FilesUi.texts(list).containsAll(List.of("a.txt", "b.txt")));
    }
}
