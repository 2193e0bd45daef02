/*
 * Wires the app's dependency graph: the application gives the base class a set of factory objects,
 * and each factory's invoke builds a Pax*ComponentImpl from its parent components, the Android
 * object and usually the app component read from ComponentFactory.appComponent(). Returning a
 * factory object builds nothing, because construction happens each time invoke is called. The only
 * state kept here is paxBillingComponent, a single instance created with the application and
 * handed to the servers activity, servers fragment and files activity components. onCreate applies
 * preference defaults, starts the shared singleton and launches the storage migration, and
 * initComponents registers the service factory after the base setup.
 */
package com.seltevio.pax

import android.net.Uri

import androidx.preference.PreferenceManager

import com.seltevio.access.R
import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.common.NavigationFragment
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.servers.ServersPagerFragment
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.files.services.MigrateToScopedStorageWorker
import com.seltevio.files.ui.FilesActivity

import unnamed.ActivityComponent
import unnamed.ApplicationServicesComponent
import unnamed.BaseApplication
import unnamed.ComponentFactory
import unnamed.DesktopUriComponent
import unnamed.FilesActivityComponent
import unnamed.FilesComponentFactory
import unnamed.GlobalComponent
import unnamed.InjectedFragment
import unnamed.InjectedFragmentComponent
import unnamed.LaunchShortcutActivityComponent
import unnamed.ListState
import unnamed.NavigationActivityComponent
import unnamed.ParentBinder
import unnamed.PaxAppComponentImpl
import unnamed.PaxApplicationServicesComponentImpl
import unnamed.PaxBillingComponentImpl
import unnamed.PaxDesktopUriComponentImpl
import unnamed.PaxFilesActivityComponentImpl
import unnamed.PaxGlobalComponentImpl
import unnamed.PaxInjectedFragmentComponentImpl
import unnamed.PaxLaunchShortcutActivityComponentImpl
import unnamed.PaxNavigationActivityComponentImpl
import unnamed.PaxPreferencesComponentImpl
import unnamed.PaxRemoteDesktopActivityComponentImpl
import unnamed.PaxRemoteDesktopAddonComponentImpl
import unnamed.PaxRemoteDesktopFragmentComponentImpl
import unnamed.PaxRequestStoragePermissionComponentImpl
import unnamed.PaxServersActivityComponent
import unnamed.PaxServersActivityComponentImpl
import unnamed.PaxServersFragmentComponentImpl
import unnamed.PaxServersPagerFragmentComponentImpl
import unnamed.PaxServersWorkerParentComponentImpl
import unnamed.PaxServiceComponentImpl
import unnamed.PaxSettingsActivityComponentImpl
import unnamed.PreferencesComponent
import unnamed.PreferencesModule
import unnamed.RemoteDesktopActivityComponent
import unnamed.RemoteDesktopAddonComponent
import unnamed.RemoteDesktopFragmentComponent
import unnamed.RemoteDesktopFragmentModule
import unnamed.RemoteDesktopWorkerComponent
import unnamed.RequestStoragePermissionBaseFragment
import unnamed.RequestStoragePermissionComponent
import unnamed.ServersFragment
import unnamed.ServersFragmentComponent
import unnamed.ServersPagerFragmentComponent
import unnamed.ServersWorkerParentComponent
import unnamed.ServiceComponent
import unnamed.ServiceComponentProvider
import unnamed.SettingsActivityComponent
import unnamed.SharedServices

/**
 * Overrides the component hooks of BaseApplication, and every call to one of the factory methods
 * returns a new anonymous factory object.
 */
class PaxApplication : BaseApplication() {
    override fun createAppComponent(): ParentBinder {
        // Binds this application instance into the root component, while the other factories here
        // reach the root through ComponentFactory.appComponent() rather than calling this method.
        return PaxAppComponentImpl.builder().application(this).build()
    }

    override fun onCreate() {
        super.onCreate()

        // With readAgain set to false, the XML defaults are applied only on the first run, and
        // values the user has already set are never overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.application_preferences, false)

        // Initializes the shared singleton instance
        SharedServices.getInstance().initialize()

        // moves the example files to the app's own storage where Android 10 and 11 need it
        MigrateToScopedStorageWorker.launchCleanup(this)
    }

    /**
     * Takes no app component, so the remote desktop activity component is its only input.
     */
    override fun remoteDesktopAddonFactory(): ComponentFactory.RemoteDesktopAddonFactory = object : ComponentFactory.RemoteDesktopAddonFactory() {
        override fun invoke(remoteDesktopActivityComponent: RemoteDesktopActivityComponent): RemoteDesktopAddonComponent =
            PaxRemoteDesktopAddonComponentImpl.builder()
                    .remoteDesktopActivityComponent(remoteDesktopActivityComponent)
                    .build()
    }

    /**
     * ApplicationServicesFactory and DesktopUriFactory are implemented without constructor
     * parentheses because they are interfaces, whereas the other factory types are classes. This
     * one uses a generated factory().create call instead of a builder.
     */
    override fun applicationServicesFactory(): ComponentFactory.ApplicationServicesFactory = object : ComponentFactory.ApplicationServicesFactory {
        override fun invoke(): ApplicationServicesComponent = PaxApplicationServicesComponentImpl.factory()
                .create(ComponentFactory.appComponent())
    }

    override fun launchShortcutFactory(): ComponentFactory.LaunchShortcutFactory = object : ComponentFactory.LaunchShortcutFactory() {
        // Requires a NavigationActivityComponent, the type navigationFactory produces, along with
        // the app component and the shortcut activity itself.
        override fun invoke(navigationActivityComponent: NavigationActivityComponent, activity: LaunchShortcutActivity): LaunchShortcutActivityComponent =
            PaxLaunchShortcutActivityComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .navigationActivityComponent(navigationActivityComponent)
                    .activity(activity)
                    .build()
    }

    override fun libraryNames(): List<String> = listOf("AndroidRemoteClientCore")

    override fun navigationFactory(): ComponentFactory.NavigationFactory = object : ComponentFactory.NavigationFactory() {
        // Built from the app component plus the activity and fragment pair, and its result type is
        // the parent taken by the shortcut, remote desktop, servers and files activity factories.
        override fun invoke(activity: NavigationActivity, fragment: NavigationFragment): NavigationActivityComponent =
            PaxNavigationActivityComponentImpl.builder()
                .appComponent(ComponentFactory.appComponent())
                .activity(activity)
                .fragment(fragment)
                .build()
    }

    override fun globalFactory(): ComponentFactory.GlobalFactory = object : ComponentFactory.GlobalFactory() {
        // Built with no inputs at all, so its builder gives it neither the app component nor this
        // application.
        override fun invoke(): GlobalComponent =
            PaxGlobalComponentImpl.builder()
                    .build()
    }

    override fun preferencesFactory(): ComponentFactory.PreferencesFactory = object : ComponentFactory.PreferencesFactory() {
        // A new PreferencesModule is created on every invoke, so each call yields a component with
        // its own module instance.
        override fun invoke(): PreferencesComponent =
            PaxPreferencesComponentImpl.builder()
                    .preferencesModule(PreferencesModule())
                    .build()
    }

    override fun remoteDesktopActivityFactory(): ComponentFactory.RemoteDesktopActivityFactory = object : ComponentFactory.RemoteDesktopActivityFactory() {
        // Takes the app component, the navigation component, a remote desktop worker component and
        // the activity, and its result is the parent that the addon and fragment factories take.
        override fun invoke(navigationActivityComponent: NavigationActivityComponent, workerComponent: RemoteDesktopWorkerComponent, activity: RemoteDesktopActivity): RemoteDesktopActivityComponent =
            PaxRemoteDesktopActivityComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .navigationActivityComponent(navigationActivityComponent)
                    .workerComponent(workerComponent)
                    .activity(activity)
                    .build()
    }

    override fun remoteDesktopFragmentFactory(): ComponentFactory.RemoteDesktopFragmentFactory = object : ComponentFactory.RemoteDesktopFragmentFactory() {
        // Chained from the activity component, with the module instance chosen by the caller
        // rather than created here.
        override fun invoke(
            remoteDesktopActivityComponent: RemoteDesktopActivityComponent,
            remoteDesktopFragmentModule: RemoteDesktopFragmentModule
        ): RemoteDesktopFragmentComponent =
            PaxRemoteDesktopFragmentComponentImpl.builder()
                    .remoteDesktopActivityComponent(remoteDesktopActivityComponent)
                    .remoteDesktopFragmentModule(remoteDesktopFragmentModule)
                    .build()
    }

    override fun requestStoragePermissionFactory(): ComponentFactory.RequestStoragePermissionFactory = object : ComponentFactory.RequestStoragePermissionFactory() {
        // Built from the fragment alone, with no app component.
        override fun invoke(requestStoragePermissionBaseFragment: RequestStoragePermissionBaseFragment): RequestStoragePermissionComponent =
            PaxRequestStoragePermissionComponentImpl.builder()
                    .requestStoragePermissionBaseFragment(requestStoragePermissionBaseFragment)
                    .build()
    }

    override fun serversActivityFactory(): ComponentFactory.ServersActivityFactory = object : ComponentFactory.ServersActivityFactory() {
        // The worker parameter is typed ListState yet bound as workerComponent.
        // paxBillingComponent is read through the outer instance when invoke runs, not when the
        // factory object is made.
        override fun invoke(
            navigationActivityComponent: NavigationActivityComponent,
            workerComponent: ListState,
            activity: ServersActivity
        ): ActivityComponent =
            PaxServersActivityComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .billingComponent(paxBillingComponent)
                    .navigationActivityComponent(navigationActivityComponent)
                    .workerComponent(workerComponent)
                    .activity(activity)
                    .build()
    }

    override fun serversFragmentFactory(): ComponentFactory.ServersFragmentFactory = object : ComponentFactory.ServersFragmentFactory() {
        // Gets the activity component from serversActivityFactory, the same ListState and the
        // shared billing component.
        override fun invoke(
            serversActivityComponent: ActivityComponent,
            serversWorkerComponent: ListState,
            fragment: ServersFragment
        ): ServersFragmentComponent =
            PaxServersFragmentComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .billingComponent(paxBillingComponent)
                    .serversActivityComponent(serversActivityComponent)
                    .serversWorkerComponent(serversWorkerComponent)
                    .fragment(fragment)
                    .build()
    }

    override fun serversPagerFragmentFactory(): ComponentFactory.ServersPagerFragmentFactory = object : ComponentFactory.ServersPagerFragmentFactory() {
        // The activity component is cast to PaxServersActivityComponent, so it must be the one
        // built by serversActivityFactory, and any other ActivityComponent throws
        // ClassCastException when invoke runs. Unlike the other servers factories, this one
        // receives no billing component.
        override fun invoke(
            serversActivityComponent: ActivityComponent,
            serversWorkerComponent: ListState,
            fragment: ServersPagerFragment
        ): ServersPagerFragmentComponent =
            PaxServersPagerFragmentComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .serversActivityComponent(serversActivityComponent as PaxServersActivityComponent)
                    .serversWorkerComponent(serversWorkerComponent)
                    .fragment(fragment)
                    .build()
    }

    override fun serversWorkerParentFactory(): ComponentFactory.ServersWorkerParentFactory = object : ComponentFactory.ServersWorkerParentFactory() {
        // Created with create() and no inputs, so it does not see the app component.
        override fun invoke(): ServersWorkerParentComponent =
            PaxServersWorkerParentComponentImpl.create()
    }

    override fun desktopUriFactory(): ComponentFactory.DesktopUriFactory = object : ComponentFactory.DesktopUriFactory {
        // Each invoke binds the given Uri beside the app component, so every Uri gets its own
        // component.
        override fun invoke(desktopUri: Uri): DesktopUriComponent =
            PaxDesktopUriComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .desktopUri(desktopUri)
                    .build()
    }

    override fun settingsActivityFactory(): ComponentFactory.SettingsActivityFactory = object : ComponentFactory.SettingsActivityFactory() {
        // Uses only the app component and the activity, with no navigation parent, unlike the
        // other activity factories here.
        override fun invoke(activity: SettingsActivity): SettingsActivityComponent =
            PaxSettingsActivityComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .activity(activity)
                    .build()
    }

    override fun injectedFragmentFactory(): ComponentFactory.InjectedFragmentFactory = object : ComponentFactory.InjectedFragmentFactory() {
        // Any InjectedFragment gets the app component and nothing else.
        override fun invoke(fragment: InjectedFragment): InjectedFragmentComponent =
            PaxInjectedFragmentComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .fragment(fragment)
                    .build()
    }

    override fun initComponents() {
        super.initComponents()

        // The factory is registered here rather than in onCreate, and it reads
        // ComponentFactory.appComponent() only when invoked, not at registration.
        ServiceComponentProvider.Factory.register(ServiceComponentFactory())
    }

    /**
     * Nested but not inner, so it holds no reference to the application. Each invoke fetches the
     * app component again through ComponentFactory and calls the generated factory afresh.
     */
    class ServiceComponentFactory : ServiceComponentProvider.Factory {
        override fun invoke(): ServiceComponent =
            PaxServiceComponentImpl.factory()
                .create(ComponentFactory.appComponent())
    }

    override fun filesActivityFactory(): FilesComponentFactory.FilesActivityFactory = object : FilesComponentFactory.FilesActivityFactory() {
        // Follows the servers activity pattern, with the navigation parent and the shared billing
        // component but no worker component.
        override fun invoke(navigationActivityComponent: NavigationActivityComponent, activity: FilesActivity): FilesActivityComponent =
            PaxFilesActivityComponentImpl.builder()
                    .appComponent(ComponentFactory.appComponent())
                    .billingComponent(paxBillingComponent)
                    .navigationActivityComponent(navigationActivityComponent)
                    .activity(activity)
                    .build()
    }

    /**
     * Created once while the application object is constructed and never reassigned, so every
     * component built here that receives it shares the same instance.
     */
    private val paxBillingComponent = PaxBillingComponentImpl.create()
}
