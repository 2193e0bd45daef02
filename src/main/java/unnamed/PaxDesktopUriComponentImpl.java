package unnamed;

import android.net.Uri;

import com.seltevio.access.ui.remote.options.SessionSettingsActivity;
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The component of one desktop URL: one engine for the desktop, made on first use.
 */
public final class PaxDesktopUriComponentImpl implements DesktopUriComponent {
    public final ParentBinder appComponent;
    public Provider<Uri> desktopUriProvider;
    public Provider<DesktopEngine> sessionControllerProvider;

    public PaxDesktopUriComponentImpl(ParentBinder appComponent, Uri desktopUri) {
        this.appComponent = appComponent;
        initialize(desktopUri);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(Uri desktopUri) {
        this.desktopUriProvider = InstanceFactory.create(desktopUri);
        Provider<DesktopEngine> sessionController = () -> new DesktopRemoteEngine(
                desktopUriProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.clientApi()), new ServerLoader(), AppComponent.getInstance());
        this.sessionControllerProvider = DoubleCheck.provider(sessionController);
    }

    @Override
    public Uri desktopUri() {
        return desktopUriProvider.get();
    }

    @Override
    public DesktopEngine sessionController() {
        return sessionControllerProvider.get();
    }

    /**
     * The session settings screen has no injected fields of its own; its view model is bound.
     */
    @Override
    public void attach(SessionSettingsActivity activity) {
    }

    @Override
    public void bind(SessionSettingsViewModel viewModel) {
        SessionSettingsSetters.setViewState(viewModel, new VideoModeSettingDelegate(desktopUriProvider.get()));
        SessionSettingsSetters.setPreferences(viewModel, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
        SessionSettingsSetters.setSessionState(viewModel, Preconditions.checkNotNullFromComponent(appComponent.clientApi()));
    }

    /**
     * Both must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public Uri desktopUri;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder desktopUri(Uri desktopUri) {
            this.desktopUri = Preconditions.checkNotNull(desktopUri);
            return this;
        }

        public DesktopUriComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(desktopUri, Uri.class);
            return new PaxDesktopUriComponentImpl(appComponent, desktopUri);
        }
    }
}
