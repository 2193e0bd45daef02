/*
 * Static setters that each assign one dependency into one of four NavigationActivity fields; field
 * names differ from method and parameter names, e.g. setTertiaryHandler stores a DesktopRepository
 * in component.
 */
package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;

public final class CommonFieldInjector
{

    public static void setPrimaryHandler(NavigationActivity navigationactivity, PaxAuthView authview)
    {
        navigationactivity.operationController = authview;
    }

    public static void setSecondaryHandler(NavigationActivity navigationactivity, AuthInfoKeeper authinfokeeper)
    {
        navigationactivity.authStore = authinfokeeper;
    }

    public static void setTertiaryHandler(NavigationActivity navigationactivity, DesktopRepository desktoprepository)
    {
        navigationactivity.component = desktoprepository;
    }

    public static void setQuaternaryHandler(NavigationActivity navigationactivity, AuthRequestApi authrequestapi)
    {
        navigationactivity.dataSource = authrequestapi;
    }
}
