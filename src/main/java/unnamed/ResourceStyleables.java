package unnamed;

/** Attribute group of a compound button and the index of each attribute, read from R. */
public final class ResourceStyleables {
    public static final int[] CompoundButton = R.styleable.CompoundButton;
    public static final int CompoundButton_android_button = R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonCompat = R.styleable.CompoundButton_buttonCompat;
    public static final int CompoundButton_buttonTint = R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = R.styleable.CompoundButton_buttonTintMode;
}
