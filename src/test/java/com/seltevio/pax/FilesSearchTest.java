package com.seltevio.pax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J28: a search of the computer's files shows the entries that the core finds, each with its
 * folder; a result opens its folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesSearchTest {
    @Test
    public void findsTheEntriesWhoseNamesHoldTheQuery() throws Exception {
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
    }
}
