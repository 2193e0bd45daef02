package unnamed;

import com.seltevio.access.ui.help.HelpActivity;
import com.seltevio.access.ui.help.HelpViewModel;

import dagger.internal.Preconditions;

/**
 * The application services component over the app component, made with factory().create().
 */
public final class PaxApplicationServicesComponentImpl implements ApplicationServicesComponent {
    public final ParentBinder appComponent;

    public PaxApplicationServicesComponentImpl(ParentBinder appComponent) {
        this.appComponent = appComponent;
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public void attach(HelpActivity activity) {
        activity.helper = SingletonFactory.createInstance();
        activity.problemReporter = new ProblemReporter(activity);
    }

    @Override
    public void bind(HelpViewModel viewModel) {
        viewModel.rcc = Preconditions.checkNotNullFromComponent(appComponent.clientApi());
        viewModel.preferences = Preconditions.checkNotNullFromComponent(appComponent.preferences());
    }

    public static final class Factory {
        public ApplicationServicesComponent create(ParentBinder appComponent) {
            Preconditions.checkNotNull(appComponent);
            return new PaxApplicationServicesComponentImpl(appComponent);
        }
    }
}
