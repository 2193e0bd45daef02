package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

/**
 * A screenshot of an activity's window, for problem reports and help requests: the window's views
 * drawn into a bitmap. Subclasses add what a View draw does not give (such as a SurfaceView's
 * pixels) in onBitmapDraw, before the views, and onBitmapReady, after them.
 */
public class ScreenshotHelperBase implements BitmapSource {
    public final Activity activity;

    public ScreenshotHelperBase(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Point getCanvasSize() {
        View decorView = activity.getWindow().getDecorView();
        return new Point(Math.max(1, decorView.getWidth()), Math.max(1, decorView.getHeight()));
    }

    public void drawView(View view, Canvas canvas) {
        view.draw(canvas);
    }

    public void onBitmapDraw(Bitmap bitmap, Canvas canvas) {
    }

    public void onBitmapReady(Bitmap bitmap, Canvas canvas) {
    }

    @Override
    public Bitmap capture() {
        Point size = getCanvasSize();
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        onBitmapDraw(bitmap, canvas);
        drawView(activity.getWindow().getDecorView(), canvas);
        onBitmapReady(bitmap, canvas);
        return bitmap;
    }
}
