/*
 * Drawing-surface interface for rectangles, circles, paths, clipping and transforms, plus a static
 * helper that fills in a default clip operation before forwarding to clipPath.
 */
package unnamed;

public interface DrawScope2 {

    void drawRectColored(float left, float top, float right, float bottom, int color);

    void moveTo(float x, float y);

    void clipPath(PathBuilder path, int clipOp);

    void setTransform(float[] matrix);

    void drawCircle(float cx, float cy, long color);

    void drawRect(float left, float top, float right, float bottom);

    final class DefaultImpls {
        public static void clipPath(DrawScope2 scope, PathBuilder path, int clipOp, int mask, Object defaults) {
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E");
            } else {
                // Bit value 2 in mask means the caller gave no clipOp, so ClipOp.a.b() replaces
                // it; any non-null defaults throws instead.
                if ((mask & 2) != 0) {
                    clipOp = ClipOp.a.b();
                }

                scope.clipPath(path, clipOp);
            }
        }
    }
}
