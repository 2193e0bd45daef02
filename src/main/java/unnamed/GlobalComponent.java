package unnamed;

import com.seltevio.access.ui.common.NavigationOperation;

/**
 * Needs no parent: fills a navigation operation's services.
 */
public interface GlobalComponent {
    void inject(NavigationOperation operation);
}
