/*
 * Animates a color for a composable. It remembers a color-to-vector converter keyed on
 * Color2.toColorSpace(startValue), then passes the start color, the converter, the spec and the
 * finish listener to Animations.animateValue. The resulting State is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedValueDefaults {
    /**
     * Shared spring spec that rememberAnimatable uses when the caller leaves animationSpec out.
     */
    public static final SpringSpec2<Color2> defaultSpec = SpringFactory.create(0.0f, 0.0f, (Color2) null, 7, (Object) null);

    public static final State<Color2> rememberAnimatable(long startValue, Transformer3<Color2> animationSpec, Function1<? super Color2, Unit> finishedListener, Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startReplaceableGroup(-309953786);
        // bits of $default mark the arguments left out by the caller
        Transformer3<Color2> animationSpec2 = ($default & 2) != 0 ? defaultSpec : animationSpec;
        Function1<? super Color2, Unit> finishedListener2 = ($default & 4) != 0 ? null : finishedListener;
        // The inner group scopes the remembered converter, so it stays in the same slot across
        // recompositions.
        composer.startReplaceableGroup(-3686930);
        boolean invalid$iv = composer.changed(Color2.toColorSpace(startValue));
        Object value$iv = composer.rememberedValue();
        // The converter is rebuilt only when the keyed value changed or nothing is stored yet;
        // otherwise the stored converter is reused.
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = Converters.colorToVector(Color2.converter).invoke(Color2.toColorSpace(startValue));
            composer.updateRememberedValue(value$iv);
        }
        composer.endReplaceableGroup();
        Mapping<Color2, AnimationVector> converter = (Mapping) value$iv;
        // The low bits of $changed are forwarded as they are, and its upper bits are shifted left
        // by six and masked with 0xe000.
        State<Color2> state = Animations.animateValue(Color2.fromLong(startValue), converter, animationSpec2, (Object) null, finishedListener2, composer, ($changed & 0xe) | 0x240 | (0xe000 & ($changed << 6)), 8);
        composer.endReplaceableGroup();
        return state;
    }
}
