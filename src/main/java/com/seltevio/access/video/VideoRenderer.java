/*
 * Tracks the pointers, surfaces and overlays attached to one renderer and moves them between
 * renderers. Each add method returns at once if the object already reports this renderer, detaches
 * it from any other one, attaches it here and appends it to the matching list. The constructor
 * initializes the native side through RCVideo and records the display density, which overlays and
 * setBasis use to turn pixels into density-independent units.
 */
package com.seltevio.access.video;

import android.content.Context;
import android.graphics.RectF;

import java.util.LinkedList;

import unnamed.CollectionUtils;
import unnamed.ViewportHandle;
import unnamed.VideoSurface;

public final class VideoRenderer {

    public enum RendererCommand {

        START(0),
        STOP(1),
        PAUSE(2),
        SHOW_FPS(3),
        HIDE_FPS(4);

        public final int value;

        RendererCommand(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    public final LinkedList<ViewportHandle> pointers = CollectionUtils.newLinkedList();
    public final LinkedList<VideoSurface> items = CollectionUtils.newLinkedList();
    public final LinkedList<VideoOverlay> overlays = CollectionUtils.newLinkedList();

    public final float density;

    public VideoRenderer(Context context) {
        RCVideo.initialize(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public static void initialize(Context context) {
        RCVideo.initialize(context);
    }

    public void addOverlay(VideoOverlay overlay) {
        attachOverlay(overlay, false);
    }

    /**
     * Managed (background) overlays are attached but not added to overlays, so removeAllOverlays
     * leaves them attached. removeOverlay can still detach one, because it checks the overlay's
     * renderer rather than the list.
     */
    public final void attachOverlay(VideoOverlay overlay, boolean managed) {
        if (overlay.getRenderer() == this) {
            return;
        }

        if (overlay.getRenderer() != null) {
            overlay.getRenderer().removeOverlay(overlay);
        }

        overlay.attach(this, managed);
        if (!managed) {
            overlays.add(overlay);
        }
    }

    public void addBackgroundOverlay(VideoOverlay overlay) {
        attachOverlay(overlay, true);
    }

    public void addPointer(ViewportHandle pointer) {
        if (pointer.getRenderer() == this) {
            return;
        }

        if (pointer.getRenderer() != null) {
            pointer.getRenderer().removePointer(pointer);
        }

        pointer.attach(this);
        pointers.add(pointer);
    }

    public void addItem(VideoSurface item) {
        if (item.getRenderer() == this) {
            return;
        }

        if (item.getRenderer() != null) {
            item.getRenderer().removeItem(item);
        }

        item.attach(this);
        items.add(item);
    }

    public float getDensity() {
        return density;
    }

    public void performCommand(RendererCommand command) {
        RCVideo.RendererPerform(command.getValue());
    }

    /**
     * Drains the list from its head, each pass detaching the first entry through the single-item
     * remove method.
     */
    public void removeAllOverlays() {
        while (!overlays.isEmpty()) {
            removeOverlay(overlays.peekFirst());
        }
    }

    public void removeAllPointers() {
        while (!pointers.isEmpty()) {
            removePointer(pointers.peekFirst());
        }
    }

    public void removeAllItems() {
        while (!items.isEmpty()) {
            removeItem(items.peekFirst());
        }
    }

    /**
     * Does nothing for an overlay attached to another renderer or to none. detach(false) also
     * clears the overlay's renderer.
     */
    public void removeOverlay(VideoOverlay overlay) {
        if (overlay.getRenderer() == this) {
            overlay.detach(false);
            overlays.remove(overlay);
        }
    }

    public void removePointer(ViewportHandle pointer) {
        if (pointer.getRenderer() == this) {
            pointer.detach(false);
            pointers.remove(pointer);
        }
    }

    public void removeItem(VideoSurface item) {
        if (item.getRenderer() == this) {
            item.detach(false);
            items.remove(item);
        }
    }

    /**
     * Converts the pixel rectangle to density-independent units; at density 3, a right edge of
     * 1080 becomes 360.
     */
    public void setBasis(RectF rect) {
        RCVideo.SetOverlaysBasis(rect.left / density,
                rect.top / density,
                rect.right / density,
                rect.bottom / density);
    }

}
