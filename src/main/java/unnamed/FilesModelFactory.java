package unnamed;

/**
 * What the files screen's component hands the screen for building its files model: the screen
 * passes it, with itself and the navigation engine, to the model's constructor, in the slot where
 * the files engine takes its preferences (FilesPreferences). No caller reads a member of it yet.
 */
public class FilesModelFactory {
}
