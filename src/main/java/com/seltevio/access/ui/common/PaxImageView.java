/*
 * AppCompatImageView that can paint a solid color wash over its drawing area and reports two
 * events to optional listeners. The overlay starts fully transparent. setOverlayColor and
 * setOverlayAlpha change one shared Paint, and onDraw fills the drawing rectangle with it after
 * the image, but only while alpha is nonzero. Setting a different drawable object fires the
 * drawable-changed listener, and onAnimationEnd forwards to the animation-end listener. Neither
 * overlay setter calls invalidate, so a change shows on the next draw.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PaxImageView extends AppCompatImageView {

  public interface DrawableChangedListener {
    void onDrawableChanged(PaxImageView view);
  }

  public interface AnimationEndListener {
    void onEnd();
  }

  /**
   * Reused by every onDraw call, so drawing allocates no Rect.
   */
  public final Rect drawingRect;
  public final Paint overlayPaint;
  public DrawableChangedListener drawableChangedListener;
  public AnimationEndListener animationEndListener;

  public PaxImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    drawingRect = new Rect();
    overlayPaint = new Paint();
    overlayPaint.setStyle(Paint.Style.FILL);
    // Color and alpha both 0 mean onDraw skips the overlay entirely.
    overlayPaint.setColor(0);
    overlayPaint.setAlpha(0);
  }

  public PaxImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    drawingRect = new Rect();
    overlayPaint = new Paint();
    overlayPaint.setStyle(Paint.Style.FILL);
    overlayPaint.setColor(0);
    overlayPaint.setAlpha(0);
  }

  public void setOverlayColor(final int argb) {
    // setColor also replaces alpha. For example, 0x80FF0000 sets alpha 128, so call
    // setOverlayAlpha afterwards to override it.
    overlayPaint.setColor(argb);
  }

  @Override
  public void setImageDrawable(final Drawable drawable) {
    final Drawable oldDrawable = getDrawable();
    super.setImageDrawable(drawable);
    // This is a reference comparison, so setting the same drawable again fires nothing. The
    // listener runs after super, so getDrawable already returns the new drawable.
    if(drawable != oldDrawable) {
      if(drawableChangedListener != null) {
        drawableChangedListener.onDrawableChanged(this);
      }
    }
  }

  public void setOverlayAlpha(final int value) {
    overlayPaint.setAlpha(value);
  }

  @Override
  public void onAnimationEnd() {
    super.onAnimationEnd();
    if (animationEndListener !=  null) {
      animationEndListener.onEnd();
    }
  }

  @Override
  public void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    if(overlayPaint.getAlpha() != 0) {
      // getDrawingRect includes scroll offsets, so the fill lines up with the visible area in
      // canvas coordinates.
      getDrawingRect(drawingRect);
      canvas.drawRect(drawingRect, overlayPaint);
    }
  }

  public void setOnDrawableChangedListener(final DrawableChangedListener listener) {
    drawableChangedListener = listener;
  }

  public void setOnAnimationEndListener(AnimationEndListener animationEndListener) {
    this.animationEndListener = animationEndListener;
  }
}
