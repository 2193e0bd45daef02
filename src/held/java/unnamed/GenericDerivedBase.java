/*
 * Abstract subclass of GenericBase that adds nothing and keeps its type parameter open.
 */
package unnamed;

public abstract class GenericDerivedBase<T> extends GenericBase<T> {}
