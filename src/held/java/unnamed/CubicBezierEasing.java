/*
 * Maps an animation fraction through a cubic Bezier curve from (0,0) to (1,1) with control points
 * (x1,y1) and (x2,y2): interpolate bisects the curve parameter until its x is close to the
 * fraction, then returns the curve's y at that parameter.
 */
package unnamed;

/**
 * Cubic Bezier easing curve; finds the curve parameter for a fraction by bisection.
 */
public final class CubicBezierEasing implements Easing {
    public final float x1, y1, x2, y2;

    public CubicBezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * One coordinate of the curve at parameter p, with the end coordinates fixed at 0 and 1.
     */
    public final float bezier(float b1, float b2, float p) {
        return 3f * b1 * (1f - p) * (1f - p) * p + 3f * b2 * (1f - p) * p * p + p * p * p;
    }

    @Override
    public float interpolate(float fraction) {
        // Values at or beyond 0 and 1, and NaN, pass through unchanged.
        if (!(fraction > 0f && fraction < 1f)) {
            return fraction;
        }
        float t0 = 0f;
        float t1 = 1f;
        while (true) {
            float tAverage = (t0 + t1) / 2f;
            float xAverage = bezier(x1, x2, tAverage);
            // Stops within 0.001 of the fraction; with x1 = 1/3 and x2 = 2/3, x equals t, so
            // fraction 0.5 is matched on the first step.
            if (Math.abs(fraction - xAverage) < 0.001f) {
                return bezier(y1, y2, tAverage);
            }
            if (xAverage < fraction) {
                t0 = tAverage;
            } else {
                t1 = tAverage;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof CubicBezierEasing)
            && x1 == ((CubicBezierEasing) other).x1
            && y1 == ((CubicBezierEasing) other).y1
            && x2 == ((CubicBezierEasing) other).x2
            && y2 == ((CubicBezierEasing) other).y2;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(x1);
        result = 31 * result + Float.hashCode(y1);
        result = 31 * result + Float.hashCode(x2);
        result = 31 * result + Float.hashCode(y2);
        return result;
    }
}
