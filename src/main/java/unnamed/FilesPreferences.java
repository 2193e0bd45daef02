package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the files screen remembers between runs: the sort order, whether hidden files show, and
 * per computer the last path and whether it was previewed.
 */
public class FilesPreferences {
    private static final String NAME = "files";
    private static final String KEY_SORT_ORDER = "sort_order";
    private static final String KEY_SHOW_HIDDEN = "show_hidden";
    private static final String KEY_PATH = "path.";
    private static final String KEY_PREVIEW = "preview.";

    private final SharedPreferences preferences;
    private boolean refreshing;

    public FilesPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getSortOrderCode() {
        return preferences.getInt(KEY_SORT_ORDER, 0);
    }

    public void setSortOrderCode(int code) {
        preferences.edit().putInt(KEY_SORT_ORDER, code).apply();
    }

    public boolean getShowHidden() {
        return preferences.getBoolean(KEY_SHOW_HIDDEN, false);
    }

    public String getFilePath(String serverId) {
        return preferences.getString(KEY_PATH + serverId, "");
    }

    public void setFilePath(String serverId, String path) {
        preferences.edit().putString(KEY_PATH + serverId, path).apply();
    }

    public boolean isPreviewMode(String serverId) {
        return preferences.getBoolean(KEY_PREVIEW + serverId, false);
    }

    public void setPreviewMode(String serverId, boolean preview) {
        preferences.edit().putBoolean(KEY_PREVIEW + serverId, preview).apply();
    }

    /** Whether the screen shows its pull-to-refresh spinner; kept only while the app runs. */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
