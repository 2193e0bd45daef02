/*
 * Supplies hover and press spring specs plus a Compose-remembered border stroke state. A
 * DefaultCallbacks2 input gets a new SpringSpec with 45 (hover) or 150 (press) as first argument;
 * any other input shares the static defaultSpring built with 15.
 */
package unnamed;

public final class MotionSpecsKt
{

    public static final SpringSpec<Float> defaultSpring;

    public static final Transformer3 getDefaultHoverSpring(ScreenStateSource im)
    {
        return getHoverSpring(im);
    }

    public static final Transformer3 getDefaultPressSpring(ScreenStateSource im)
    {
        return getPressSpring(im);
    }

    public static final Transformer3<Float> getHoverSpring(ScreenStateSource im)
    {
        if(im instanceof DefaultCallbacks2)
            return new SpringSpec<>(45, 0, SpringDefaults.visibilityThreshold(), 2, null);
        else
            return defaultSpring;
    }

    public static final Transformer3<Float> getPressSpring(ScreenStateSource im)
    {
        if(im instanceof DefaultCallbacks2)
            return new SpringSpec<>(150, 0, SpringDefaults.visibilityThreshold(), 2, null);
        else
            return defaultSpring;
    }

    public static final BorderStroke2 rememberBorderStroke(boolean flag, float f, long l, Composer composer, int i, int j)
    {
        composer.startGroup(-1508283871);
        // Bits 1, 2 and 4 of j mark flag, f and l as omitted, giving true, an unspecified width
        // and an unspecified color; j = 6 keeps flag but defaults the other two.
        if((j & 1) != 0)
            flag = true;
        if((j & 2) != 0)
            f = Units2.DEFAULT.unspecified();
        long colorValue = l;
        if((j & 4) != 0)
            colorValue = Color2.DEFAULT.unspecified();
        // The color is passed as a State rather than as a key, so only flag and width decide below
        // whether a new BorderStrokeState is built.
        State state = FlowStateCompose.rememberUpdatedState(Color2.of(colorValue), composer, i >> 6 & 0xe);
        Boolean boolean1 = Boolean.valueOf(flag);
        Units2 units = Units2.of(f);
        composer.startGroup(-3686552);
        boolean changed = composer.changed(boolean1) | composer.changed(units);
        Object obj = composer.rememberedValue();
        if(changed || obj == Composer.Companion.getEmpty())
        {
            obj = new BorderStrokeState(flag, f, state, null);
            composer.updateRememberedValue(obj);
        }
        composer.endGroup();
        BorderStrokeState strokeState = (BorderStrokeState)obj;
        composer.endGroup();
        return strokeState;
    }

    static 
    {
        defaultSpring = new SpringSpec<>(15, 0, SpringDefaults.visibilityThreshold(), 2, null);
    }
}
