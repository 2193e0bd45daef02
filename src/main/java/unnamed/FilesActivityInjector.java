package unnamed;

import com.seltevio.files.ui.FilesActivity;

/**
 * Fills a files screen's fields; its builder takes the app component, the navigation component,
 * the billing component and the activity.
 */
public interface FilesActivityInjector {
    void injectMembers(FilesActivity instance);

    default void inject(FilesActivity instance) {
        injectMembers(instance);
    }

    interface Builder {
        Builder setActivity(FilesActivity activity);

        Builder setAppModule(ParentBinder appModule);

        Builder setActivityModule(NavigationActivityComponent navigationActivityComponent);

        Builder setPresenterModule(SessionProvider2 presenterModule);

        FilesActivityInjector build();
    }
}
