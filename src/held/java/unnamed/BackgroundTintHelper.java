package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Tints a view's background, using the framework tint where it applies and tinting the drawable by
 * hand otherwise.
 */
public class BackgroundTintHelper
{
    public final View view;
    /**
     * Can be null; onSetBackgroundResource checks for this before use.
     */
    public final TintDrawableManager tintManager;

    /**
     * Tint taken from the background resource, used only when no tint has been set through the
     * setters.
     */
    public TintState internalTint;
    /**
     * Tint set through the setters or attributes; it takes precedence over internalTint.
     */
    public TintState backgroundTint;

    /**
     * Reused by applyCompoundTint so that no new object is allocated on each apply.
     */
    public TintState tintInfo;

    /**
     * -1 means the background was not set from a resource.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view)
    {
        this.view = view;
        tintManager = TintDrawableManager.get();
    }

    public void onSetBackgroundResource(int resId)
    {
        backgroundResId = resId;

        // The resource's default tint list becomes the internal tint; null clears it.
        setInternalBackgroundTint(tintManager != null ? tintManager.getTintList(view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background)
    {
        // Make sure we reset the resource ID
        backgroundResId = -1;
        // And clear any internal tint
        setInternalBackgroundTint(null);

        applySupportBackgroundTint();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr)
    {
        final Context context = view.getContext();

        // Reads the background and backgroundTint attributes in one pass.
        int[] a = R.styleable.ViewBackgroundHelper;

        StyledAttributes attrBundle=StyledAttributes.obtain(context,attrs,a,defStyleAttr,0);

        // Saves attribute data for view inspection; this has no effect on tinting.
        ViewCompat.saveAttributeDataForStyleable(view,view.getContext(),a,attrs,attrBundle.getTypedArray(),defStyleAttr,0);

        try
        {
            if (attrBundle.hasValue(R.styleable.ViewBackgroundHelper_android_background))
            {
                backgroundResId = attrBundle.getResourceId(R.styleable.ViewBackgroundHelper_android_background,-1);

                // An internal tint is only set when the resource has a tint list of its own.
                ColorStateList bgColor = tintManager.getTintList(view.getContext(),backgroundResId);

                if (bgColor!=null)
                {
                    setInternalBackgroundTint(bgColor);
                }
            }

            if (attrBundle.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint))
            {
                ViewCompat.setBackgroundTintList(view,attrBundle.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }

            if (attrBundle.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode))
            {
                // Read only when present, so the -1 fallback is never parsed.
                ViewCompat.setBackgroundTintMode(view,TintModes.parseTintMode(attrBundle.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode,-1), null));
            }
        }
        finally
        {
            // Recycled in finally, so the typed array is returned even if reading an attribute
            // throws.
            attrBundle.recycle();
        }
    }

    public void setInternalBackgroundTint(ColorStateList tint)
    {
        if (tint!=null)
        {
            if (internalTint==null)
            {
                internalTint=new TintState();
            }

            internalTint.tintList=tint;
            internalTint.hasTintList=true;
        }
        else
        {
            // A null tint drops the internal tint entirely instead of storing null.
            internalTint=null;
        }

        applySupportBackgroundTint();
    }

    /**
     * Marks a tint list as set even when it is null, so the drawable is then tinted from this
     * state.
     */
    public void setBackgroundTintList(ColorStateList tint)
    {
        if (backgroundTint==null)
        {
            backgroundTint=new TintState();
        }

        backgroundTint.tintList=tint;
        backgroundTint.hasTintList=true;
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList()
    {
        // Null when no tint was ever set, as well as when a null list was set.
        return backgroundTint != null ? backgroundTint.tintList : null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode)
    {
        if (backgroundTint==null)
        {
            backgroundTint=new TintState();
        }

        backgroundTint.tintMode=tintMode;
        backgroundTint.hasTintMode=true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.tintMode : null;
    }

    public void applySupportBackgroundTint()
    {
        Drawable background = view.getBackground();
        if (background!=null)
        {
            // Framework tint is tried first; only if it applies nothing is the drawable tinted by
            // hand.
            if (shouldApplyFrameworkTint() && applyCompoundTint(background))
            {
                // We've successfully applied a framework tint, skip manually tinting
                return;
            }

            if (backgroundTint!=null)
            {
                TintDrawableManager.tintDrawable(background,backgroundTint,view.getDrawableState());
            }
            else if (internalTint!=null)
            {
                TintDrawableManager.tintDrawable(background,internalTint,view.getDrawableState());
            }
        }
    }

    /**
     *
     * @return true if we should use the system API to tint the View's background. If false, we'll
     * manually tint.
     */
    public final boolean shouldApplyFrameworkTint() {
        final int currentSdk = Build.VERSION.SDK_INT;
        if (currentSdk > Build.VERSION_CODES.LOLLIPOP) {
            // If we're running on L+, we can use the system API to tint
            return internalTint != null;
        } else if (currentSdk == Build.VERSION_CODES.LOLLIPOP) {
            // On L itself, always use the system API to tint
            return true;
        } else {
            // Else, any device below L, we can not use the framework API to tint
            return false;
        }
    }

    public final boolean applyCompoundTint(Drawable background) {
        if (tintInfo == null) {
            tintInfo = new TintState();
        }

        final TintState compoundTint = tintInfo;
        // Cleared first so values from a previous apply do not carry over.
        compoundTint.clear();

        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            // If we have a tint list, set it and flag it as being set
            compoundTint.hasTintList = true;
            compoundTint.tintList = tintList;
        }

        final PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
        if (tintMode != null) {
            // If we have a tint mode, set it and flag it as being set
            compoundTint.hasTintMode = true;
            compoundTint.tintMode = tintMode;
        }

        if (compoundTint.hasTintList || compoundTint.hasTintMode) {
            // If we either have a tint list or mode set, apply them and return true
            TintDrawableManager.tintDrawable(background, compoundTint,
                    view.getDrawableState());
            return true;
        }

        // Else, we've not handled the background tint
        return false;
    }
}
