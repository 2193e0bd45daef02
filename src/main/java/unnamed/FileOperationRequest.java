package unnamed;

import android.net.Uri;

import java.util.Collection;

/**
 * Files to bring into a folder: the engine keeps the last one it was asked for until its current
 * step runs it.
 */
public class FileOperationRequest {
    public final Collection<Uri> paths;
    public final Uri destination;

    public FileOperationRequest(Collection<Uri> paths, Uri destination) {
        this.paths = paths;
        this.destination = destination;
    }
}
