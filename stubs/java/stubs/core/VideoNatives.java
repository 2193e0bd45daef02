package stubs.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the native video renderer behind RCVideo's natives; stubs/native forwards each of
 * them here. Screens, views, viewports and overlays live in tables under int handles (0 is none).
 * A screen that is given a video receiver (a desktop's stream URL) gets a frame drawn here on each
 * tick while the renderer runs, as the remote computer's video would bring it; each frame is
 * announced through VideoFrame.notifyVideoFrameReceived, drawn on a view's Surface when it
 * renders, and copied by ViewToBitmap.
 */
public final class VideoNatives {
    private static final int START = 0, STOP = 1, PAUSE = 2, SHOW_FPS = 3, HIDE_FPS = 4;
    private static final int DEFAULT_WIDTH = 640, DEFAULT_HEIGHT = 400;
    private static final long FRAME_MS = 100;

    private static final class Screen {
        String name;
        int width = DEFAULT_WIDTH, height = DEFAULT_HEIGHT;
        String receiver;
        int[] frame;
        int frameWidth, frameHeight, frames;
        Rect updated;
    }

    private static final class View {
        int screen;
        Object drawable;
        float[] layout = new float[4], mainViewport = new float[4];
    }

    private static final class Viewport {
        int view, screen;
        /** The part of the screen shown and the part of the view it fills, in fractions of their sizes. */
        float[] source = {0, 0, 1, 1}, destination = {0, 0, 1, 1};
        float scrollX, scrollY, scale = 1;
    }

    private static final class Overlay {
        int type;
        float x, y;
        boolean managed;
        /** origin x, y; size width, height; pivot x, y */
        float[] parameters = new float[6];
        Map<Integer, float[]> layers = new HashMap<>();
    }

    private static final Map<Integer, Screen> screens = new HashMap<>();
    private static final Map<Integer, View> views = new HashMap<>();
    private static final Map<Integer, Viewport> viewports = new HashMap<>();
    private static final Map<Integer, Overlay> overlays = new HashMap<>();
    private static final float[] overlaysBasis = new float[4];
    private static int lastHandle;
    private static boolean initialized, showFps;
    private static ScheduledExecutorService ticker;
    private static ScheduledFuture<?> running;

    private VideoNatives() {
    }

    public static synchronized boolean Init() {
        initialized = true;
        return true;
    }

    public static synchronized boolean RendererPerform(int command) {
        switch (command) {
            case START:
                if (running == null) {
                    if (ticker == null) {
                        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                            Thread thread = new Thread(r, "video-frames");
                            thread.setDaemon(true);
                            return thread;
                        });
                    }
                    running = ticker.scheduleAtFixedRate(VideoNatives::tick, 0, FRAME_MS, TimeUnit.MILLISECONDS);
                }
                return initialized;
            case STOP:
            case PAUSE:
                if (running != null) {
                    running.cancel(false);
                    running = null;
                }
                return true;
            case SHOW_FPS:
            case HIDE_FPS:
                showFps = command == SHOW_FPS;
                return true;
            default:
                return false;
        }
    }

    //region screens

    public static synchronized int AddScreen(String name) {
        Screen screen = new Screen();
        screen.name = name;
        screens.put(++lastHandle, screen);
        return lastHandle;
    }

    public static synchronized boolean ScreenSetRTSize(int screen, float width, float height) {
        Screen s = screens.get(screen);
        if (s == null) {
            return false;
        }
        s.width = Math.round(width);
        s.height = Math.round(height);
        return true;
    }

    public static synchronized boolean AddUpdateRect(int screen, float left, float top, float right, float bottom) {
        Screen s = screens.get(screen);
        if (s == null) {
            return false;
        }
        Rect rect = new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        if (s.updated == null) {
            s.updated = rect;
        } else {
            s.updated.union(rect);
        }
        return true;
    }

    /** Attaches the stream of that URL to the screen (an empty one detaches it). */
    public static synchronized boolean SetVideoReceiver(int screen, String receiver) {
        Screen s = screens.get(screen);
        if (s == null) {
            return false;
        }
        s.receiver = receiver == null || receiver.isEmpty() ? null : receiver;
        return true;
    }

    public static synchronized boolean RemoveScreen(int screen) {
        return screens.remove(screen) != null;
    }

    //endregion

    //region views and viewports

    public static synchronized int AddView(int screen) {
        if (!screens.containsKey(screen)) {
            return 0;
        }
        View view = new View();
        view.screen = screen;
        views.put(++lastHandle, view);
        return lastHandle;
    }

    public static synchronized boolean UpdateViewDrawable(int view, Object drawable) {
        View v = views.get(view);
        if (v == null) {
            return false;
        }
        v.drawable = drawable;
        return true;
    }

    public static synchronized boolean UpdateViewLayout(int view, float left, float top, float right, float bottom) {
        return set(views.get(view) == null ? null : views.get(view).layout, left, top, right, bottom);
    }

    public static synchronized boolean SetViewMainViewport(int view, float left, float top, float right, float bottom) {
        return set(views.get(view) == null ? null : views.get(view).mainViewport, left, top, right, bottom);
    }

    /** Draws the last frame of the view's screen on the view's Surface, where it has one. */
    public static synchronized boolean RenderView(int view) {
        View v = views.get(view);
        if (v == null) {
            return false;
        }
        Screen s = screens.get(v.screen);
        if (s != null && s.frame != null && v.drawable instanceof Surface && ((Surface) v.drawable).isValid()) {
            Surface surface = (Surface) v.drawable;
            Canvas canvas = surface.lockCanvas(null);
            Bitmap bitmap = Bitmap.createBitmap(s.frame, s.frameWidth, s.frameHeight, Bitmap.Config.ARGB_8888);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            surface.unlockCanvasAndPost(canvas);
        }
        return true;
    }

    /**
     * Draws the last frame of the view's screen into the width x height bitmap as the view shows
     * it: through the view's viewport, the frame fills the viewport's part of the view, zoomed by
     * its scale and moved by its scroll (fractions of the zoomed frame); the rest of the bitmap is
     * left as it is.
     */
    public static synchronized boolean ViewToBitmap(int view, int width, int height, Bitmap bitmap) {
        View v = views.get(view);
        Screen s = v == null ? null : screens.get(v.screen);
        if (s == null || s.frame == null) {
            return false;
        }
        Viewport port = new Viewport();
        for (Viewport candidate : viewports.values()) {
            if (candidate.view == view) {
                port = candidate;
            }
        }
        float[] to = port.destination;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            float fy = port.scrollY + ((y + .5f) / height - to[1]) / (to[3] - to[1]) / port.scale;
            for (int x = 0; x < width; x++) {
                float fx = port.scrollX + ((x + .5f) / width - to[0]) / (to[2] - to[0]) / port.scale;
                if (fx >= 0 && fx < 1 && fy >= 0 && fy < 1) {
                    pixels[y * width + x] = s.frame[(int) (fy * s.frameHeight) * s.frameWidth + (int) (fx * s.frameWidth)];
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return true;
    }

    public static synchronized boolean RemoveView(int view) {
        return views.remove(view) != null;
    }

    public static synchronized int ViewAddViewport(int view, int screen) {
        if (!views.containsKey(view) || !screens.containsKey(screen)) {
            return 0;
        }
        Viewport viewport = new Viewport();
        viewport.view = view;
        viewport.screen = screen;
        viewports.put(++lastHandle, viewport);
        return lastHandle;
    }

    public static synchronized boolean SetViewport(int viewport, float srcLeft, float srcTop, float srcRight, float srcBottom,
                                                   float dstLeft, float dstTop, float dstRight, float dstBottom) {
        Viewport v = viewports.get(viewport);
        return v != null && set(v.source, srcLeft, srcTop, srcRight, srcBottom)
                && set(v.destination, dstLeft, dstTop, dstRight, dstBottom);
    }

    public static synchronized boolean SetViewportScroll(int viewport, float x, float y, int flags) {
        Viewport v = viewports.get(viewport);
        if (v == null) {
            return false;
        }
        v.scrollX = x;
        v.scrollY = y;
        return true;
    }

    public static synchronized boolean SetViewportScale(int viewport, float scale, int flags) {
        Viewport v = viewports.get(viewport);
        if (v == null) {
            return false;
        }
        v.scale = scale;
        return true;
    }

    public static synchronized boolean RemoveViewport(int viewport) {
        return viewports.remove(viewport) != null;
    }

    //endregion

    //region overlays

    public static synchronized int AddOverlay(int type) {
        Overlay overlay = new Overlay();
        overlay.type = type;
        overlays.put(++lastHandle, overlay);
        return lastHandle;
    }

    public static synchronized boolean PlaceOverlayToManagedPool(int overlay) {
        Overlay o = overlays.get(overlay);
        if (o == null) {
            return false;
        }
        o.managed = true;
        return true;
    }

    public static synchronized boolean MoveOverlay(int overlay, float x, float y) {
        Overlay o = overlays.get(overlay);
        if (o == null) {
            return false;
        }
        o.x = x;
        o.y = y;
        return true;
    }

    public static synchronized boolean SetOverlayParameter(int overlay, int parameter, float value) {
        Overlay o = overlays.get(overlay);
        if (o == null || parameter < 0 || parameter >= o.parameters.length) {
            return false;
        }
        o.parameters[parameter] = value;
        return true;
    }

    /** Layer parameters: 0 flag, 1 x, 2 y. */
    public static synchronized boolean SetOverlayLayerParameter(int overlay, int layer, int parameter, float value) {
        Overlay o = overlays.get(overlay);
        if (o == null || parameter < 0 || parameter > 2) {
            return false;
        }
        o.layers.computeIfAbsent(layer, l -> new float[3])[parameter] = value;
        return true;
    }

    public static synchronized boolean RemoveOverlay(int overlay) {
        return overlays.remove(overlay) != null;
    }

    public static synchronized void SetOverlaysBasis(float left, float top, float right, float bottom) {
        set(overlaysBasis, left, top, right, bottom);
    }

    //endregion

    private static boolean set(float[] rect, float left, float top, float right, float bottom) {
        if (rect == null) {
            return false;
        }
        rect[0] = left;
        rect[1] = top;
        rect[2] = right;
        rect[3] = bottom;
        return true;
    }

    /** Draws the next frame of each screen that has a stream, then announces the frames. */
    private static void tick() {
        boolean drawn = false;
        synchronized (VideoNatives.class) {
            for (Screen screen : screens.values()) {
                if (screen.receiver != null) {
                    draw(screen);
                    drawn = true;
                }
            }
        }
        if (drawn) {
            notifyVideoFrameReceived();
        }
    }

    /** A plain frame in a colour of its stream, with a bar that moves down a step each frame. */
    private static void draw(Screen screen) {
        int width = screen.width, height = screen.height;
        int[] frame = new int[width * height];
        int background = 0xFF000000 | (screen.receiver.hashCode() & 0x7F7F7F);
        int bar = (screen.frames * 8) % height;
        for (int y = 0; y < height; y++) {
            int color = y >= bar && y < bar + 8 ? 0xFFFFFFFF : background;
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = color;
            }
        }
        screen.frame = frame;
        screen.frameWidth = width;
        screen.frameHeight = height;
        screen.frames++;
        screen.updated = null;
    }

    private static void notifyVideoFrameReceived() {
        try {
            Method notify = Class.forName("com.seltevio.access.video.VideoFrame", true,
                    VideoNatives.class.getClassLoader()).getDeclaredMethod("notifyVideoFrameReceived");
            notify.setAccessible(true);
            notify.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
