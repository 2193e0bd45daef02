/*
 * Collects key points, sorts them by frame, and builds a CurveSet that combines an Oscillator
 * waveform with an Interpolator2 spline over three channels. Points must be added and
 * generateCurves called before getSplineValue or getSplineSlope, because curves stays null until
 * generateCurves runs with at least one point. curveType, customName and mode are shared settings,
 * and the values from the last addPoint call win.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class SplineValueProvider {
    /**
     * The label set by setLabel. toString prints it first.
     */
    public String type;

    public CurveSet curves;

    public int curveType = 0;

    public String customName = null;

    public int mode = 0;

    public ArrayList<KeyPoint> points = new ArrayList<>();

    /**
     * Returns CurveSet.evalSlope narrowed to float, which is base channel plus oscillator value
     * times amplitude channel.
     */
    public float getSplineValue(float time) {
        return (float) curves.evalSlope(time);
    }

    /**
     * Returns CurveSet.evalValue narrowed to float, which is the derivative of the sum that
     * evalSlope computes.
     */
    public float getSplineSlope(float time) {
        return (float) curves.evalValue(time);
    }

    public void addPoint(int frame, int curveType, String customName, int mode, float value, float curveEasingIn, float easingOut, float period) {
        // KeyPoint's constructor order is (frame, position, aux, aux2, value). Here value lands in
        // KeyPoint.position, curveEasingIn in aux, easingOut in aux2, and period in
        // KeyPoint.value.
        points.add(new KeyPoint(frame, value, curveEasingIn, easingOut, period));
        // -1 means keep the current mode. Every other value replaces it.
        if (mode != -1) {
            this.mode = mode;
        }
        this.curveType = curveType;
        this.customName = customName;
    }

    /**
     * An empty hook here. addPointWithData calls it after setting curveType and before setting
     * customName.
     */
    public void setCustomData(Object data) {}

    public void addPointWithData(int frame, int curveType, String customName, int mode, float value, float curveEasingIn, float easingOut, float period, Object data) {
        points.add(new KeyPoint(frame, value, curveEasingIn, easingOut, period));
        if (mode != -1) {
            this.mode = mode;
        }
        this.curveType = curveType;
        setCustomData(data);
        this.customName = customName;
    }

    public void setLabel(String label) {
        type = label;
    }

    public void generateCurves(float timeShift) {
        int keyFrames = points.size();
        // With no points, nothing is built, and curves keeps its previous value, which is null if
        // it was never built.
        if (keyFrames == 0) {
            return;
        }
        // Sorts ascending by frame. Collections.sort is stable, so points with equal frames keep
        // their insertion order.
        Collections.sort(points, new Comparator<KeyPoint>() {
            @Override
            public int compare(KeyPoint first, KeyPoint second) {
                return Integer.compare(first.frame, second.frame);
            }
        });
        double[] position = new double[keyFrames];
        double[][] values = new double[keyFrames][3];
        curves = new CurveSet(curveType, customName, mode, keyFrames);
        int i = 0;
        for (KeyPoint point : points) {
            position[i] = point.position * 0.01;
            values[i][0] = point.value;
            values[i][1] = point.aux;
            values[i][2] = point.aux2;
            // Passes KeyPoint.position as the monotone curve value, aux and aux2 as the first two
            // spline channels, and KeyPoint.value as the third. The frame becomes the curve
            // position.
            curves.setPoint(i, point.frame, point.position, point.aux, point.aux2, point.value);
            i++;
        }
        curves.buildCurve(timeShift);

        Interpolator2.create(0, position, values);
    }

    public boolean isRelative() {
        // Mode 1 counts as relative. Any other mode does not.
        return mode == 1;
    }

    public String toString() {
        String result = type;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (KeyPoint point : points) {
            // For example, label "x" with points (0, 1.5) and (100, 2.0) gives "x[0 , 1.5] [100 ,
            // 2] ". A null label starts the string with "null".
            result += "[" + point.frame + " , " + decimalFormat.format(point.value) + "] ";
        }
        return result;
    }

    /**
     * A single key frame. Field names are used as they stand; see addPoint for which argument ends
     * up in which field.
     */
    public static class KeyPoint {
        public int frame;

        public float position;

        public float value;

        public float aux;

        public float aux2;

        public KeyPoint(int frame, float position, float aux, float aux2, float value) {
            this.frame = frame;
            this.value = value;
            this.aux = aux;
            this.position = position;
            this.aux2 = aux2;
        }
    }

    /**
     * Parallel per-point arrays in sorted order. positions holds frame/100. values feeds the
     * oscillator. values2, values3 and values4 are the three spline channels, stored as base,
     * phase argument and amplitude.
     */
    public static class CurveSet {
        public double[] positions;

        public float[] values;

        public float[] values2;

        public float[] values3;

        public float[] values4;

        public double[] valueBuf;

        public double[] slopeBuf;

        public Oscillator monotoneCurve;

        public Interpolator2 spline;

        public CurveSet(int type, String customName, int mode, int numPoints) {
            (monotoneCurve = new Oscillator()).setType(type, customName);
            values4 = new float[numPoints];
            positions = new double[numPoints];
            values = new float[numPoints];
            values2 = new float[numPoints];
            values3 = new float[numPoints];
            float[] spare = new float[numPoints];
        }

        /**
         * The product-rule derivative of evalSlope's result: d(base) + osc(t)·d(amplitude) +
         * d(osc)·amplitude. With a single point, spline is null and the channel derivatives are
         * taken as 0.
         */
        public double evalValue(float timeShift) {
            if (this.spline != null) {
                this.spline.fillDerivatives(timeShift, slopeBuf);
                this.spline.fillValues(timeShift, valueBuf);
            } else {
                slopeBuf[0] = 0;
                slopeBuf[1] = 0;
                slopeBuf[2] = 0;
            }
            double baseY = monotoneCurve.getValue(timeShift, valueBuf[1]);
            double slopeY = monotoneCurve.getSlope(timeShift, valueBuf[1], slopeBuf[1]);

            return slopeBuf[0] + baseY * slopeBuf[2] + slopeY * valueBuf[2];
        }

        /**
         * Computes base + osc(t, phase) × amplitude. Without a spline, the constants of point 0
         * are used. For example, base 1, oscillator 0.5 and amplitude 2 give 2.0.
         */
        public double evalSlope(float timeShift) {
            if (this.spline != null) {
                this.spline.fillValues(timeShift, valueBuf);
            } else {
                valueBuf[0] = values2[0];
                valueBuf[1] = values3[0];
                valueBuf[2] = values4[0];
            }
            return valueBuf[0] + monotoneCurve.getValue(timeShift, valueBuf[1]) * valueBuf[2];
        }

        public void setPoint(int pointIndex, int timeToGo, float param1, float param2, float param3, float param4) {
            // Divides the frame by 100, so frame 25 becomes 0.25. Frames 0 to 100 map onto the 0
            // to 1 range that buildCurve pads to.
            positions[pointIndex] = timeToGo / 100.0D;
            values[pointIndex] = param1;
            values2[pointIndex] = param2;
            values3[pointIndex] = param3;
            values4[pointIndex] = param4;
        }

        /**
         * Needs at least one point, since it reads positions[0]; generateCurves guarantees this.
         */
        public void buildCurve(float timeShift) {
            double[][] splineValues = new double[positions.length][3];

            valueBuf = new double[values4.length + 2];
            slopeBuf = new double[values4.length + 2];
            // If the first or last point lies inside 0..1, the oscillator gets an extra point at 0
            // or 1 carrying that end's value, so the waveform covers the whole range before
            // normalize runs.
            if (positions[0] > 0.0D)
                monotoneCurve.addPoint(0.0D, values[0]);
            if (positions[positions.length - 1] < 1.0D)
                monotoneCurve.addPoint(1.0D, values[positions.length - 1]);
            for (int i = 0; i < splineValues.length; i++) {
                splineValues[i][0] = values2[i];
                splineValues[i][1] = values3[i];
                splineValues[i][2] = values4[i];
                monotoneCurve.addPoint(positions[i], values[i]);
            }
            monotoneCurve.normalize();
            // Builds a spline only with two or more points. Otherwise the evaluators fall back to
            // point 0's constants.
            if (positions.length > 1) {
                this.spline = Interpolator2.create(0, positions, splineValues);
            } else {
                this.spline = null;
            }
        }
    }
}
