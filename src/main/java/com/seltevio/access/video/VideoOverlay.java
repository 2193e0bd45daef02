/*
 * Keeps an overlay's geometry on the Java side (center, origin, size, pivot, per-layer points and
 * on/off flags) and forwards each setter call to the native overlay through RCVideo once a handle
 * exists; without a handle the values are only stored. attach asks native code for an overlay of
 * the current type, and onHandleSet replays the stored values onto the new handle. refresh
 * detaches and attaches again, which is how type or visibility changes take effect. Positions are
 * divided by the renderer's density before sending.
 */
package com.seltevio.access.video;

import android.graphics.PointF;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import unnamed.PointFUtils;
import unnamed.ViewController;

public class VideoOverlay extends ViewController {

    public enum CursorShape {

        CROSSHAIR(2),
        BLUE_CROSSHAIR(3),
        PROGRESS(4),
        PROGRESS_POINT(5);

        public final int value;

        CursorShape(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    public enum PointerType {

        NONE(0),
        TOUCH_SPOT(1),
        MOUSE_POINTER(2),
        CARET_FRAME(3),
        EFFECT_RIPPLE(4),
        CARET_PIN(5),
        SELECTION_PIN_LEFT(6),
        SELECTION_PIN_RIGHT(7),
        TOUCH_MAGNIFIER(8),
        MOUSE_MAGNIFIER(9);

        public final int value;

        PointerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Per-layer values keyed by layer index, kept so they can be replayed onto a new handle.
     */
    public final SparseArray<PointF> layerPoints = new SparseArray<>();
    public final SparseBooleanArray layerFlags = new SparseBooleanArray();
    public PointerType type;
    public VideoRenderer renderer;
    public boolean visible = true;
    public boolean managed = false;

    public PointF centerPoint;
    public PointF originPoint;
    public PointF sizePoint;
    public PointF pivotPoint;

    public VideoOverlay() {
        this(PointerType.NONE);
    }

    public VideoOverlay(PointerType type) {
        this.type = type;
    }

    /**
     * When visible, resends the cached center, origin, size and pivot, skipping any never set. It
     * then sends all layer points and flags and hands managed overlays to the native managed pool.
     * An invisible overlay keeps its cached values but sends none.
     */
    @Override
    public void onHandleSet() {
        super.onHandleSet();

        if (visible) {
            if (centerPoint != null) {
                setCenter(centerPoint.x, centerPoint.y);
            }
            if (originPoint != null) {
                setOrigin(originPoint.x, originPoint.y);
            }
            if (sizePoint != null) {
                setSize(sizePoint.x, sizePoint.y);
            }
            if (pivotPoint != null) {
                setPivot(pivotPoint.x, pivotPoint.y);
            }
            applyLayerPoints();
            applyLayerFlags();
            if (managed) {
                RCVideo.PlaceOverlayToManagedPool(getHandle());
            }
        }

    }

    /**
     * Stores renderer and managed even when renderer is null, but requests a native overlay only
     * for a non-null renderer; an invisible overlay is created with type NONE instead of its own
     * type.
     */
    public void attach(VideoRenderer renderer, boolean managed) {
        this.renderer = renderer;
        this.managed = managed;
        if (renderer != null) {
            setHandle(RCVideo.AddOverlay((visible) ? type.getValue() : PointerType.NONE.getValue()));
        }
    }

    /**
     * setLayerPoint puts each value back under a key already present, which SparseArray replaces
     * in place, so the indices this loop walks stay valid.
     */
    public final void applyLayerPoints() {
        for (int i = 0; i < layerPoints.size(); i++) {
            PointF centerPoint = layerPoints.valueAt(i);
            setLayerPoint(layerPoints.keyAt(i), centerPoint.x, centerPoint.y);
        }
    }

    public final void applyLayerFlags() {
        for (int i = 0; i < layerFlags.size(); i++) {
            setLayerFlag(layerFlags.keyAt(i), layerFlags.valueAt(i));
        }
    }

    /**
     * With no handle this does nothing, leaving renderer as it is whatever keepRenderer says.
     */
    public void detach(boolean keepRenderer) {
        if (hasHandle()) {
            RCVideo.RemoveOverlay(getHandle());
            releaseHandle();
            if (!keepRenderer) {
                renderer = null;
            }
        }
    }

    public VideoRenderer getRenderer() {
        return renderer;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * At density 2.0, setCenter(100, 60) moves the native overlay to 50, 30.
     */
    public void setCenter(float x, float y) {
        centerPoint = PointFUtils.withXY(centerPoint, x, y);
        if (hasHandle()) {
            float density = getRenderer().getDensity();
            RCVideo.MoveOverlay(getHandle(), x / density, y / density);
        }
    }

    /**
     * Passing true keeps the renderer for the attach that follows; with a null renderer attach
     * creates nothing.
     */
    public final void refresh() {
        detach(true);
        attach(renderer, managed);
    }

    public void setLayerPoint(int i, float x, float y) {
        PointF point = PointFUtils.withXY(layerPoints.get(i), x, y);
        layerPoints.put(i, point);
        if (hasHandle()) {
            float density = getRenderer().getDensity();
            RCVideo.SetOverlayLayerParameter(getHandle(), i, 1, x / density);
            RCVideo.SetOverlayLayerParameter(getHandle(), i, 2, y / density);
        }
    }

    /**
     * The flag goes to layer parameter 0 as 1 or 0.
     */
    public void setLayerFlag(int i, boolean flag) {
        layerFlags.put(i, flag);
        if (hasHandle()) {
            float f = (flag) ? 1 : 0;
            RCVideo.SetOverlayLayerParameter(getHandle(), i, 0, f);
        }
    }

    public void setPivot(float x, float y) {
        pivotPoint = PointFUtils.withXY(pivotPoint, x, y);
        if (hasHandle()) {
            float density = getRenderer().getDensity();
            RCVideo.SetOverlayParameter(getHandle(), 4, x / density);
            RCVideo.SetOverlayParameter(getHandle(), 5, y / density);
        }
    }

    /**
     * Unlike the position setters, size is sent without dividing by density.
     */
    public void setSize(float x, float y) {
        sizePoint = PointFUtils.withXY(sizePoint, x, y);
        if (hasHandle()) {
            RCVideo.SetOverlayParameter(getHandle(), 2, x);
            RCVideo.SetOverlayParameter(getHandle(), 3, y);
        }
    }

    public void setOrigin(float x, float y) {
        originPoint = PointFUtils.withXY(originPoint, x, y);
        if (hasHandle()) {
            float density = getRenderer().getDensity();
            RCVideo.SetOverlayParameter(getHandle(), 0, x / density);
            RCVideo.SetOverlayParameter(getHandle(), 1, y / density);
        }
    }

    /**
     * An equal value returns without a refresh, leaving the native overlay untouched.
     */
    public void setType(PointerType type) {
        if (this.type != type)
        {
            this.type = type;
            refresh();
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible)
        {
            this.visible = visible;
            refresh();
        }
    }

}
