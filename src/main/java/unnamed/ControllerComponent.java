package unnamed;

import android.net.Uri;

/**
 * UrlComponent's type: the component of one desktop URL, with the desktop's engine.
 */
public interface ControllerComponent {
    DesktopEngine playerController();

    interface Builder {
        Builder parentComponent(ParentBinder component);

        Builder uri(Uri uri);

        ControllerComponent build();
    }
}
