package unnamed;

/**
 * The component of the app's background services; it takes what they need from the app component.
 */
public interface ServiceComponent {
    ParentBinder appComponent();
}
