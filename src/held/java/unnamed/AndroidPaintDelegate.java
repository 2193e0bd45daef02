/*
 * Implements PaintDelegate over one Android Paint, created in the constructor and exposed through
 * getNativePaint. Stroke, style, color, alpha and filter-quality accessors pass straight through
 * PaintHelper to that paint. Blend mode, shader, brush and color filter are also written to the
 * paint, but their getters return a copy kept in a field. Those fields therefore match the paint
 * only while every change goes through this class's setters.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class AndroidPaintDelegate implements PaintDelegate {
    public Paint paint;
    /**
     * Starts at BlendModeType's default and is returned by getBlendMode without reading the paint.
     */
    public int blendMode;
    /**
     * Null until setShader is called; brush and colorFilter below likewise stay null until their
     * setters run.
     */
    public Shader shader;
    public Brush brush;
    public ColorFilterValue colorFilter;

    public AndroidPaintDelegate() {
        this.paint = PaintHelper.createPaint();
        this.blendMode = BlendModeType.Companion.getDefault();
    }

    @Override // unnamed.PaintDelegate
    public int getStrokeCapValue() {
        return PaintHelper.getStrokeCap(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public float getStrokeMiterValue() {
        return PaintHelper.getStrokeMiter(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public float getStrokeWidth() {
        return PaintHelper.getStrokeWidth(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public int getFilterQuality() {
        return PaintHelper.getFilterQuality(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public Paint getNativePaint() {
        return this.paint;
    }

    @Override // unnamed.PaintDelegate
    public int getBlendMode() {
        return this.blendMode;
    }

    @Override // unnamed.PaintDelegate
    public long getColor() {
        return PaintHelper.getColor(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public float getAlpha() {
        return PaintHelper.getAlpha(this.paint);
    }

    @Override // unnamed.PaintDelegate
    public void setAlpha(float f2) {
        PaintHelper.setAlpha(this.paint, f2);
    }

    @Override // unnamed.PaintDelegate
    public void setStrokeWidth(float f2) {
        PaintHelper.setStrokeWidth(this.paint, f2);
    }

    @Override // unnamed.PaintDelegate
    public void setStyle(int i2) {
        PaintHelper.setStyle(this.paint, i2);
    }

    @Override // unnamed.PaintDelegate
    public void setColor(long j2) {
        PaintHelper.setColor(this.paint, j2);
    }

    @Override // unnamed.PaintDelegate
    public void setFilterQuality(int i2) {
        PaintHelper.setFilterQuality(this.paint, i2);
    }

    @Override // unnamed.PaintDelegate
    public ColorFilterValue getColorFilter() {
        return this.colorFilter;
    }

    @Override // unnamed.PaintDelegate
    public void setColorFilterValue(ColorFilterValue value) {
        // The filter is pushed to the paint first and cached afterwards, so getColorFilter returns
        // the value last passed here.
        PaintHelper.setColorFilter(this.paint, value);
        this.colorFilter = value;
    }

    @Override // unnamed.PaintDelegate
    public void setStrokeCap(int cap) {
        this.blendMode = cap;
        PaintHelper.setBlendMode(this.paint, cap);
    }

    @Override // unnamed.PaintDelegate
    public void setStrokeJoin(int value) {
        PaintHelper.setStrokeJoin(this.paint, value);
    }

    @Override // unnamed.PaintDelegate
    public void setStrokeMiter(float f2) {
        PaintHelper.setStrokeMiter(this.paint, f2);
    }

    @Override // unnamed.PaintDelegate
    public Shader getShader() {
        return this.shader;
    }

    @Override // unnamed.PaintDelegate
    public void setShader(Shader value) {
        // Cached before the paint is updated; setBrush below follows the same order.
        this.shader = value;
        PaintHelper.setShader(this.paint, value);
    }

    @Override // unnamed.PaintDelegate
    public Brush getBrush() {
        return this.brush;
    }

    @Override // unnamed.PaintDelegate
    public void setBrush(Brush value) {
        this.brush = value;
        PaintHelper.setBrush(this.paint, value);
    }
}
