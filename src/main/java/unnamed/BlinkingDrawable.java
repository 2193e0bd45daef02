/*
 * Builds a state-list drawable from an XML resource and can cover it with a full-canvas flash of
 * one color whose alpha falls from 255 to 0. The constructor creates the animator before
 * inflating, so startBlinking and draw always have one. The animator listeners update the shared
 * color field and invalidate. draw paints that color only while the animator runs and otherwise
 * draws the state drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AccelerateInterpolator;

import com.seltevio.access.utils.PLog;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This {@link StateListDrawable} extension can blink a fading color over its states.
 */
public class BlinkingDrawable extends StateListDrawable {
    public final ValueAnimator animator;
    /**
     * Flash color with its current alpha, written by the animator listeners and read by draw.
     */
    public int color;

    public BlinkingDrawable(Context context,
                            final int stateListResId,
                            final int color,
                            int duration) {
        animator = createAnimator(color, duration);
        try {
            XmlResourceParser parser = openXmlParser(context, stateListResId);
            AttributeSet attributes = Xml.asAttributeSet(parser);
            inflate(context.getResources(), parser, attributes);
        } catch (Exception err) {
            PLog.e("BlinkingStateListDrawable", "Error parsing resource: " + stateListResId, err);
            Asserts.check(false);
        }
    }

    public void startBlinking() {
        // Cancelling first makes a repeated call restart the fade from full alpha.
        animator.cancel();
        animator.start();
    }

    public final XmlResourceParser openXmlParser(Context context, int id) throws IOException, XmlPullParserException {
        XmlResourceParser parser = context.getResources().getXml(id);
        // inflate expects the parser on the root element. On a document with no start tag, the
        // loop stops at END_DOCUMENT.
        int type;
        // Seek parser to start tag.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        return parser;
    }

    public final ValueAnimator createAnimator(final int color, int duration) {
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(255, 0);
        animator.setEvaluator(new IntEvaluator());
        // Accelerating interpolation keeps the flash strong early and fades it faster near the
        // end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(duration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Starts from the caller's color, including its own alpha, until the first update
                // replaces the alpha.
                BlinkingDrawable.this.color = color;
                BlinkingDrawable.this.invalidateSelf();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Invalidating on end and cancel lets draw fall back to the state drawable, since
                // isRunning is now false.
                BlinkingDrawable.this.invalidateSelf();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                BlinkingDrawable.this.invalidateSelf();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // No action required
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (Integer) animation.getAnimatedValue();
                // With color 0xFF2196F3 and animated value 128, color becomes 0x802196F3: the RGB
                // is kept and only the alpha is replaced.
                BlinkingDrawable.this.color = Color.argb(
                        alpha,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color));
                BlinkingDrawable.this.invalidateSelf();
            }
        });
        return animator;
    }

    @Override
    public void draw(Canvas canvas) {
        if (animator.isRunning()) {
            canvas.drawColor(color);
        } else {
            super.draw(canvas);
        }
    }
}
