/*
 * Maps a boolean to OnOffState: true to On, false to Off.
 */
package unnamed;

public final class ToggleStates {

    public static OnOffState fromBoolean (boolean state) {
        return state ? OnOffState.On : OnOffState.Off;
    }
}
