/*
 * Lists one element: after the base checks, next raises the index by one and previous lowers it,
 * and both return the same item.
 */
package unnamed;

/**
 * <code>ListIterator</code> implementation that iterates over a single element.
 */
public final class SingleItemListIterator<E> extends ListIteratorBase<E> {

	public final E item;
	
	public SingleItemListIterator(E item, int index) {
		super(index, 1);
		this.item = item;
	}

	@Override
	public E next() {
		checkNext();
		setIndex(getIndex() + 1);
		return item;
	}

	@Override
	public E previous() {
		checkPrevious();
		setIndex(getIndex() - 1);
		return item;
	}
}
