/*
 * Injects the settings screen's activity and fragment. The builder requires a parent binder and
 * the activity, then creates the component, which wraps an ActivityHelper factory in a
 * single-instance provider. Injection hands that shared helper to both the activity and the
 * fragment, and the fragment also receives the parent binder's client API.
 */
package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.ui.settings.SettingsFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class SettingsComponent implements SettingsInjector {
    /**
     * Kept to read clientApi at each fragment injection.
     */
    public final ParentBinder module;
    /**
     * Set by initialize during construction.
     */
    public Provider<ActivityHelper> sessionProvider;

    @Override
    public void injectActivity(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    @Override
    public void injectFragment(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    /**
     * The helper is made for the passed activity.
     */
    public SettingsComponent(SettingsModule appModule, ParentBinder module, SettingsActivity activityParam) {
        this.module = module;
        initialize(appModule, module, activityParam);
    }

    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        SettingsActivityBinder.setActivityModel(instance, sessionProvider.get());
        return instance;
    }

    public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragmentSetters.setRequestHandler(instance, sessionProvider.get());
        // A null core client from the parent binder fails here rather than being injected.
        SettingsFragmentSetters.setServersApi(instance, Preconditions.checkNotNullFromComponent(module.clientApi()));
        return instance;
    }

    /**
     * Callers set the module and the activity on the returned builder before calling build.
     */
    public static SettingsInjector.Builder builder() {
        return new SettingsComponentBuilder();
    }

    public static final class SettingsComponentBuilder implements SettingsInjector.Builder {
        public ParentBinder module;
        public SettingsActivity activity;

        @Override
        public SettingsComponentBuilder setModule(ParentBinder binder) {
            // Null is rejected when set, not only at build time.
            this.module = Preconditions.checkNotNull(binder);
            return this;
        }

        @Override
        public SettingsComponentBuilder setActivity(SettingsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public SettingsInjector build() {
            // build fails if either setter was never called.
            Preconditions.checkBuilderRequirement(module, ParentBinder.class);
            Preconditions.checkBuilderRequirement(activity, SettingsActivity.class);
            // A fresh SettingsModule is created on every build.
            return new SettingsComponent(new SettingsModule(), module, activity);
        }
    }

    /**
     * clientApi and preferences are passed as method references, so the parent binder is asked for
     * them only when the factory reads them, not here.
     */
    public final void initialize(final SettingsModule appModuleParam, final ParentBinder moduleParam, final SettingsActivity activityParam) {
        // DoubleCheck makes every injection within this component share one ActivityHelper
        // instance.
        this.sessionProvider = DoubleCheck.provider(ActivityHelperFactory.create(appModuleParam, InstanceFactory.create(activityParam), moduleParam::clientApi, moduleParam::preferences));
    }
}
