package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

/**
 * Draws in a frame that adjustCanvas centres on the track, so x runs from -canvasWidth / 2 to
 * canvasWidth / 2 and y = 0 is the track's middle line.
 */
public final class LinearIndicatorDelegate extends DrawingDelegate<LinearProgressIndicatorSpec> {

  // Height of the indicator, scaled by the current growth fraction.
  public float indicatorHeight;
  // Corner radius of the indicator, scaled by the current growth fraction.
  public float cornerRadius;
  // Actual canvas width.
  public float canvasWidth = 300f;

  public LinearIndicatorDelegate(LinearProgressIndicatorSpec spec) {
    super(spec);
  }

  /**
   * The second parameter is a scale factor, not a thickness: a spec thickness of 4 with a factor
   * of 0.5 gives indicatorHeight 2.
   */
  @Override
  public void adjustCanvas(Canvas canvas, float trackThickness) {
    // Gets the canvas dimension.
    Rect canvasBounds = canvas.getClipBounds();
    // The fill methods read canvasWidth, so this call must come first. Before that they use the
    // 300 default.
    canvasWidth = canvasBounds.width();

    // Gets the indicator thickness.
    final float trackHeight = ((LinearProgressIndicatorSpec) spec).trackThickness;

    // Shifts and scales the canvas for the following drawing commands.
    canvas.translate(
        canvasBounds.left + (float) canvasBounds.width() / 2,
        canvasBounds.top
            + (float) canvasBounds.height() / 2
            + Math.max(0, (float) (canvasBounds.height() - ((LinearProgressIndicatorSpec) spec).trackThickness) / 2));

    // Flips the canvas horizontally when the indicator is drawn inverse.
    if (((LinearProgressIndicatorSpec) spec).drawHorizontallyInverse) {
      canvas.scale(-1, 1);
    }

    // Flips the canvas vertically for the current show or hide animation behavior.
    if ((drawable.isShowing() && ((LinearProgressIndicatorSpec) spec).showAnimationBehavior == 1)
        || (drawable.isHiding() && ((LinearProgressIndicatorSpec) spec).hideAnimationBehavior == 2)) {
      canvas.scale(1, -1);
    }

    // Gives some room to do the vertical scaling animation while showing or hiding.
    if (drawable.isShowing() || drawable.isHiding()) {
      // Runs after the flips, so the shrunken bar moves toward whichever edge the flips chose.
      // With thickness 4 and factor 0.5 it shifts by -1. At factor 1 it does not shift.
      canvas.translate(0, (float) (((LinearProgressIndicatorSpec) spec).trackThickness * (trackThickness - 1)) / 2);
    }

    // Coordinates are in the translated frame: full canvas width, unscaled spec thickness.
    canvas.clipRect(
        -canvasWidth / 2,
        -trackHeight / 2,
        canvasWidth / 2,
        trackHeight / 2);
    indicatorHeight = ((LinearProgressIndicatorSpec) spec).trackThickness * trackThickness;
    cornerRadius = ((LinearProgressIndicatorSpec) spec).trackCornerRadius * trackThickness;
  }

  @Override
  public void fillIndicator(
      Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
    // Without this return, equal fractions would still draw both caps as a dot.
    if (startFraction == endFraction) {
      return;
    }

    // Inset by cornerRadius so the caps stay inside the width. With width 300 and radius 2,
    // fraction 0 maps to -148 and 1 maps to 148, and the caps reach ±150.
    float startX = -canvasWidth / 2 + cornerRadius + (canvasWidth - cornerRadius * 2) * startFraction;
    float endX = -canvasWidth / 2 + cornerRadius + (canvasWidth - cornerRadius * 2) * endFraction;

    // Draws the line in the center of the track.
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    canvas.drawRect(startX, -indicatorHeight / 2, endX, indicatorHeight / 2, paint);

    // Centred on the origin because drawRoundedCap translates before each arc.
    RectF arcBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);

    drawRoundedCap(
        canvas,
        paint,
        indicatorHeight,
        cornerRadius,
        startX,
        /* isStart= */ true,
        arcBounds);

    drawRoundedCap(
        canvas,
        paint,
        indicatorHeight,
        cornerRadius,
        endX,
        /* isStart= */ false,
        arcBounds);
  }

  @Override
  public void fillTrack(Canvas canvas, Paint paint) {
    // Track colour is combined with the drawable's current alpha.
    final int trackColor = ColorCompositor.compositeWithAlpha(
        ((LinearProgressIndicatorSpec) spec).trackColor, this.drawable.getAlpha());
    float startX = -canvasWidth / 2 + cornerRadius;
    float endX = -startX;

    // Draws the track line in the center of the track.
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(trackColor);
    canvas.drawRect(startX, -indicatorHeight / 2, endX, indicatorHeight / 2, paint);

    RectF arcBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);

    drawRoundedCap(
        canvas,
        paint,
        indicatorHeight,
        cornerRadius,
        startX,
        /* isStart= */ true,
        arcBounds);

    drawRoundedCap(
        canvas,
        paint,
        indicatorHeight,
        cornerRadius,
        endX,
        /* isStart= */ false,
        arcBounds);
  }

  @Override
  public int getPreferredHeight() {
    return ((LinearProgressIndicatorSpec) spec).trackThickness;
  }

  @Override
  public int getPreferredWidth() {
    return -1;
  }

  /**
   * Draws a cap on the negative-x side of x. For the end cap the 180° rotation makes it extend
   * toward positive x. The corner centres meet when cornerRadius is half of indicatorHeight.
   */
  public static void drawRoundedCap(
      Canvas canvas,
      Paint paint,
      float indicatorHeight,
      float cornerRadius,
      float x,
      boolean isStart,
      RectF arcBounds) {
    canvas.save();
    canvas.translate(x, 0);

    if (!isStart) {
      canvas.rotate(180);
    }

    float centerTopY = -indicatorHeight / 2 + cornerRadius;
    float centerBottomY = indicatorHeight / 2 - cornerRadius;
    canvas.drawRect(-cornerRadius, centerTopY, 0, centerBottomY, paint);

    // Top rounded corner.
    canvas.save();
    canvas.translate(0, centerTopY);
    canvas.drawArc(arcBounds, 180, 90, true, paint);
    // Undoes only the top-corner offset, so the bottom offset is measured from the cap's origin.
    canvas.restore();

    // Bottom rounded corner.
    canvas.translate(0, centerBottomY);
    canvas.drawArc(arcBounds, 180, -90, true, paint);

    // Pairs with the save above and undoes the translate and rotate, leaving the caller's canvas
    // as it was.
    canvas.restore();
  }
}
