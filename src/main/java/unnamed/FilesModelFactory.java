package unnamed;

import android.content.Context;

/**
 * What the files screen's component hands the screen for building its files model: the screen
 * passes it, with itself and the navigation engine, to the model's constructor, which takes from it
 * the preferences it keeps its sort order, hidden-files flag and last paths in.
 */
public class FilesModelFactory {

    public FilesPreferences createPreferences(Context context) {
        return new FilesPreferences(context);
    }
}
