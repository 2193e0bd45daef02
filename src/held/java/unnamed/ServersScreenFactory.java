/*
 * Dagger factory that produces the NavigationActivity for the servers screen from a module and a
 * provider of ServersActivity.
 */
package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.access.ui.servers.ServersActivity;

import dagger.internal.Factory;

public final class ServersScreenFactory implements Factory<NavigationActivity> {
    public final InstanceProvider<ServersActivity> activityProvider;
    public final ServersActivityModule module;

    public ServersScreenFactory(ServersActivityModule module, InstanceProvider<ServersActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static ServersScreenFactory create(ServersActivityModule module, InstanceProvider<ServersActivity> provider) {
        return new ServersScreenFactory(module, provider);
    }

    public static NavigationActivity provideServersScreen(ServersActivityModule module, ServersActivity serversActivity) {
        // The module's result is passed through ProvidesChecks.requireNonNullProvides before it is
        // returned.
        return ProvidesChecks.requireNonNullProvides(module.provideNavigationActivity(serversActivity));
    }

    @Override
    public NavigationActivity get() {
        // Asks the provider for the activity on every call, so nothing is cached between calls.
        return provideServersScreen(this.module, this.activityProvider.get());
    }
}
