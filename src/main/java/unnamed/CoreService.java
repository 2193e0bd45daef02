package unnamed;

/**
 * The app's settings store as the app component hands it out (ApiModule.provideCoreService).
 */
public interface CoreService {
}
