package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TouchScope extends androidx.compose.ui.unit.Density {
    ClockSource2 getViewConfiguration();

    /**
     * Runs the given suspending block with a pointer event scope as its receiver.
     */
    <R> Object runWithScope(Function2<? super androidx.compose.ui.input.pointer.AwaitPointerEventScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);
}
