package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for SharedLinkController built from the navigation activity and the app-store session
 * providers.
 */
public final class ViewModelFactory implements Factory<SharedLinkController> {
    public final Provider<NavigationActivity> navigator;

    public final Provider<ActivityDelegateFactory> settings;

    public ViewModelFactory(Provider<NavigationActivity> navigator, Provider<ActivityDelegateFactory> settings) {
        this.navigator = navigator;
        this.settings = settings;
    }

    @Override
    public SharedLinkController get() {
        // Each get() pulls both values anew and builds a new SharedLinkController; nothing is
        // cached here.
        return provideInstance(navigator.get(), settings.get());
    }

    public static ViewModelFactory create(Provider<NavigationActivity> navigator, Provider<ActivityDelegateFactory> settings) {
        return new ViewModelFactory(navigator, settings);
    }

    public static SharedLinkController provideInstance(NavigationActivity navigator, ActivityDelegateFactory settings) {
        return new SharedLinkController(navigator, settings);
    }
}
