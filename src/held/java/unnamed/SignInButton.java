/*
 * Configures a plain Button as a sign-in button, choosing its background drawable, text color and
 * label from two integer codes: a button size and a color scheme. The static pickColor maps a
 * scheme code to one of three values, and configure uses it to pick the icon background, the text
 * background and the text color list. Size 0 or 1 gives a text button with a short or long label,
 * size 2 an icon-only one, and any other size or scheme code throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button styled as a sign-in button; its look depends on the button size and color scheme.
 */
public final class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        // Both constructors end here, styled by the platform buttonStyle attribute.
        super(context, null, android.R.attr.buttonStyle);
    }

    /**
     * Returns the value that belongs to the given color scheme.
     */
    public static int pickColor(int colorScheme, int darkValue, int lightValue, int otherValue) {
        // Codes outside 0 to 2 throw instead of falling back to a default. configure passes the
        // same value for schemes 1 and 2, so those two look alike there.
        switch (colorScheme) {
            case 0:
                return darkValue;
            case 1:
                return lightValue;
            case 2:
                return otherValue;
            default:
                StringBuilder stringBuilder = new StringBuilder(33);
                stringBuilder.append("Unknown color scheme: ");
                stringBuilder.append(colorScheme);
                throw new IllegalStateException(stringBuilder.toString());
        }
    }

    public final void configure(Resources resources, int buttonSize, int colorScheme) {
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(14.0f);
        // 48 density-independent pixels are converted to whole pixels, rounded by adding 0.5
        // before the cast: density 2.0 gives 96.5, so 96; density 1.5 gives 72.5, so 72.
        int value = (int) ((48.0f * resources.getDisplayMetrics().density) + 0.5f);
        setMinHeight(value);
        setMinWidth(value);
        int backgroundRes = DrawableRes.common_google_signin_btn_icon_dark;
        value = DrawableRes.common_google_signin_btn_icon_light;
        backgroundRes = pickColor(colorScheme, backgroundRes, value, value);
        int textBackgroundRes = DrawableRes.common_google_signin_btn_text_dark;
        value = DrawableRes.common_google_signin_btn_text_light;
        textBackgroundRes = pickColor(colorScheme, textBackgroundRes, value, value);
        // Sizes 0 and 1 swap in the text background, while size 2 keeps the icon background. An
        // unknown size throws here, after the typeface and minimum sizes are already set but
        // before any drawable is loaded.
        if (buttonSize == 0 || buttonSize == 1) {
            backgroundRes = textBackgroundRes;
        } else if (buttonSize != 2) {
            StringBuilder stringBuilder = new StringBuilder(32);
            stringBuilder.append("Unknown button size: ");
            stringBuilder.append(buttonSize);
            throw new IllegalStateException(stringBuilder.toString());
        }
        Drawable background = r00.r(resources.getDrawable(backgroundRes));
        r00.o(background, resources.getColorStateList(ColorRes.common_google_signin_btn_tint));
        r00.p(background, PorterDuff.Mode.SRC_ATOP);
        setBackgroundDrawable(background);
        value = pickColor(colorScheme, ColorRes.common_google_signin_btn_text_dark, ColorRes.common_google_signin_btn_text_light, ColorRes.common_google_signin_btn_text_light);
        setTextColor(com.google.android.gms.common.internal.c.h(resources.getColorStateList(value)));
        // The size is checked again so the label matches the background branch chosen above: short
        // text, long text, or none for the icon-only size.
        if (buttonSize == 0) {
            setText(resources.getString(SignInStringRes.common_signin_button_text));
        } else if (buttonSize == 1) {
            setText(resources.getString(SignInStringRes.common_signin_button_text_long));
        } else if (buttonSize == 2) {
            setText(null);
        } else {
            StringBuilder stringBuilder2 = new StringBuilder(32);
            stringBuilder2.append("Unknown button size: ");
            stringBuilder2.append(buttonSize);
            throw new IllegalStateException(stringBuilder2.toString());
        }
        // With no transformation method, the label is shown exactly as the resource string reads.
        setTransformationMethod(null);
        if (DeviceUtils.isCompactDevice(getContext())) {
            setGravity(19);
        }
    }
}
