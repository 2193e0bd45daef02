package unnamed;

import com.seltevio.files.ui.FilesActivity;

/**
 * Builds the files screen's component from the names the application uses: the billing component
 * is the one the application shares with the computers screens.
 */
public final class PaxFilesActivityComponentImpl {
    private PaxFilesActivityComponentImpl() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public final FilesActivityComponent.Builder builder = new FilesActivityComponent.Builder();

        public Builder appComponent(ParentBinder appComponent) {
            builder.setAppModule(appComponent);
            return this;
        }

        public Builder billingComponent(SessionProvider2 billingComponent) {
            builder.setPresenterModule(billingComponent);
            return this;
        }

        public Builder navigationActivityComponent(NavigationActivityComponent navigationActivityComponent) {
            builder.setActivityModule(navigationActivityComponent);
            return this;
        }

        public Builder activity(FilesActivity activity) {
            builder.setActivity(activity);
            return this;
        }

        public FilesActivityComponent build() {
            return (FilesActivityComponent) builder.build();
        }
    }
}
