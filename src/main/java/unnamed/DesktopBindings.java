/*
 * Static setters that each write one dependency straight into a public field of a
 * RemoteDesktopFragment; they only assign, so they must run before the fragment uses those fields.
 */
package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

public final class DesktopBindings {

    public static void injectDesktopClient(RemoteDesktopFragment fragment, ClientApi desktopClient) {
        fragment.desktopClient = desktopClient;
    }

    public static void injectServerLoader(RemoteDesktopFragment fragment, ServerLoader serverLoader) {
        fragment.serverLoader = serverLoader;
    }

    public static void injectToolbarController(RemoteDesktopFragment fragment, RemoteDesktopPresenter toolbarController) {
        fragment.toolbarController = toolbarController;
    }

    public static void injectFeatureToggles(RemoteDesktopFragment fragment, FeatureToggles featureToggles) {
        fragment.featureToggles = featureToggles;
    }

    /**
     * The AuthRequestApi goes into the field named accountProvider.
     */
    public static void injectAccountProvider(RemoteDesktopFragment fragment, AuthRequestApi accountProvider) {
        fragment.accountProvider = accountProvider;
    }

}
