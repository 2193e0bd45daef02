/*
 * Component for ServersActivity that exposes two sign-in APIs. Its Builder receives the activity
 * and four modules, and build then creates the component.
 */
package unnamed;

import com.seltevio.access.ui.servers.ServersActivity;

public interface ServerComponent extends ActivityComponent {
    GoogleSignInApi getServerConfig();
    FacebookSignInApi getSyncSettings();
    interface Builder {
        ServerComponent build();
        Builder setActivity(ServersActivity activity);
        Builder setActivityModule(ListState activityModule);
        Builder setAppModule(ParentBinder appModule);
        Builder setFeatureModule(SessionProvider2 featureModule);
        Builder setNetworkModule(NavigationActivityComponent networkModule);
    }
}
