package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks, on an implementation of ClientApi, the parameter that the interface takes as the target
 * of a request; only for the reader.
 */
@Retention(RetentionPolicy.SOURCE)
@java.lang.annotation.Target({ElementType.PARAMETER})
public @interface Target2 {
}
