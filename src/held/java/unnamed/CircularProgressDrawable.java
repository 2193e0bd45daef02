package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * Draws a circular indicator in a square of getIndicatorSize pixels per side. a() sets up the
 * canvas and the per-frame values that b(), c() and the caps then use.
 */
public final class CircularProgressDrawable extends DrawingDelegate<CircularProgressIndicatorSpec> {

  /** The stroke width of the drawing in pixels. */
  public float strokeWidth;

  /** The radius for the round-ness of the arc. */
  public float arcRadius;

  /** The radius of the track. */
  public float trackRadius;

  /** Draw direction value, which is either 1 or -1. */
  public int direction = 1;

  public CircularProgressDrawable(CircularProgressIndicatorSpec spec) {
    super(spec);
  }

  @Override
  public void a(Canvas canvas, float fractionOfWholeIndicator) {
    // Translate the canvas to start at the center point with -90 degree rotation.
    canvas.translate(
        /* dx= */ spec.g / 2f + spec.h,
        /* dy= */ spec.g / 2f + spec.h);
    canvas.rotate(-90f);
    // Clip to the square around the indicator.
    canvas.clipRect(
        /* left= */ -spec.g / 2f - spec.h,
        /* top= */ -spec.g / 2f - spec.h,
        /* right= */ spec.g / 2f + spec.h,
        /* bottom= */ spec.g / 2f + spec.h);
    // A value of 0 keeps angles positive; any other value negates every sweep and cap offset.
    direction = spec.i == 0 ? 1 : -1;
    // Scale the arc's stroke width and round-ness by the value of fractionOfWholeIndicator.
    strokeWidth = spec.a * fractionOfWholeIndicator;
    arcRadius = spec.b * fractionOfWholeIndicator;
    // Track radius, grown or shrunk by the remaining fraction while the indicator is showing or
    // hiding.
    trackRadius = (spec.g - spec.a) / 2f;

    if ((drawable.j() && spec.e == 2)
        || (drawable.i() && spec.f == 1)) {
      // With spec.a = 4 at fraction 0.5 the radius moves by 1 pixel; at fraction 1 it does not
      // move at all.
      trackRadius += (1 - fractionOfWholeIndicator) * spec.a / 2;
    } else if ((drawable.j() && spec.e == 1)
        || (drawable.i() && spec.f == 2)) {
      trackRadius -= (1 - fractionOfWholeIndicator) * spec.a / 2;
    }
  }

  @Override
  public void b(
      Canvas canvas,
      Paint paint,
      float startFraction,
      float endFraction,
      int color) {
    // Equal fractions draw nothing and leave the paint untouched.
    if (startFraction == endFraction) {
      return;
    }
    paint.setStyle(Paint.Style.STROKE);
    // Butt caps end the stroke exactly at the angle; any rounding is drawn separately below.
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);

    float startAngle = direction * 360f * startFraction;
    // When end is below start the arc wraps past zero: start 0.8 and end 0.2 sweep 0.4 of a turn,
    // which is 144 degrees.
    float sweepAngle =
        direction
            * 360f
            * (endFraction >= startFraction
                ? endFraction - startFraction
                : endFraction + 1 - startFraction);
    canvas.drawArc(
        /* oval= */ new RectF(-trackRadius, -trackRadius, trackRadius, trackRadius),
        /* startAngle= */ startAngle,
        /* sweepAngle= */ sweepAngle,
        /* useCenter= */ false,
        /* paint= */ paint);

    // Caps are skipped when there is no rounding, or for a full circle, which has no ends.
    if (arcRadius <= 0f || Math.abs(sweepAngle) >= 360f) {
      return;
    }
    paint.setStyle(Paint.Style.FILL);
    RectF arcRectF = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
    drawRoundedCap(
        canvas, paint, strokeWidth, arcRadius, /* rotation= */ startAngle, /* isStart= */ true, arcRectF);
    drawRoundedCap(
        canvas, paint, strokeWidth, arcRadius, /* rotation= */ startAngle + sweepAngle, /* isStart= */ false, arcRectF);
  }

  @Override
  public void c(Canvas canvas, Paint paint) {
    int trackColor = MaterialColors.a(spec.d, drawable.getAlpha());
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setAntiAlias(true);
    paint.setColor(trackColor);
    paint.setStrokeWidth(strokeWidth);

    canvas.drawArc(
        /* oval= */ new RectF(-trackRadius, -trackRadius, trackRadius, trackRadius),
        /* startAngle= */ 0f,
        /* sweepAngle= */ 360f,
        /* useCenter= */ false,
        /* paint= */ paint);
  }

  @Override
  public int d() {
    return getIndicatorSize();
  }

  @Override
  public int e() {
    return getIndicatorSize();
  }

  // Draws rounded caps for the two ends of the arc.
  public final void drawRoundedCap(
      Canvas canvas,
      Paint paint,
      float strokeWidth,
      float arcRadius,
      float rotation,
      boolean isStart,
      RectF arcRectF) {
    // The start cap takes the opposite sign of the end cap, and the draw direction flips both
    // again.
    float direction = isStart ? -1 : 1;
    canvas.save();
    canvas.rotate(rotation);
    // Fills the stroke between the two corner arcs, e.g. track 18, stroke 4 and arcRadius 1 span x
    // from 17 to 19.
    canvas.drawRect(
        /* left= */ trackRadius - strokeWidth / 2 + arcRadius,
        /* top= */ Math.min(0, this.direction * direction * arcRadius),
        /* right= */ trackRadius + strokeWidth / 2 - arcRadius,
        /* bottom= */ Math.max(0, this.direction * direction * arcRadius),
        /* paint= */ paint);
    canvas.translate(/* dx= */ trackRadius - strokeWidth / 2 + arcRadius, /* dy= */ 0f);
    canvas.drawArc(
        /* oval= */ arcRectF,
        /* startAngle= */ 180f,
        /* sweepAngle= */ -90f * direction * this.direction,
        /* useCenter= */ true,
        /* paint= */ paint);
    // Moves from the inner corner centre to the outer one: stroke 4 with arcRadius 1 shifts by 2.
    canvas.translate(/* dx= */ strokeWidth - 2 * arcRadius, /* dy= */ 0f);
    canvas.drawArc(
        /* oval= */ arcRectF,
        /* startAngle= */ 0f,
        /* sweepAngle= */ 90f * direction * this.direction,
        /* useCenter= */ true,
        /* paint= */ paint);
    // Undoes the rotation and translations so the second cap starts from the same frame.
    canvas.restore();
  }

  public final int getIndicatorSize() {
    return spec.g + spec.h * 2;
  }
}
