package unnamed;

/** Where the user left each sliding toolbar of the remote screen, kept in the preferences. */
public final class ToolbarPositionStore {
    private ToolbarPositionStore() {
    }

    public static String keyOf(int toolbarId) {
        return "ToolbarPositionStore.position." + toolbarId;
    }

    /** The position is the drawer's fraction (0..1), kept exactly as its float bits. */
    public static void savePosition(int toolbarId, float position) {
        ComponentFactory.getInstance().getPreferences().putIntValue(keyOf(toolbarId), Float.floatToIntBits(position));
    }
}
