/*
 * Subclass that adds nothing to BaseGroupOverlay; its constructor passes the context, group and
 * view straight up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class GroupOverlayAnimator extends BaseGroupOverlay {
    public GroupOverlayAnimator(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }
}
