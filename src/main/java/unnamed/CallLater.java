package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that receives the named event of the bus, for its parameter's class (see
 * {@link HandlerFinder}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CallLater {
    /** The event name, e.g. "DataChanged". */
    String value();
}
