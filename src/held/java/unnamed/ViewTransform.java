/*
 * Holds translation, scale, rotation and pivot-angle values sampled from KeyFrameSet or
 * ValueAndAngleProvider sources, and transformPoint uses them to shift a point. Each setter
 * samples at position f and skips a null source, which keeps that field's previous value, so
 * different fields can come from different sources. Scale and rotation act as additive offsets,
 * not multipliers: with every field zero, transformPoint leaves the point unchanged.
 */
package unnamed;

public class ViewTransform {
    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivotAngle;

    // Offsets the point in point[] by the translation, by the scale applied to the
    // position mapped onto [-1, 1], and by the rotation taken around pivotAngle.
    public void transformPoint(float percentX, float percentY, int width, int height, float[] point) {
        float x = point[0];
        float y = point[1];
        // Maps a 0 to 1 fraction onto -1 to 1, so 0.75 gives 0.5 and 0.5 gives 0.
        float offsetX = (percentX - 0.5f) * 2.0f;
        float offsetY = (percentY - 0.5f) * 2.0f;
        float translatedX = x + this.translateX;
        float translatedY = y + this.translateY;
        float scaledX = translatedX + (this.scaleX * offsetX);
        float scaledY = translatedY + (this.scaleY * offsetY);
        float pivotRadians = (float) Math.toRadians((double) this.pivotAngle);
        float rotationRadians = (float) Math.toRadians((double) this.rotation);
        double angle = (double) pivotRadians;
        double sinX = -width * offsetX * Math.sin(angle);
        double heightOffset = height * offsetY;
        // Example: with translation and scale zero, pivotAngle 0, rotation 90, width 100, height
        // 50, percentX 0.75 and percentY 0.5, offsetX is 0.5 and offsetY is 0. The x result stays
        // x, and y gains 1.5708 * 50, about 78.5.
        point[0] = scaledX + (float) (sinX - Math.cos(angle) * heightOffset) * rotationRadians;
        point[1] = scaledY + rotationRadians * (float) (width * offsetX * Math.cos(angle) - heightOffset * Math.sin(angle));
    }

    /**
     * Only five fields are zeroed; pivotAngle keeps its last value.
     */
    public void reset() {
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.rotation = 0.0f;
        this.scaleX = 0.0f;
        this.scaleY = 0.0f;
    }

    public void setRotationAnimated(KeyFrameSet keyFrameSet, float f) {
        if (keyFrameSet != null) {
            this.rotation = keyFrameSet.getSplineSlope(f);
        }
    }

    /**
     * Rotation and pivotAngle come from one provider at the same f, so they change together. A
     * null provider leaves both unchanged.
     */
    public void setRotationAndAngle(ValueAndAngleProvider valueAndAngleProvider, float f) {
        if (valueAndAngleProvider != null) {
            this.rotation = valueAndAngleProvider.getValue(f);
            this.pivotAngle = valueAndAngleProvider.getAngle(f);
        }
    }

    public void setScale(KeyFrameSet xValues, KeyFrameSet yValues, float f) {
        if (xValues != null) {
            this.scaleX = xValues.getSplineSlope(f);
        }
        if (yValues != null) {
            this.scaleY = yValues.getSplineSlope(f);
        }
    }

    public void setScaleAnimated(ValueAndAngleProvider xValues, ValueAndAngleProvider yValues, float f) {
        if (xValues != null) {
            this.scaleX = xValues.getValue(f);
        }
        if (yValues != null) {
            this.scaleY = yValues.getValue(f);
        }
    }

    public void setTranslation(KeyFrameSet xValues, KeyFrameSet yValues, float f) {
        if (xValues != null) {
            this.translateX = xValues.getSplineSlope(f);
        }
        if (yValues != null) {
            this.translateY = yValues.getSplineSlope(f);
        }
    }

    public void setTranslationAnimated(ValueAndAngleProvider xValues, ValueAndAngleProvider yValues, float f) {
        if (xValues != null) {
            this.translateX = xValues.getValue(f);
        }
        if (yValues != null) {
            this.translateY = yValues.getValue(f);
        }
    }
}
