/*
 * Abstract result handler limited to result types that extend StatusHolder2, with no members of
 * its own.
 */
package unnamed;

public abstract class ResultCallbackBase<R extends StatusHolder2> extends ResultHandler<R> {
}
