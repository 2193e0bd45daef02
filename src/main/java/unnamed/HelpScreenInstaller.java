package unnamed;

import com.seltevio.access.ui.help.HelpActivity;
import com.seltevio.access.ui.help.HelpViewModel;

/**
 * Fills the help screen and gives its view model the core client and the preferences.
 */
public interface HelpScreenInstaller {
    void attach(HelpActivity activity);

    void bind(HelpViewModel viewModel);
}
