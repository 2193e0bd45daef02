/*
 * Calls one reflected method on one target for each event. Equality uses the target's identity
 * plus the method, and the hash is built once from the same two parts. This makes instances usable
 * as set or map keys.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EventHandler2 {

	public final Object target;
	public final Method method;
	public final int cachedHash;

	public EventHandler2(final Object target, final Method method) {
		this.target = Preconditions.checkNotNull(target, "EventHandler target cannot be null");
		this.method = Preconditions.checkNotNull(method, "EventHandler method cannot be null");
		// Lets non-public methods be called, so an IllegalAccessException in handleEvent is
		// treated as an AssertionError.
		this.method.setAccessible(true);
		// identityHashCode matches the == comparison of targets in equals.
		cachedHash = (31 + method.hashCode()) * 31 + System.identityHashCode(target);
	}

	public void handleEvent(final Object event)
			throws InvocationTargetException {
		try {
			method.invoke(target, event);
		} catch (final IllegalAccessException e) {
			throw new AssertionError(e);
		} catch (final InvocationTargetException e) {
			// An Error raised by the handler is rethrown as is; other causes stay wrapped.
			if (e.getCause() instanceof Error) {
				throw (Error)e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String toString() {
		return "[EventHandler " + method + "]";
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (obj != null && this.getClass() == obj.getClass()) {
			EventHandler2 that = (EventHandler2)obj;
			return target == that.target && method.equals(that.method);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return cachedHash;
	}
}
