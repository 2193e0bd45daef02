/*
 * Exposes one shared composable content lambda, read once from ComposableLambdas when the class
 * initializes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHolder {
    public static final Function2<Composer, Integer, Unit> content = ComposableLambdas.INSTANCE.getContent();

    public static final Function2 getContent() {
        return content;
    }
}
