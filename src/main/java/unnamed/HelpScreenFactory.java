/*
 * Creates a ServerListHelper for the activity with a new ReportContext, a null second argument and
 * the HOSTS_SCREEN start point.
 */
package unnamed;

import com.seltevio.access.ui.help.StartPoint;

public class HelpScreenFactory {

  public ServerListHelper createHelpScreen(final BaseActivity activity) {
    return new ServerListHelper(activity, null, new ReportContext(activity), StartPoint.HOSTS_SCREEN);
  }
}
