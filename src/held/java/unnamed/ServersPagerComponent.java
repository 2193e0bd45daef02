/*
 * Declares a component for ServersPagerFragment. Its nested Builder takes the fragment, a parent
 * component and two modules, and each setter returns the Builder so the calls chain into build().
 */
package unnamed;

import com.seltevio.access.ui.servers.ServersPagerFragment;

public interface ServersPagerComponent extends BaseComponent {

    interface Builder {
        ServersPagerComponent build();

        Builder setFragment(ServersPagerFragment fragment);

        Builder setParentComponent(ParentBinder component);

        Builder setPresenterModule(ListState module);

        Builder setViewModule(ServerComponent module);
    }
}
