package unnamed;

/** What the remote desktop screen gives the components built for it (its presenter reads the rest). */
public interface DesktopHost extends FragmentDataProvider {
    boolean isVisible();

    void setToolbarVisibleFromHost(boolean visible);
}
