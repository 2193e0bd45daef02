package unnamed;

/**
 * The computers screen's worker component. The activity keeps it in its worker across
 * recreation, so the servers engine it holds outlives the activity and its components.
 */
public interface ListState {
    ServersEngine serversEngine();
}
