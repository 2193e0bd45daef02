package unnamed;

/**
 * Style resource ids of the card views.
 */
public final class CardViewStyles {
    /**
     * Each value must match the id in the app's resources, or style lookup fails.
     */
    public static final int CardView = 2131951855;

    public static final int CardView_Light = 2131951857;

    public static final int Base_CardView = 2131951638;

    public static final int CardView_Dark = 2131951856;
}
