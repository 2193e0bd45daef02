package unnamed;

import com.google.common.base.Throwables;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The app's way to the client core: sends a request package and waits for its reply, and holds
 * the cache of what the core has told.
 */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private AppServices() {
    }

    public static AppServices instance() {
        return INSTANCE;
    }

    public EventCache cache() {
        return PackageDispatcher.getInstance().getEventCache();
    }

    /** Sends the package and blocks until its reply arrives (see await). */
    public Package send(Package pkg) {
        return await(pkg, PackageDispatcher.getInstance().sendRequestInOrder(pkg, Promise.create()));
    }

    /**
     * Blocks until the package is sent and its reply arrives; an interrupt of the waiting thread
     * cancels the request (PackageDispatcher.cancelInOrder), which tells the core with a
     * RequestCancel. A package that wants no reply fails here once it has been sent.
     */
    public Package await(Package pkg, Future<Future<Package>> sent) {
        try {
            return sent.get().get();
        } catch (InterruptedException e) {
            PackageDispatcher.getInstance().cancelInOrder(sent);
            throw new CancellationException("Request " + pkg.getUrl() + " was cancelled");
        } catch (ExecutionException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
