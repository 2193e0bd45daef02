/*
 * Generic runnable base; subclasses supply run and the type parameter.
 */
package unnamed;

public abstract class RunnableTask<T> implements Runnable {
}
