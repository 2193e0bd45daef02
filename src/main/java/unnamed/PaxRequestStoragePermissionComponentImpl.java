package unnamed;

import dagger.internal.Preconditions;

/**
 * The component of a storage permission page: its permission controller works on that page.
 */
public final class PaxRequestStoragePermissionComponentImpl implements RequestStoragePermissionComponent {
    public final RequestStoragePermissionBaseFragment fragment;

    public PaxRequestStoragePermissionComponentImpl(RequestStoragePermissionBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RequestStoragePermissionBaseFragment instance) {
        StoragePermissionSetters.setHandler(instance, new PermissionRequester(fragment));
    }

    public static final class Builder {
        public RequestStoragePermissionBaseFragment requestStoragePermissionBaseFragment;

        public Builder requestStoragePermissionBaseFragment(RequestStoragePermissionBaseFragment fragment) {
            this.requestStoragePermissionBaseFragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public RequestStoragePermissionComponent build() {
            Preconditions.checkBuilderRequirement(requestStoragePermissionBaseFragment, RequestStoragePermissionBaseFragment.class);
            return new PaxRequestStoragePermissionComponentImpl(requestStoragePermissionBaseFragment);
        }
    }
}
