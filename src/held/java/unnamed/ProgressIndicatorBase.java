package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Base class for progress indicators that is used to initialize common attributes.
 *
 */
public abstract class ProgressIndicatorBase
{
  public int[] indicatorColors = new int[0];
  public int trackCornerRadius;
  public int trackThickness;
  public int showAnimationBehavior;
  public int hideAnimationBehavior;
  public int trackColor;

  public ProgressIndicatorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    int defaultTrackThickness =
        context
            .getResources()
            .getDimensionPixelSize(MaterialDimens.mtrl_progress_track_thickness);
    TypedArray a =
        StyledAttributes.obtain(
            context,
            attrs,
            MaterialButtonAttrs.BaseProgressIndicator,
            defStyleAttr,
            defStyleRes);
    trackThickness =
        ThemeResources.getDimensionPixelSize(
            context,
            a,
            MaterialButtonAttrs.BaseProgressIndicator_trackThickness,
            defaultTrackThickness);
    // The corner radius is never more than half the track thickness.
    trackCornerRadius =
        Math.min(
            ThemeResources.getDimensionPixelSize(
                context, a, MaterialButtonAttrs.BaseProgressIndicator_trackCornerRadius, 0),
            trackThickness / 2);
    showAnimationBehavior =
        a.getInt(MaterialButtonAttrs.BaseProgressIndicator_showAnimationBehavior, 0);
    hideAnimationBehavior =
        a.getInt(MaterialButtonAttrs.BaseProgressIndicator_hideAnimationBehavior, 0);

    // Indicator colors must load before the track color, because loadTrackColor falls back to
    // indicatorColors[0].
    loadIndicatorColors(context, a);
    loadTrackColor(context, a);

    // Recycle only after both load calls, since they still read from this TypedArray.
    a.recycle();
  }

  public abstract void initialize();

  public boolean hasHideAnimation()
  {
    // A behavior of 0 means no animation. Any other value counts as having one.
    return hideAnimationBehavior != 0;
  }

  public boolean hasShowAnimation()
  {
    return showAnimationBehavior != 0;
  }

  public final void loadIndicatorColors(Context context, TypedArray a)
  {
    if (!a.hasValue(MaterialButtonAttrs.BaseProgressIndicator_indicatorColor)) {
      // If app:indicatorColor is not set, then we use the color of colorPrimary instead.
      // If that is not set either, then we set it to white to be more obvious.
      indicatorColors =
          new int[] {
              ThemeColors.getColor(context, MaterialAttrs.colorPrimary, -1)
          };
    }
    else if (a.peekValue(MaterialButtonAttrs.BaseProgressIndicator_indicatorColor).type
        != TypedValue.TYPE_REFERENCE) {
      // The indicator color attribute is not a reference type, so we assume it is using a
      // single color instead of android:IntArray.
      indicatorColors = new int[] {a.getColor(MaterialButtonAttrs.BaseProgressIndicator_indicatorColor, -1)};
    }
    else {
      indicatorColors =
          context.getResources().getIntArray(a.getResourceId(MaterialButtonAttrs.BaseProgressIndicator_indicatorColor, -1));
      // An empty array is rejected so that indicatorColors always has an element 0 for
      // loadTrackColor. The other two branches always build one-element arrays.
      if (indicatorColors.length == 0) {
        throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor "
            + "is not used.");
      }
    }
  }

  public final void loadTrackColor(Context context, TypedArray a)
  {
    if (a.hasValue(MaterialButtonAttrs.BaseProgressIndicator_trackColor)) {
      trackColor = a.getColor(MaterialButtonAttrs.BaseProgressIndicator_trackColor, -1);
    }
    else {
      // Without an explicit track color, the track is the first indicator color faded to the
      // theme's disabledAlpha.
      trackColor = indicatorColors[0];
      TypedArray tada = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
      // If the theme lacks disabledAlpha, 0.2 is used. 0.2 * 255 gives an alpha of 51, and the
      // cast truncates, so 0.38 gives 96, not 97.
      float disabledAlpha = tada.getFloat(0, 0.2F);
      tada.recycle();
      trackColor = ThemeColors.withAlpha(trackColor, (int) (disabledAlpha * 255));
    }
  }
}
