package unnamed;

/** Where the user left each sliding toolbar of the remote screen, kept in the preferences. */
public final class ToolbarPositionStore {
    private ToolbarPositionStore() {
    }

    public static String keyOf(int toolbarId) {
        return "ToolbarPositionStore.position." + toolbarId;
    }

    public static void savePosition(int toolbarId, int position) {
        ComponentFactory.getInstance().getPreferences().putIntValue(keyOf(toolbarId), position);
    }
}
