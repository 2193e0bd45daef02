package unnamed;

public interface InjectedFragmentComponent {
    void inject(WelcomeInstructionsFragment fragment);
}
