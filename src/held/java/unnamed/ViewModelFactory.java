package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;

import dagger.internal.Factory;

/**
 * Factory for NavigationViewModel built from the navigation activity and credentials providers.
 */
public final class ViewModelFactory implements Factory<NavigationViewModel> {
    public final Provider<NavigationActivity> navigator;

    public final Provider<Credentials> settings;

    public ViewModelFactory(Provider<NavigationActivity> navigator, Provider<Credentials> settings) {
        this.navigator = navigator;
        this.settings = settings;
    }

    @Override
    public NavigationViewModel get() {
        // Each get() pulls both values anew and builds a new NavigationViewModel; nothing is
        // cached here.
        return provideInstance(navigator.get(), settings.get());
    }

    public static ViewModelFactory create(Provider<NavigationActivity> navigator, Provider<Credentials> settings) {
        return new ViewModelFactory(navigator, settings);
    }

    public static NavigationViewModel provideInstance(NavigationActivity navigator, Credentials settings) {
        return new NavigationViewModel(navigator, settings);
    }
}
