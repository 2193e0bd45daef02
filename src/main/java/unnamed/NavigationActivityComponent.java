package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;

/**
 * The component of a navigation activity: it fills the activity's navigation fields and gives the
 * activity's sign-in controller to the components built under it.
 */
public interface NavigationActivityComponent {
    void inject(NavigationActivity activity);

    PaxAuthView primaryHandler();
}
