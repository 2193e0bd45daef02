/*
 * Interface for building and combining geometric paths: absolute and relative move, line,
 * quadratic and cubic segments, added shapes, transforms, boolean ops and queries. DefaultImpls
 * adds a static helper that fills in an omitted offset before calling addPath on the given
 * builder.
 */
package unnamed;

public interface PathBuilder {

    final class DefaultImpls {

        /**
         * Bit 2 of mask marks offset as omitted, and it is then replaced by
         * Offset.Companion.getZero(). A non-null default_args throws UnsupportedOperationException
         * before anything is added.
         */
        public static void addPath(PathBuilder path, PathBuilder source, long offset, int mask, Object default_args) {
            if(default_args != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA");
            } else {
                if((mask & 2) != 0) {
                    offset = Offset.Companion.getZero();
                }

                path.addPath(source, offset);
            }
        }
    }

    void reset();

    void moveTo(float x, float y);

    void relativeMoveTo(float x, float y);

    void lineTo(float x, float y);

    void relativeLineTo(float dx, float dy);

    void quadTo(float x1, float y1, float x2, float y2);

    void relativeQuadTo(float dx1, float dy1, float dx2, float dy2);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3);

    void addRect(Rect2 rect);

    void addArc(Rect2 oval);

    void addPath(PathBuilder path, long offset);

    void close();

    void setFillType(int point);

    Rect2 getBounds();

    void offset(long offset);

    void transform(Matrix2 matrix);

    boolean op(PathBuilder path1, PathBuilder path2, int operation);

    boolean isConvex();

    boolean isEmpty();
}
