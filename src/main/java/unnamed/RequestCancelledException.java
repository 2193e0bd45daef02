/*
 * A CancellationException with no added state, so it can be caught on its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestCancelledException extends CancellationException {
}
