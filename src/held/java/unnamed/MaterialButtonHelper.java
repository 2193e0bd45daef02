/*
 * Keeps a MaterialButton's background styling (tint, stroke, ripple, corner radius, insets and
 * elevation) and builds the layered background drawable from it. loadFromAttributes reads these
 * values from a TypedArray. It then either hands tinting to the button's support background tint,
 * when an android:background value is present, or installs a generated background through
 * updateInternalBackground, and finally widens the padding by the insets. createBackground stores
 * the layer stack in backgroundLayers. getBackgroundLayer and getOuterShape reach into that stack
 * by fixed indices, so stroke, tint and shape setters change the live drawables in place and do
 * not rebuild them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
  /**
   * Chooses between the two background layouts built in createBackground and read back in
   * getBackgroundLayer; both must agree on it.
   */
  public static final boolean isLollipopOrLater;
  public ColorStateList backgroundTint;
  public PorterDuff.Mode backgroundTintMode;
  public final MaterialButton button;
  /**
   * On API 21 and later this is a RippleDrawable whose layer 0 is an InsetDrawable around
   * {surface, fill}, with the mask as its second layer. Before API 21 it is the unwrapped
   * {surface, fill, mask} stack.
   */
  public LayerDrawable backgroundLayers;
  public int cornerRadius;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public boolean checkable;
  public int strokeWidth;
  /**
   * Holds the mask layer of the most recent createBackground; setInsetBounds sizes it.
   */
  public Drawable maskDrawable;
  public int elevation;
  public int insetBottom;
  /**
   * Set once applySupportBackgroundTint runs; after that, inset changes no longer rebuild the
   * generated background.
   */
  public boolean backgroundTintApplied = false;
  public int insetRight;
  public int insetTop;
  public int insetLeft;
  public ShapeAppearanceModel shapeAppearance;
  public boolean useSurfaceColor = false;
  /**
   * Lets the first setCornerRadius call apply even when the value equals the current cornerRadius,
   * which starts at 0.
   */
  public boolean cornerRadiusSet = false;

  static {
    isLollipopOrLater = Build.VERSION.SDK_INT >= 21;
  }

  public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = materialButton;
    this.shapeAppearance = shapeAppearanceModel;
  }

  public void setStrokeColor(ColorStateList colorStateList) {
    // The check compares references, so an equal but distinct ColorStateList still triggers a
    // stroke update.
    if (this.strokeColor != colorStateList) {
      this.strokeColor = colorStateList;
      updateStroke();
    }
  }

  public void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updateStroke();
    }
  }

  public void setBackgroundTintList(ColorStateList colorStateList) {
    // Only the live fill layer is re-tinted; with no background yet, the value is kept for the
    // next createBackground.
    if (this.backgroundTint != colorStateList) {
      this.backgroundTint = colorStateList;
      if (getMaterialBackground() != null) {
        DrawableCompat.setTintList(getMaterialBackground(), this.backgroundTint);
      }
    }
  }

  public void setBackgroundTintMode(PorterDuff.Mode mode) {
    if (this.backgroundTintMode != mode) {
      this.backgroundTintMode = mode;
      // A null mode is stored but not pushed to the drawable, so the drawable keeps its previous
      // mode.
      if (getMaterialBackground() != null && this.backgroundTintMode != null) {
        DrawableCompat.setTintMode(getMaterialBackground(), this.backgroundTintMode);
      }
    }
  }

  /**
   * Keeps the caller's own padding and swaps only the inset part: with top padding 10, old
   * insetTop 4 and new insetTop 6, the new top padding is 10 + 6 - 4 = 12. The current padding is
   * read before the background is rebuilt or any field changes.
   */
  public final void updatePadding(int newInsetTop, int newInsetBottom) {
    int paddingStart = ViewCompat.getPaddingStart(this.button);
    int paddingTop = this.button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(this.button);
    int paddingBottom = this.button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = newInsetBottom;
    this.insetTop = newInsetTop;
    if (!this.backgroundTintApplied) {
      // The generated background is rebuilt so its InsetDrawable picks up the new insets; a
      // support-tinted background is left alone.
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(this.button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
  }

  public final void updateInternalBackground() {
    this.button.setInternalBackground(createBackground());
    MaterialShapeDrawable materialBackground = getMaterialBackground();
    if (materialBackground != null) {
      // createBackground does not set elevation, so it is applied to the fresh fill layer here.
      materialBackground.setElevation(this.elevation);
    }
  }

  public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    // Each layer is updated only if it exists; before any background is built, the new model
    // reaches the drawables only through the next createBackground.
    if (getMaterialBackground() != null) {
      getMaterialBackground().setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getRippleLayer() != null) {
      getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getOuterShape() != null) {
      getOuterShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Note the argument order, height first. With width 200, height 48, insetTop 6, insetBottom 6
   * and side insets 0, the mask bounds are (0, 6, 200, 42).
   */
  public void setInsetBounds(int height, int width) {
    Drawable drawable = this.maskDrawable;
    if (drawable != null) {
      drawable.setBounds(this.insetLeft, this.insetTop, width - this.insetRight, height - this.insetBottom);
    }
  }

  public final void updateStroke() {
    MaterialShapeDrawable materialBackground = getMaterialBackground();
    MaterialShapeDrawable rippleLayer = getRippleLayer();
    // Both layers come from the same stack, so when the fill exists the surface layer exists too.
    // The surface layer's stroke uses colorSurface when useSurfaceColor is set and color 0
    // otherwise.
    if (materialBackground != null) {
      materialBackground.setStroke(this.strokeWidth, this.strokeColor);
      if (rippleLayer != null) {
        rippleLayer.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, MaterialAttrs.colorSurface) : 0);
      }
    }
  }

  public final InsetDrawable wrapInInset(Drawable drawable) {
    return new InsetDrawable(drawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
  }

  /**
   * Builds a fill layer (tint, mode and stroke) and a surface layer tinted 0 with the surface
   * stroke color. On API 21 and later it returns a RippleDrawable over the inset pair, with a mask
   * tinted -1 (all color bits set). Earlier APIs add a LegacyRippleBackground as a third layer. In
   * that case the inset wrapper is returned, but the unwrapped stack is stored so index lookups
   * still work.
   */
  public final Drawable createBackground() {
    MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
    materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
    PorterDuff.Mode mode = this.backgroundTintMode;
    if (mode != null) {
      DrawableCompat.setTintMode(materialShapeDrawable, mode);
    }
    materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
    MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
    surfaceDrawable.setTint(0);
    surfaceDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, MaterialAttrs.colorSurface) : 0);
    if (isLollipopOrLater) {
      this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
      DrawableCompat.setTint(this.maskDrawable, -1);
      // The ripple color passes through RippleUtils.sanitizeRippleDrawableColor; the inset wrapper
      // shrinks only the content, not the mask.
      this.backgroundLayers = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), wrapInInset(new LayerDrawable(new Drawable[]{surfaceDrawable, materialShapeDrawable})), this.maskDrawable);
    } else {
      LegacyRippleBackground rippleBackground = new LegacyRippleBackground(this.shapeAppearance);
      this.maskDrawable = rippleBackground;
      DrawableCompat.setTintList(rippleBackground, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
      this.backgroundLayers = new LayerDrawable(new Drawable[]{surfaceDrawable, materialShapeDrawable, this.maskDrawable});
      // This early return skips the line below, so before API 21 the caller gets the InsetDrawable
      // rather than backgroundLayers.
      return wrapInInset(this.backgroundLayers);
    }
    return this.backgroundLayers;
  }

  public int getCornerRadius() {
    return this.cornerRadius;
  }

  public int getInsetBottom() {
    return this.insetBottom;
  }

  public int getInsetTop() {
    return this.insetTop;
  }

  public OuterShapeDrawable getOuterShape() {
    LayerDrawable layerDrawable = this.backgroundLayers;
    // Returns null until a background with at least two layers exists. A stack of three or more
    // layers (before API 21) yields index 2; otherwise it yields index 1, the ripple mask.
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
      return null;
    }
    if (this.backgroundLayers.getNumberOfLayers() > 2) {
      return (OuterShapeDrawable) this.backgroundLayers.getDrawable(2);
    }
    return (OuterShapeDrawable) this.backgroundLayers.getDrawable(1);
  }

  public MaterialShapeDrawable getMaterialBackground() {
    return getBackgroundLayer(false);
  }

  /**
   * With surfaceLayer true it returns index 0, the surface layer; with false it returns index 1,
   * the fill. On API 21 and later the two are read through the inset wrapper in ripple layer 0.
   */
  public final MaterialShapeDrawable getBackgroundLayer(boolean surfaceLayer) {
    LayerDrawable layerDrawable = this.backgroundLayers;
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
      return null;
    }
    if (isLollipopOrLater) {
      return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
    }
    return (MaterialShapeDrawable) this.backgroundLayers.getDrawable(!surfaceLayer ? 1 : 0);
  }

  public ColorStateList getRippleColor() {
    return this.rippleColor;
  }

  public ShapeAppearanceModel getShapeAppearance() {
    return this.shapeAppearance;
  }

  public ColorStateList getStrokeColor() {
    return this.strokeColor;
  }

  public int getStrokeWidth() {
    return this.strokeWidth;
  }

  public ColorStateList getBackgroundTintList() {
    return this.backgroundTint;
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return this.backgroundTintMode;
  }

  public final MaterialShapeDrawable getRippleLayer() {
    // Returns the surface layer, index 0, not the ripple mask.
    return getBackgroundLayer(true);
  }

  public boolean isSupportBackgroundTintApplied() {
    return this.backgroundTintApplied;
  }

  public boolean isCheckable() {
    return this.checkable;
  }

  public void loadFromAttributes(TypedArray typedArray) {
    this.insetLeft = typedArray.getDimensionPixelOffset(MaterialButtonAttrs.MaterialButton_android_insetLeft, 0);
    this.insetRight = typedArray.getDimensionPixelOffset(MaterialButtonAttrs.MaterialButton_android_insetRight, 0);
    this.insetTop = typedArray.getDimensionPixelOffset(MaterialButtonAttrs.MaterialButton_android_insetTop, 0);
    this.insetBottom = typedArray.getDimensionPixelOffset(MaterialButtonAttrs.MaterialButton_android_insetBottom, 0);
    // The corner radius is applied only when the attribute is present; otherwise the incoming
    // shape keeps its corners and cornerRadiusSet stays false.
    if (typedArray.hasValue(MaterialButtonAttrs.MaterialButton_cornerRadius)) {
      int dimensionPixelSize = typedArray.getDimensionPixelSize(MaterialButtonAttrs.MaterialButton_cornerRadius, -1);
      this.cornerRadius = dimensionPixelSize;
      setShapeAppearance(this.shapeAppearance.withCornerSize(dimensionPixelSize));
      this.cornerRadiusSet = true;
    }
    this.strokeWidth = typedArray.getDimensionPixelSize(MaterialButtonAttrs.MaterialButton_strokeWidth, 0);
    // When the attribute is absent, -1 is passed and PorterDuff.Mode.SRC_IN is used as the
    // fallback mode.
    this.backgroundTintMode = TintModeUtils.parseTintMode(typedArray.getInt(MaterialButtonAttrs.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
    this.backgroundTint = MaterialResources.getColorStateList(this.button.getContext(), typedArray, MaterialButtonAttrs.MaterialButton_backgroundTint);
    this.strokeColor = MaterialResources.getColorStateList(this.button.getContext(), typedArray, MaterialButtonAttrs.MaterialButton_strokeColor);
    this.rippleColor = MaterialResources.getColorStateList(this.button.getContext(), typedArray, MaterialButtonAttrs.MaterialButton_rippleColor);
    this.checkable = typedArray.getBoolean(MaterialButtonAttrs.MaterialButton_android_checkable, false);
    this.elevation = typedArray.getDimensionPixelSize(MaterialButtonAttrs.MaterialButton_elevation, 0);
    // The padding is read before the background is installed and then increased by each inset.
    // Every field above must already be set, because createBackground reads them.
    int paddingStart = ViewCompat.getPaddingStart(this.button);
    int paddingTop = this.button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(this.button);
    int paddingBottom = this.button.getPaddingBottom();
    if (typedArray.hasValue(MaterialButtonAttrs.MaterialButton_android_background)) {
      applySupportBackgroundTint();
    } else {
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(this.button, paddingStart + this.insetLeft, paddingTop + this.insetTop, paddingEnd + this.insetRight, paddingBottom + this.insetBottom);
  }

  public void setBackgroundColor(int color) {
    if (getMaterialBackground() != null) {
      // This sets a single color on the fill layer, replacing the effect of its tint list until
      // the next setTintList.
      getMaterialBackground().setTint(color);
    }
  }

  public void applySupportBackgroundTint() {
    this.backgroundTintApplied = true;
    this.button.setSupportBackgroundTintList(this.backgroundTint);
    this.button.setSupportBackgroundTintMode(this.backgroundTintMode);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public void setCornerRadius(int cornerRadius) {
    // With cornerRadiusSet already true and the value unchanged, nothing happens; otherwise the
    // shape is rebuilt with that corner size and pushed to the live layers.
    if (!this.cornerRadiusSet || this.cornerRadius != cornerRadius) {
      this.cornerRadius = cornerRadius;
      this.cornerRadiusSet = true;
      setShapeAppearance(this.shapeAppearance.withCornerSize(cornerRadius));
    }
  }

  public void setInsetBottom(int insetBottom) {
    updatePadding(this.insetTop, insetBottom);
  }

  public void setInsetTop(int insetTop) {
    updatePadding(insetTop, this.insetBottom);
  }

  public void setRippleColor(ColorStateList colorStateList) {
    // Only the current button background is updated in place; if it is neither matching ripple
    // type, the color is kept for the next createBackground.
    if (this.rippleColor != colorStateList) {
      this.rippleColor = colorStateList;
      boolean lollipop = isLollipopOrLater;
      if (lollipop && (this.button.getBackground() instanceof RippleDrawable)) {
        ((RippleDrawable) this.button.getBackground()).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
      } else {
        if (lollipop || !(this.button.getBackground() instanceof LegacyRippleBackground)) {
          return;
        }
        ((LegacyRippleBackground) this.button.getBackground()).setTintList(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
      }
    }
  }

  public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;
    updateShapeAppearance(shapeAppearanceModel);
  }

  public void setUseSurfaceColor(boolean useSurfaceColor) {
    // There is no equality check, so every call reapplies the stroke.
    this.useSurfaceColor = useSurfaceColor;
    updateStroke();
  }
}
