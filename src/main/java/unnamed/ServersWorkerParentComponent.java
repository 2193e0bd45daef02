package unnamed;

/**
 * The computers screen's worker component: it holds one servers engine for its lifetime.
 */
public interface ServersWorkerParentComponent extends ListState {
}
