package unnamed;

import com.seltevio.access.ui.common.NavigationOperation;
import com.seltevio.access.ui.common.TintColor;
import com.seltevio.access.ui.common.TwoFactorType;

/**
 * What becomes of a navigation operation: NavigationOperation reports each outcome here, and
 * NavigationFragment passes it on to its host activity.
 */
public interface NavigationListener {
    void onSignInRequired(NavigationOperation operation);

    void onLoginError(NavigationOperation operation);

    void onTwoFactorRequired(NavigationOperation operation, TwoFactorType type);

    void showCompatibilityWarning(NavigationOperation operation, TintColor tint);

    void onNavigationSucceeded(NavigationOperation operation);

    void onNavigationFailed(NavigationOperation operation, Throwable error);

    void onNavigationAborted(NavigationOperation operation);

    void onConnectionConflict(NavigationOperation operation);

    void onAuthResolved(NavigationOperation operation, int errorCode);
}
