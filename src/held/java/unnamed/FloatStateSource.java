/*
 * Reads the platform scroll friction once into a constant. Inside a pair of Content groups, it
 * caches a value built from DensityFlingSpec and passed through toFlow, keyed on the density read
 * from the density local.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FloatStateSource {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final float getScrollFriction() {
        return scrollFriction;
    }

    // Remembers the spec per density; it is rebuilt only when the density changes.
    public static final <T> FloatState<T> rememberDensityValue(Content content, int changedFlags) {
        content.startGroup(-903108490);
        Density2 density = content.consume(Locals.getDensityLocal());

        Float densityValue = density.getDensity();
        content.startGroup(-3686930);
        boolean changed = content.changed(densityValue);
        Object rememberedValue = content.rememberedValue();
        // On the first call the slot holds the Empty marker, so the value is built even when
        // changed is false. After that it is reused until the density Float differs.
        if (changed || rememberedValue == Content.Empty.getValue()) {
            rememberedValue = FlowExtensionsKt.toFlow(new DensityFlingSpec(density));
            content.updateRememberedValue(rememberedValue);
        }
        content.endGroup();
        FloatState<T> animationSpec = (FloatState<T>) rememberedValue;
        content.endGroup();
        return animationSpec;
    }
}
