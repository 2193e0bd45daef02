package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable callback listener.
 */
public abstract class DrawableCallback
{
    /**
     * Called when an animation is started.
     *
     * @param drawable The drawable animated.
     */
    public void onDrawableStarted(Drawable drawable)
    {
    }

    /**
     * Called when an animation is stopped.
     *
     * @param drawable The stopped drawable.
     */
    public void onDrawableStopped(Drawable drawable)
    {
    }
}
