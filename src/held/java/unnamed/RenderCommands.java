/*
 * Interface for a rendering target. One call draws a shape from geometry, angle, size, density and
 * clip arguments. Others draw a canvas, set the layer, blend mode and paint, push a clip, and
 * invalidate, flush or destroy the target.
 */
package unnamed;

public interface RenderCommands {
    void drawShape(float left, float top, float right, float bottom, float startAngle, float endAngle, float width, float height, float paint, float scale, long origin, Shape shape, boolean clip, Density density, Density2 secondaryDensity);
    void drawCanvas(Canvas2 canvas2);
    boolean isLayerHidden(long position);
    void setLayer(long layer);
    void setBlendMode(long blendMode);
    void setPaint(Paint2 paint, boolean enabled);
    long pushClip(long clip, boolean enabled);
    void invalidate();
    void destroy();
    void flush();
}
