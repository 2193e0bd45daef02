/*
 * Component type extending NavigationActivityComponent, whose nested builder collects a
 * NavigationFragment, a NavigationActivity and a ParentBinder.
 */
package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.access.ui.common.NavigationFragment;

public interface ViewComponent extends NavigationActivityComponent {

    /**
     * Each setter returns the builder so calls chain before build.
     */
    interface Builder {
        Builder setPresenter(NavigationFragment fragment);
        Builder setViewHost(NavigationActivity viewHost);
        Builder setModule(ParentBinder parentBinder);
        ViewComponent build();
    }
}
