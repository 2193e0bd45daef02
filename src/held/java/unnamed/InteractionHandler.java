/*
 * An InteractionModifier that can report whether it accepts a ScreenStateSource and handle one as
 * a Kotlin suspend call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InteractionHandler
    extends InteractionModifier
{

    public abstract Object handleInteraction(ScreenStateSource interaction, Continuation<? super Unit> continuation);

    public abstract boolean canHandleInteraction(ScreenStateSource interaction);
}
