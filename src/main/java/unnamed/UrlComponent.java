/*
 * A Dagger component that builds a DesktopEngine from a Uri and a ParentBinder. Builder requires
 * both to be non-null, and build passes them with a fresh Module to the constructor, which calls
 * initialize. initialize wraps the Uri as an instance provider and adds three adapters that ask
 * the parent for ClientApi, ServerLoader and AppComponent on each get. DesktopRemoteEngineFactory
 * combines these four providers, and ModuleProviderFactory2 turns the result into a DesktopEngine.
 * DoubleCheck caches that engine, so playerController returns the same instance on every call to
 * one component.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.net.Uri;

public final class UrlComponent implements ControllerComponent {
    public Provider<Uri> uriProvider;

    public Provider<ClientApi> settingsProvider;

    public Provider<ServerLoader> statusProvider;

    public Provider<AppComponent> infoProvider;

    public Provider<DesktopRemoteEngine> dataProvider;

    public Provider<DesktopEngine> controllerProvider;

    public UrlComponent(Module module, ParentBinder parent, Uri uri) {
        initialize(module, parent, uri);
    }

    public static ControllerComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public DesktopEngine playerController() {
        // The first call runs the whole provider chain. Later calls return the cached engine.
        return controllerProvider.get();
    }

    public final void initialize(Module module, ParentBinder parent, Uri uri) {
        this.uriProvider = InstanceFactory.create(uri);
        this.settingsProvider = new SettingsProvider(parent);
        this.statusProvider = new StatusProvider(parent);
        this.infoProvider = new InfoProvider(parent);
        this.dataProvider = DesktopRemoteEngineFactory.create(this.uriProvider, this.settingsProvider, this.statusProvider, this.infoProvider);
        // The fields are read here when the factories are created, so each provider must already
        // be assigned. Moving these lines earlier would pass null.
        this.controllerProvider = DoubleCheck.provider(ModuleProviderFactory2.create(module, this.dataProvider));
    }

    public static final class SettingsProvider implements Provider<ClientApi> {
        public final ParentBinder component;

        public SettingsProvider(ParentBinder component) {
            this.component = component;
        }

        @Override
        public ClientApi get() {
            // Asks the parent on every get with no caching. Throws NullPointerException if the
            // parent returns null.
            return Preconditions.checkNotNullFromComponent(this.component.clientApi());
        }
    }

    public static final class InfoProvider implements Provider<AppComponent> {
        public final ParentBinder component;

        public InfoProvider(ParentBinder component) {
            this.component = component;
        }

        @Override
        public AppComponent get() {
            return Preconditions.checkNotNullFromComponent(this.component.appComponent());
        }
    }

    public static final class StatusProvider implements Provider<ServerLoader> {
        public final ParentBinder component;

        public StatusProvider(ParentBinder component) {
            this.component = component;
        }

        @Override
        public ServerLoader get() {
            return Preconditions.checkNotNullFromComponent(this.component.serverLoader());
        }
    }

    public static final class Builder implements ControllerComponent.Builder {
        public ParentBinder component;

        public Uri uri;

        public Builder() {
        }

        @Override
        public Builder parentComponent(ParentBinder component) {
            // A null argument fails here immediately rather than later at build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder uri(Uri uri) {
            this.uri = Preconditions.checkNotNull(uri);
            return this;
        }

        @Override
        public ControllerComponent build() {
            // Throws IllegalStateException naming the type if parentComponent or uri was never
            // called.
            Preconditions.checkBuilderRequirement(component, ParentBinder.class);
            Preconditions.checkBuilderRequirement(uri, Uri.class);
            // Each build creates a new Module and a new component, so separate components share
            // only the parent and the Uri.
            return new UrlComponent(new Module(), component, uri);
        }
    }
}
