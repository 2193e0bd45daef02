package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Adds content, invalidation, disposal and read/write tracking to Composition. No method here
 * has a default body.
 */
public interface ComposeHost extends androidx.compose.runtime.Composition {
    void setContent(Function2<? super Composer, ? super Integer, Unit> content);

    boolean getHasInvalidations();

    void dispose();

    void recordReadOf(Object value);

    void observe(Function0<Unit> content);

    boolean hasPendingChanges(Set<? extends Object> modifiedValues);

    void recordModificationsOf(Set<? extends Object> values);

    void prepareCompose();

    boolean isComposing();

    void recordWriteOf(Object value);
}
