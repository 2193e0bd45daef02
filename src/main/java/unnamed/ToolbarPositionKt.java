/*
 * Reports a toolbar's new position to Analytics, naming the position by thirds. The ear toolbar
 * gets Top, Middle or Bottom, and the mouse and fullscreen toolbars get Left, Middle or Right.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public final class ToolbarPositionKt {
    static {
        new ToolbarPositionKt();
    }

    @JvmStatic
    public static final void reportToolbarPosition(int id, float f) {
        // An id that matches none of the three toolbars logs nothing.
        if (id == ViewResourceIds.view_ear_toolbar) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.EAR_HANDLER_MOVED, AnalyticsParam.POSITION, verticalPositionName(f));
        } else if (id == ViewResourceIds.view_mouse_toolbar) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.MOUSE_TOOLBAR_POSITION_CHANGED, AnalyticsParam.POSITION, horizontalPositionName(f));
        } else if (id == ViewResourceIds.view_fullscreen_toolbar) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FULLSCREEN_TOOLBAR_POSITION_CHANGED, AnalyticsParam.POSITION, horizontalPositionName(f));
        }
    }

    public static final String horizontalPositionName(float f) {
        // The thresholds are one third and two thirds, so 0.5 gives Middle and 0.7 gives Right;
        // any value below one third, negatives included, gives Left.
        return f < 0.33333334f ? "Left" : f < 0.6666667f ? "Middle" : "Right";
    }

    public static final String verticalPositionName(float f) {
        return f < 0.33333334f ? "Top" : f < 0.6666667f ? "Middle" : "Bottom";
    }
}
