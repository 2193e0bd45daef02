package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat
{
    public static void pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement)
    {
        // From API 21, onPull takes a second value. Earlier versions drop displacement.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            edgeEffect.onPull(deltaDistance, displacement);
            return;
        } else
        {
            edgeEffect.onPull(deltaDistance);
            return;
        }
    }

}
