package unnamed;

/**
 * The application services component: what the help screen takes from the app component.
 */
public interface ApplicationServicesComponent extends ScopedComponent {
}
