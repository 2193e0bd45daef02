/*
 * Creates a new DesktopPresenterImpl for each FragmentDataProvider it is given.
 */
package unnamed

class PresenterFactory {
    public fun createPresenter(fragmentDataProvider: FragmentDataProvider): RemoteDesktopPresenter =
        DesktopPresenterImpl(fragmentDataProvider)

}
