package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.seltevio.access.video.VideoRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The remote screen's picture reaches the view that shows it only when the view stands on its
 * viewport's screen, and again after the view is taken out of the renderer and put back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSurfaceTest {

    @Test
    public void theViewShowsTheStreamOfItsScreenAndGetsItsViewportBackWhenAttachedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        VideoRenderer renderer = new VideoRenderer(app);
        ViewportHandle screen = new ViewportHandle();
        screen.setReceiverName("rcc:/servers/s1/desktops/d1/desktopVideostream");
        screen.setScreenSize(64, 40);
        ViewportController transform = new ViewportController(screen);
        VideoSurface view = new VideoSurface(Color.BLACK);
        view.setTransform(transform);
        assertFalse("no viewport before the view exists", transform.isAttached());

        renderer.addPointer(screen);
        renderer.addItem(view);
        view.setSurfaceRect(new RectF(0, 0, 32, 20));
        assertTrue(transform.isAttached());

        renderer.performCommand(VideoRenderer.RendererCommand.START);
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        long until = System.currentTimeMillis() + 5000;
        while (!view.drawBitmap(shot, 8, 10) && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        renderer.performCommand(VideoRenderer.RendererCommand.STOP);
        int streamColour = 0xFF000000 | ("rcc:/servers/s1/desktops/d1/desktopVideostream".hashCode() & 0x7F7F7F);
        // the view's 32x20 picture lands at (8, 10): the stream's colour, or its moving white bar
        int pixel = shot.getPixel(8 + 16, 10 + 15);
        assertTrue(Integer.toHexString(pixel), pixel == streamColour || pixel == Color.WHITE);
        assertEquals(0, shot.getPixel(4, 4));

        renderer.removeAllItems();
        assertFalse(transform.isAttached());
        assertFalse(view.drawBitmap(shot, 0, 0));
        renderer.addItem(view);
        assertTrue("the viewport is registered again", transform.isAttached());
        assertTrue(view.drawBitmap(shot, 0, 0));
    }
}
