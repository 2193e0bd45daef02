package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks, on an implementation of ClientApi, the parameter that the interface sends as a query
 * parameter; only for the reader.
 */
@Retention(RetentionPolicy.SOURCE)
@java.lang.annotation.Target({ElementType.PARAMETER})
public @interface Query {
    String value();
}
