/*
 * Manages the button drawable and its tint for one CompoundButton. loadFromAttributes installs the
 * drawable from XML and hands any tint attributes to ButtonCompat. The tint setters store a value
 * plus a has-flag, then call applyButtonTint. That method wraps and mutates the current drawable,
 * applies whichever of list and mode were set, and puts the result back on the button. The
 * has-flags, not null checks, decide what gets applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper
{
    public final CompoundButton button;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    /**
     * Flipped by applyTintGuarded so that successive calls alternate between applying the tint and
     * skipping it.
     */
    public boolean inRefresh;

    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        button = compoundButton;
    }

    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        Context context = button.getContext();
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(context, set, ResourceStyleables.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(
                button,
                button.getContext(),
                ResourceStyleables.CompoundButton,
                set,
                a.getWrappedTypedArray(),
                defStyleAttr,
                0);

        try {
            // Becomes true only when the buttonCompat drawable was installed. A missing value, a
            // zero id or a NotFoundException all leave it false, so android:button is tried next.
            boolean buttonDrawableLoaded = false;
            if (a.hasValue(ResourceStyleables.CompoundButton_buttonCompat)) {
                int id = a.getResourceId(ResourceStyleables.CompoundButton_buttonCompat, 0);
                if (id != 0) {
                    try {
                        button.setButtonDrawable(ColorStateLists.getDrawable(context, id));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException nfe) {
                        // fall back to android:button below
                    }
                }
            }
            if (!buttonDrawableLoaded
                    && a.hasValue(ResourceStyleables.CompoundButton_android_button)) {
                int id = a.getResourceId(ResourceStyleables.CompoundButton_android_button, 0);
                if (id != 0) {
                    button.setButtonDrawable(ColorStateLists.getDrawable(context, id));
                }
            }

            if (a.hasValue(ResourceStyleables.CompoundButton_buttonTint)) {
                ButtonCompat.setButtonTintList(
                        button, a.getColorStateList(ResourceStyleables.CompoundButton_buttonTint));
            }
            if (a.hasValue(ResourceStyleables.CompoundButton_buttonTintMode)) {
                ButtonCompat.setButtonTintMode(
                        button,
                        TintModes.parse(
                                a.getInt(ResourceStyleables.CompoundButton_buttonTintMode, -1),
                                null));
            }
        } finally {
            // Recycled in finally so the typed array is released even when setButtonDrawable or a
            // tint call throws.
            a.recycle();
        }
    }

    /**
     * Below API 17 the button drawable's intrinsic width is added, so 100 with a 32-pixel drawable
     * gives 132. On newer versions, or with no drawable, the width comes back unchanged.
     */
    public int adjustWidth(int width) {
        if (Build.VERSION.SDK_INT < 17) {
            final Drawable buttonDrawable = ButtonCompat.getButtonDrawable(button);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        // The flag is set even for a null tint, so applyButtonTint still pushes the null list to
        // the drawable.
        hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = ButtonCompat.getButtonDrawable(button);

        // Nothing happens without a drawable, or when neither setter has been called, so an
        // untinted drawable is left untouched.
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // Mutating after wrapping gives this button its own drawable state, so the tint does
            // not spread to other drawables loaded from the same resource.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (hasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, buttonTintList);
            }

            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
            }

            // The drawable (or one of its children) may not have been
            // stateful before applying the tint, so let's try again.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }

            // The tinted drawable replaces the original, so the next call starts from it.
            button.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * The first call applies the tint and sets inRefresh, and the next call only clears it. A
     * third call applies again, so at most every other call does the work.
     */
    public void applyTintGuarded() {
        if (inRefresh) {
            inRefresh = false;
        } else {
            inRefresh = true;
            applyButtonTint();
        }
    }
}
