package unnamed;

import com.seltevio.access.ui.help.StartPoint;

public class HelpScreenFactory {

  public FeedbackHelper createHelpScreen(final BaseActivity activity) {
    // Each call builds a new helper that opens at the hosts-screen start point.
    return new FeedbackHelper(activity, null, new HelpLauncher(activity), StartPoint.HOSTS_SCREEN);
  }
}
