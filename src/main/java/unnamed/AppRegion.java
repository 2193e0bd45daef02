/*
 * Names five screen regions; getAllRegions builds a new array of them in declaration order on each
 * call.
 */
package unnamed;

public enum AppRegion {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    public static final AppRegion[] getAllRegions() {
        return new AppRegion[]{TopBar, MainContent, Snackbar, Fab, BottomBar};
    }
}
