package unnamed;

/**
 * Attribute groups of the Material button, progress indicator and calendar and the index of each
 * attribute, read from R.
 */
public final class MaterialButtonAttrs {
    public static final int[] BaseProgressIndicator = R.styleable.BaseProgressIndicator;
    public static final int BaseProgressIndicator_hideAnimationBehavior = R.styleable.BaseProgressIndicator_hideAnimationBehavior;
    public static final int BaseProgressIndicator_indicatorColor = R.styleable.BaseProgressIndicator_indicatorColor;
    public static final int BaseProgressIndicator_showAnimationBehavior = R.styleable.BaseProgressIndicator_showAnimationBehavior;
    public static final int BaseProgressIndicator_trackColor = R.styleable.BaseProgressIndicator_trackColor;
    public static final int BaseProgressIndicator_trackCornerRadius = R.styleable.BaseProgressIndicator_trackCornerRadius;
    public static final int BaseProgressIndicator_trackThickness = R.styleable.BaseProgressIndicator_trackThickness;
    public static final int MaterialButton_android_background = R.styleable.MaterialButton_android_background;
    public static final int MaterialButton_android_checkable = R.styleable.MaterialButton_android_checkable;
    public static final int MaterialButton_android_insetBottom = R.styleable.MaterialButton_android_insetBottom;
    public static final int MaterialButton_android_insetLeft = R.styleable.MaterialButton_android_insetLeft;
    public static final int MaterialButton_android_insetRight = R.styleable.MaterialButton_android_insetRight;
    public static final int MaterialButton_android_insetTop = R.styleable.MaterialButton_android_insetTop;
    public static final int MaterialButton_backgroundTint = R.styleable.MaterialButton_backgroundTint;
    public static final int MaterialButton_backgroundTintMode = R.styleable.MaterialButton_backgroundTintMode;
    public static final int MaterialButton_cornerRadius = R.styleable.MaterialButton_cornerRadius;
    public static final int MaterialButton_elevation = R.styleable.MaterialButton_elevation;
    public static final int MaterialButton_rippleColor = R.styleable.MaterialButton_rippleColor;
    public static final int MaterialButton_strokeColor = R.styleable.MaterialButton_strokeColor;
    public static final int MaterialButton_strokeWidth = R.styleable.MaterialButton_strokeWidth;
    public static final int[] MaterialCalendar = R.styleable.MaterialCalendar;
    public static final int MaterialCalendar_dayInvalidStyle = R.styleable.MaterialCalendar_dayInvalidStyle;
    public static final int MaterialCalendar_daySelectedStyle = R.styleable.MaterialCalendar_daySelectedStyle;
    public static final int MaterialCalendar_dayStyle = R.styleable.MaterialCalendar_dayStyle;
    public static final int MaterialCalendar_dayTodayStyle = R.styleable.MaterialCalendar_dayTodayStyle;
    public static final int MaterialCalendar_rangeFillColor = R.styleable.MaterialCalendar_rangeFillColor;
    public static final int MaterialCalendar_yearSelectedStyle = R.styleable.MaterialCalendar_yearSelectedStyle;
    public static final int MaterialCalendar_yearStyle = R.styleable.MaterialCalendar_yearStyle;
    public static final int MaterialCalendar_yearTodayStyle = R.styleable.MaterialCalendar_yearTodayStyle;
}
