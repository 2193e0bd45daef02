package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat
{
    public static void pullEdgeEffect(EdgeEffect edgeeffect, float f, float f1)
    {
        // From API 21, onPull takes a second value. Earlier versions drop f1.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            edgeeffect.onPull(f, f1);
            return;
        } else
        {
            edgeeffect.onPull(f);
            return;
        }
    }

}
