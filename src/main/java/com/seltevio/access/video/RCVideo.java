/*
 * Bridges Java to a native video renderer through static native methods that create and change
 * screens, views, viewports and overlays named by int handles, which callers pass back into later
 * calls such as AddView(screen) or MoveOverlay(overlay, ...). initialize fills context and
 * packageName just around the native Init call and resets them afterwards. GetBitmapResource,
 * called from native code, reads both fields to turn a resource name into a Bitmap.
 */
package com.seltevio.access.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import com.seltevio.access.Keep;

import unnamed.ThemeUtils;
import unnamed.ResourceColors;

public class RCVideo {
    public static Context context;
    public static String packageName;

    public static native int AddScreen(String name);

    // Called from native code
    @Keep
    private static Bitmap GetBitmapResource(String name) {
        // Looks the name up first as a drawable and, when getIdentifier returns 0 for no match, as
        // a theme attribute resolved through the themed context. It then draws the drawable at its
        // intrinsic size into a new ARGB_8888 bitmap, so a 48 by 48 icon yields a 48 by 48 bitmap
        // at 4 bytes per pixel. It needs context and packageName, which initialize sets around
        // Init.
        Resources R = RCVideo.context.getResources();
        int R_drawable;
        if ((R_drawable = R.getIdentifier(name, "drawable", RCVideo.packageName)) == 0) {
            // Not a drawable: resolve it as a theme attribute instead
            int R_attr = R.getIdentifier(name, "attr", RCVideo.packageName);
            R_drawable = ThemeUtils.resolveResourceId(RCVideo.context, R_attr);
        }

        Drawable icon = ResourceColors.getDrawable(RCVideo.context, R_drawable);
        // The resolved drawable must be a BitmapDrawable or this cast throws ClassCastException.
        BitmapDrawable bmpDrawable = (BitmapDrawable)icon;
        Rect d_borders = new Rect(0, 0, bmpDrawable.getIntrinsicWidth(), bmpDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(d_borders.width(), d_borders.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without matching them to the bitmap rectangle draw
        // would paint nothing.
        bmpDrawable.setBounds(d_borders);
        bmpDrawable.draw(canvas);
        return bitmap;
    }

    public static native boolean Init();

    /**
     * Wraps the context in the application's theme so theme attributes looked up during Init
     * resolve. It then runs Init, clears both fields and returns Init's result.
     */
    public static boolean initialize(Context context) {

        int theme = context.getApplicationInfo().theme;
        RCVideo.context = new ContextThemeWrapper(context, theme);
        packageName = context.getPackageName();

        boolean res = Init();

        RCVideo.context = null;
        packageName = "";

        return res;
    }
    public static native int AddView(int screen);

    public static native int ViewAddViewport(int view, int screen);

    public static native boolean ViewToBitmap(int view, int width, int height, Bitmap bitmap);

    public static native boolean RendererPerform(int command);

    public static native boolean RenderView(int view);

    public static native boolean PlaceOverlayToManagedPool(int overlay);

    public static native boolean RemoveView(int view);

    public static native boolean SetViewport(int viewport, float dstLeft, float dstTop, float dstRight, float dstBottom, float srcLeft, float srcTop, float srcRight, float srcBottom);

    public static native boolean SetViewportScroll(int viewport, float x, float y, int flags);

    public static native boolean SetViewportScale(int viewport, float scale, int flags);

    public static native boolean RemoveViewport(int viewport);

    public static native boolean AddUpdateRect(int screen, float left, float top, float right, float bottom);

    public static native boolean UpdateViewDrawable(int view, Object drawable);

    public static native boolean UpdateViewLayout(int view, float left, float top, float right, float bottom);

    public static native boolean SetViewMainViewport(int view, float left, float top, float right, float bottom);

    public static native boolean ScreenSetRTSize(int screen, float width, float height);

    public static native boolean RemoveScreen(int screen);

    public static native boolean SetVideoReceiver(int screen, String receiver);

    public static native int AddOverlay(int type);

    public static native boolean MoveOverlay(int overlay, float x, float y);

    public static native boolean SetOverlayParameter(int overlay, int parameter, float value);

    public static native boolean SetOverlayLayerParameter(int overlay, int layer, int parameter, float value);

    public static native boolean RemoveOverlay(int overlay);

    public static native void SetOverlaysBasis(float left, float top, float right, float bottom);
}
