package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.R;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.core.FilesCore;

/** A computer's file gets a shared link from its preview, which the app copies for the user; removing it unshares the file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h1600dp")
public class FilesShareLinkTest {
    @Test
    public void sharesAndUnsharesALink() throws Exception {
        Activity files = FilesUi.openDocuments(Files.createTempDirectory("computer").toFile());
        FilesCore core = FilesCore.of(SignIn.core());
        FilesUi.tap(files.findViewById(R.id.view_file_list_container), "b.txt");
        earlier = new ArrayList<>(ShadowDialog.getShownDialogs());

        shareLinkMenu(files, files.getString(R.string.files_share_link_create));
        FilesUi.waitFor(() -> !core.shares().isEmpty());
        String link = core.shares().get("Documents/b.txt");
        ClipboardManager clipboard = (ClipboardManager) files.getSystemService(Context.CLIPBOARD_SERVICE);
        FilesUi.waitFor(clipboard::hasPrimaryClip);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareLinkMenu(files, files.getString(R.string.files_share_link_remove));
        FilesUi.waitFor(() -> core.shares().isEmpty());
        // with no link the menu offers to create one again
        shareLinkMenu(files, files.getString(R.string.files_share_link_create));
    }

    /** The dialogs of the screens before the preview. */
    private static List<Dialog> earlier;

    /** Taps the preview's share-link button, which opens its menu, and taps the item with the text there. */
    private static void shareLinkMenu(Activity files, String item) throws InterruptedException {
        // once the link is no longer being prepared
        FilesUi.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog.isShowing() && !earlier.contains(dialog) && working(dialog.getWindow().getDecorView())));
        Menu menu = ((Toolbar) files.findViewById(R.id.toolbar)).getMenu();
        FilesUi.waitFor(() -> menu.findItem(R.id.menu_share_link) != null && menu.findItem(R.id.menu_share_link).getActionView() != null
                && menu.findItem(R.id.menu_share_link).getActionView().isShown());
        FilesUi.tap(menu.findItem(R.id.menu_share_link).getActionView());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup instanceof ListView ? (ListView) popup : (ListView) ((ViewGroup) popup).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (FilesUi.find(row, item) != null) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                SignIn.idle();
                return;
            }
        }
        throw new AssertionError("No \"" + item + "\" in the share-link menu");
    }

    /** Whether the view shows a progress wheel. */
    private static boolean working(View view) {
        boolean shown = view instanceof ProgressBar && view.isShown();
        for (int i = 0; !shown && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown = working(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }
}
