package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search of the computer's files shows the entries that the core finds, each with its
 * folder; a result opens its folder. A search of this device's files finds them too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesSearchTest {
    @Test
    public void findsTheEntriesWhoseNamesHoldTheQuery() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        Files.write(new File(storage, "here.txt").toPath(), "h".getBytes());
        Activity files = FilesUi.openDocuments(Files.createTempDirectory("computer").toFile());
        View list = files.findViewById(R.id.view_file_list_container);

        MenuItem search = ((Toolbar) files.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("C.T", true);
        FilesUi.shows(list, "c.txt");
        assertFalse(FilesUi.texts(list).contains("a.txt"));

        // a new query for the search that runs
        ((SearchView) files.findViewById(R.id.view_file_tab_bar_search)).setQuery("b.", true);
        FilesUi.shows(list, "b.txt");
        assertFalse(FilesUi.texts(list).contains("c.txt"));

        files.onBackPressed();
        FilesUi.shows(list, "a.txt");
        assertTrue(FilesUi.texts(list).contains("sub"));

        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("C.T", true);
        FilesUi.shows(list, "/Documents/sub");
        FilesUi.tap(list, "c.txt");
        FilesUi.shows(list, "Files up to");
        assertTrue(FilesUi.texts(list).contains("c.txt"));
        assertFalse(FilesUi.texts(list).contains("a.txt"));

        // this device's files, under an absolute path
        FilesUi.choose(files.findViewById(R.id.root_location_drop_down), "Files local filesystem name");
        FilesUi.tap(files.findViewById(R.id.files_navigation_drawer), storage.getName());
        FilesUi.shows(list, "here.txt");
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("HERE", true);
        FilesUi.shows(list, storage.getPath());
        assertTrue(FilesUi.texts(list).contains("here.txt"));
    }
}
