/*
 * Base iterator whose remove always throws; subclasses supply hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
