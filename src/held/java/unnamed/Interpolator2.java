/*
 * Defines curves that map a parameter x to a vector of values and derivatives, read per component
 * or written into caller arrays. Factories pick a concrete curve from a numeric type code or from
 * knot data. The nested constant curve returns the same vector for every x, with zero derivatives.
 */
package unnamed;

public abstract class Interpolator2 {
    public abstract double valueAt(double x, int dim);

    public abstract void fillValues(double x, double[] dest);

    public abstract void fillFloatValues(double x, float[] dest);

    public abstract double derivativeAt(double x, int dim);

    public abstract void fillDerivatives(double x, double[] dest);

    public abstract double[] getBreakpoints();

    /**
     * Type 0 selects the linear curve. Type 2 builds the constant curve from the first breakpoint
     * and first value vector only. Type 1, and any other code, falls through to the multi-value
     * curve.
     */
    public static Interpolator2 create(int type, double[] breakpoints, double[][] values) {
        // A single breakpoint can only describe a constant curve
        if (breakpoints.length == 1) {
            type = 2;
        }

        switch (type) {
            case 0:
                return new LinearInterpolator2(breakpoints, values);
            case 1:
            default:
                return new MultiValueInterpolator(breakpoints, values);
            case 2:
                return new ConstantInterpolator(breakpoints[0], values[0]);
        }
    }

    /**
     * Knot-based input skips the type code and always builds a B-spline.
     */
    public static Interpolator2 createWithKnots(int[] knots, double[] breakpoints, double[][] vectors) {
        return new BSplineInterpolator(knots, breakpoints, vectors);
    }

    public static class ConstantInterpolator extends Interpolator2 {
        /**
         * Holds the single breakpoint passed in as mx; getBreakpoints reports it back.
         */
        public double yValue;
        /**
         * Stored by reference, so later changes to the caller's array change what this curve
         * returns.
         */
        public double[] vector;

        public ConstantInterpolator(double mx, double[] vector) {
            this.yValue = mx;
            this.vector = vector;
        }

        @Override
        public double valueAt(double x, int dim) {
            return this.vector[dim];
        }

        @Override
        public void fillValues(double x, double[] dest) {
            // Copies vector.length entries, so dest must be at least that long or arraycopy
            // throws.
            System.arraycopy(this.vector, 0, dest, 0, this.vector.length);
        }

        @Override
        public void fillFloatValues(double x, float[] values) {
            for(int i = 0; i < this.vector.length; ++i) {
                values[i] = (float)this.vector[i];
            }

        }

        @Override
        public double derivativeAt(double x, int dim) {
            return 0.0D;
        }

        @Override
        public void fillDerivatives(double x, double[] dest) {
            for(int i = 0; i < this.vector.length; ++i) {
                dest[i] = 0.0D;
            }

        }

        @Override
        public double[] getBreakpoints() {
            // A fresh one-element array is built on each call, so callers may modify it freely.
            return new double[]{this.yValue};
        }
    }
}
