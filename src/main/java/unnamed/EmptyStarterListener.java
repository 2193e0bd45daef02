package unnamed;

import android.net.Uri;

/**
 * Listener of the files screen's start (the context it opens) whose every callback does nothing.
 * Extend it and override only the events you need.
 */
public class EmptyStarterListener implements NavigationEngineContract.Listener {
    @Override public void onOpenContextSucceeded(Uri uri) {}
    @Override public void onOpenContextFailed(Uri uri, Throwable throwable) {}
    @Override public void onRestoreContextSucceeded() {}
    @Override public void onRestoreContextFailed(Throwable throwable) {}
    @Override public void onShowServerLogin() {}
}
