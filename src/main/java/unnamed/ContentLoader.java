package unnamed;

/**
 * Runs the app component's loading tasks (ApiModule.createLoader).
 */
public interface ContentLoader extends Scheduler {
}
