/*
 * Suspends and resumes layout on a ViewGroup by swapping in a shared LayoutTransition whose
 * isChangingLayout returns true. Enabling cancels any running transition, saves the group's own
 * transition in a view tag, and installs the shared one. Disabling removes it, resets the private
 * mLayoutSuppressed flag through reflection, requests a layout if that flag was set, and restores
 * the saved transition. Each reflective lookup runs at most once, and the result is cached in
 * static fields shared by every caller.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LayoutTransitionHelper {
    public static Method cancelMethod;
    public static boolean cancelMethodLookedUp;
    public static Field suppressedField;
    public static boolean suppressedFieldLookedUp;
    public static LayoutTransition sharedTransition;

    public static void cancelTransition(LayoutTransition transition) {
        if (!LayoutTransitionHelper.cancelMethodLookedUp) {
            try {
                LayoutTransitionHelper.cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel", new Class[0]);
                LayoutTransitionHelper.cancelMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            // The flag is set even when the lookup fails, so the method is not searched for again
            // and later calls do nothing.
            LayoutTransitionHelper.cancelMethodLookedUp = true;
        }
        if (LayoutTransitionHelper.cancelMethod != null) {
            try {
                // Any error from the reflective call is ignored, and the method returns normally.
                LayoutTransitionHelper.cancelMethod.invoke(transition, new Object[0]);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    // When enabled, installs a transition that reports a layout change in progress, which holds back layout
    public static void setLayoutTransitionEnabled(ViewGroup group, boolean enabled) {
        boolean wasSuppressed = false;
        int savedTransition = R.id.transition_layout_save;
        if (LayoutTransitionHelper.sharedTransition == null) {
            LayoutTransitionHelper.sharedTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            // Animators for slots 0 to 4 are set to null, so the shared transition carries none of
            // its own.
            LayoutTransitionHelper.sharedTransition.setAnimator(2, null);
            LayoutTransitionHelper.sharedTransition.setAnimator(0, null);
            LayoutTransitionHelper.sharedTransition.setAnimator(1, null);
            LayoutTransitionHelper.sharedTransition.setAnimator(3, null);
            LayoutTransitionHelper.sharedTransition.setAnimator(4, null);
        }
        if (enabled) {
            LayoutTransition layoutTransition = group.getLayoutTransition();
            if (layoutTransition != null) {
                if (layoutTransition.isRunning()) {
                    cancelTransition(layoutTransition);
                }
                // This check keeps a repeated enable from overwriting the saved original with the
                // shared transition.
                if (layoutTransition != LayoutTransitionHelper.sharedTransition) {
                    group.setTag(savedTransition, layoutTransition);
                }
            }
            group.setLayoutTransition(LayoutTransitionHelper.sharedTransition);
        } else {
            group.setLayoutTransition(null);
            if (!LayoutTransitionHelper.suppressedFieldLookedUp) {
                try {
                    LayoutTransitionHelper.suppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                    LayoutTransitionHelper.suppressedField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                LayoutTransitionHelper.suppressedFieldLookedUp = true;
            }
            if (LayoutTransitionHelper.suppressedField != null) {
                try {
                    // The flag is read from this group on each disable. If it was true, it is
                    // reset to false, and the group is asked to lay out again below.
                    wasSuppressed = suppressedField.getBoolean(group);
                    if (wasSuppressed) {
                        LayoutTransitionHelper.suppressedField.setBoolean(group, false);
                    }
                } catch (IllegalAccessException e) {
                }
            }
            if (wasSuppressed) {
                group.requestLayout();
            }
            // The tag is cleared before the restore, so the next enable starts with an empty slot.
            // If nothing was saved, the group keeps no transition.
            LayoutTransition layoutTransition = (LayoutTransition) group.getTag(savedTransition);
            if (layoutTransition != null) {
                group.setTag(savedTransition, null);
                group.setLayoutTransition(layoutTransition);
            }
        }
    }
}
