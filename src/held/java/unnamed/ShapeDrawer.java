/*
 * drawRect turns a RectF into one size value through RectMapper and hands the drawing to
 * drawShape.
 */
package unnamed;

import android.graphics.RectF;

public class ShapeDrawer {
    public void drawShape(Canvas3 c, float first, float second, float size) {
        throw null;
    }

    public void drawRect(Canvas3 canvas, float first, float second, RectF rectF, RectMapper rectMapper) {
        drawShape(canvas, first, second, rectMapper.map(rectF));
    }
}
